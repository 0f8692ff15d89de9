/*
 * Drawer list handler that scrolls the activity's settings page to the section for the tapped
 * position and then closes the drawer. Each case passes one layout field of the activity to
 * scrollToView. Positions map, in order, to monitor, reading, layout, unit, notification type,
 * auto-hide, text color, location, size, font and promo.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps drawer positions 0 to 10 to settings sections, so the drawer list order must match these
 * cases.
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final TrafficIndicatorActivity activity;

    DrawerItemClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    /**
     * id is ignored and only the list position picks the section. A new drawer entry therefore
     * needs a new case at its matching index.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions outside 0 to 10 scroll nowhere but still reach the call after the switch.
        switch (position) {
            case 0:
                this.activity.scrollToView(this.activity.monitorLayout);
                break;
            case 1:
                this.activity.scrollToView(this.activity.readingLayout);
                break;
            case 2:
                this.activity.scrollToView(this.activity.layoutLayout);
                break;
            case 3:
                this.activity.scrollToView(this.activity.unitLayout);
                break;
            case 4:
                this.activity.scrollToView(this.activity.notificationTypeLayout);
                break;
            case 5:
                this.activity.scrollToView(this.activity.autoHideLayout);
                break;
            case 6:
                this.activity.scrollToView(this.activity.textColorLayout);
                break;
            case 7:
                this.activity.scrollToView(this.activity.locationLayout);
                break;
            case 8:
                this.activity.scrollToView(this.activity.sizeLayout);
                break;
            case 9:
                this.activity.scrollToView(this.activity.fontLayout);
                break;
            case 10:
                this.activity.scrollToView(this.activity.promoLayout);
                break;
        }
        // closeDrawers closes every open drawer, not only the one that was tapped.
        this.activity.drawerLayout.closeDrawers();
    }
}
