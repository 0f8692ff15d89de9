package info.computer.cyber.Signalindcator;

class AdapterRefreshRunnable implements Runnable {
	final NetstatFragment owner;
	AdapterRefreshRunnable(NetstatFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// The adapter is null until bindViews has run.
		if (owner.adapter != null) {
	// Data has changed, notify so UI can be refreshed!
			owner.adapter.notifyDataSetChanged();
	            }
	}
}
