/*
 * Timer task that runs the fragment's refreshData on the timer's own thread at each scheduled
 * interval.
 */
package info.computer.cyber.Signalindcator;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final NetstatFragment owner;
	RefreshTimerTask(NetstatFragment owner){
		super();
		this.owner = owner;
	}
		
	public void run() {
		owner.refreshData();
	}
}
