/*
 * kByte box handler. Checking selects kByte and clears kBit, and unchecking moves the selection to
 * kBit; unlike the location boxes, the uncheck is not undone. In both cases useBytes equals
 * isChecked and preferences are saved.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Keeps the kByte and kBit boxes mutually exclusive, with the updatingUnitBoxes flag blocking
 * re-entry.
 */
class KByteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    KByteCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The setChecked calls below fire the other box's listener, which returns here.
        if (!this.activity.updatingUnitBoxes) {
            this.activity.updatingUnitBoxes = true;
            if (isChecked) {
                this.activity.checkKByte.setChecked(true);
                this.activity.checkKBit.setChecked(false);
            } else {
                this.activity.checkKBit.setChecked(true);
            }
            this.activity.updatingUnitBoxes = false;
            // For example, checking kByte stores true, and unchecking it stores false, which
            // matches the kBit box that is now checked.
            TrafficMonitorService.useBytes = isChecked;
            this.activity.savePreferences();
        }
    }
}
