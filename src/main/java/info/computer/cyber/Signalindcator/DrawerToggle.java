/*
 * Handles the navigation drawer's open and close events. On each event it resets the action bar
 * title to the activity title and rebuilds the options menu.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final TrafficIndicatorActivity activity;

    /**
     * trafficActivity is kept for the callbacks, while activity goes only to the superclass along
     * with the drawer icon and the content description resources.
     */
    DrawerToggle(TrafficIndicatorActivity trafficActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = trafficActivity;
    }

    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        this.activity.getActionBar().setTitle(this.activity.getTitle());
        // invalidateOptionsMenu makes the system prepare the options menu again, so menu items can
        // reflect whether the drawer is open.
        this.activity.invalidateOptionsMenu();
    }

    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        this.activity.getActionBar().setTitle(this.activity.getTitle());
        this.activity.invalidateOptionsMenu();
    }
}
