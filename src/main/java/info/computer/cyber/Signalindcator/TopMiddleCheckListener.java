/*
 * Claims position 5 among the six location checkboxes. On any change it sets the group's states,
 * then writes 5 to TrafficMonitorService.overlayCorner, applies the layout and saves, even when
 * the change was an uncheck.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Makes the six location boxes act as one radio group for position 5. The shared updatingBoxGroup
 * flag keeps the other boxes' listeners from acting while this one sets their states.
 */
class TopMiddleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    TopMiddleCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setChecked below fires the other boxes' listeners. They return at this check, so only
        // this listener writes overlayCorner and saves.
        if (!this.activity.updatingBoxGroup) {
            this.activity.updatingBoxGroup = true;
            if (isChecked) {
                this.activity.checkTopLeft.setChecked(false);
                this.activity.checkTopRight.setChecked(false);
                this.activity.checkBottomLeft.setChecked(false);
                this.activity.checkBottomRight.setChecked(false);
                this.activity.checkTopMiddle.setChecked(true);
                this.activity.checkBottomMiddle.setChecked(false);
            } else {
                // Undoes the uncheck so the group always keeps one box checked; this
                // setChecked(true) fires this listener again, and that call returns at the guard.
                this.activity.checkTopMiddle.setChecked(true);
            }
            this.activity.updatingBoxGroup = false;
            // Written in both branches, so even an attempted uncheck reapplies and saves position
            // 5.
            TrafficMonitorService.overlayCorner = 5;
            TrafficMonitorService.applyLayoutChanges(this.activity.context);
            this.activity.savePreferences();
        }
    }
}
