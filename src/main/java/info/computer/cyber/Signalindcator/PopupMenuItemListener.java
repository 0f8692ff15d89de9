/*
 * Handles the popup menu choice for one app row: turns the stored list position into an index into
 * the fragment's apps list and, for the app info item, opens that package's system details.
 */
package info.computer.cyber.Signalindcator;

import android.view.MenuItem;
import android.widget.PopupMenu;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final AppItemClickListener owner;
	final int index;

	PopupMenuItemListener(AppItemClickListener owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		int position = this.index;
		// Skip the header row when the list has one.
		if (owner.owner.listView.getHeaderViewsCount() == 1) {
			// With one header, list position 3 maps to apps index 2.
			position--;
		}
		try {
			AppTrafficRecord monitoredApp = owner.owner.apps.get(position);
			String targetPackage = monitoredApp.packageName;

			switch (item.getItemId()) {
				case R.id.action_app_info:
					DeviceHelper.openAppDetails(owner.owner.context, targetPackage);
					break;
				default:
					break;
			}
		} catch (Exception e) {
			// A bad index or other failure is logged and the click is reported as handled; a
			// normal run returns false even after acting.
			e.printStackTrace();
			return true;
		}
		return false;
	}
}
