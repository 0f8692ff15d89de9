/*
 * Shows a popup of app actions, anchored on the tapped row of the owning fragment's list. It
 * passes the raw row position to a PopupMenuItemListener, which maps it to an app.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

class AppItemClickListener implements AdapterView.OnItemClickListener {
	final BasicUsageFragment owner;

	AppItemClickListener(BasicUsageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		// Position 0 is treated as a header only when exactly one header view exists, and that row
		// gets no menu.
		if (owner.listView.getHeaderViewsCount() == 1 && position == 0) {
			//Do nothing for the header row.
		} else {
			PopupMenu popupMenu = new PopupMenu(owner.context, view);
			popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this, position));
			popupMenu.inflate(R.menu.popup_apps);
			popupMenu.show();
		}
	}
}
