/*
 * Runs the fragment's refreshViews on the UI thread after a background data load.
 */
package info.computer.cyber.Signalindcator;

class RefreshRunnable implements Runnable {
	final NetstatFragment owner;
	RefreshRunnable(NetstatFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
    	owner.refreshViews();
	}
}
