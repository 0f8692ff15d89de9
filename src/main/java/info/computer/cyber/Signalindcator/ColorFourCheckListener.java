/*
 * Makes the fourth text-color preset the single selected style box. It then stores text color
 * index 4 in the monitor service, applies the colors again and saves preferences.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.CompoundButton;

class ColorFourCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    ColorFourCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The shared updatingBoxGroup flag makes the listeners triggered by the setChecked calls
        // below return at once, so they do not fight over the group.
        if (!this.activity.updatingBoxGroup) {
            this.activity.updatingBoxGroup = true;
            if (isChecked) {
                this.activity.checkStyle1.setChecked(false);
                this.activity.checkStyle2.setChecked(false);
                this.activity.checkStyle3.setChecked(false);
                this.activity.checkStyle4.setChecked(true);
                this.activity.checkStyle5.setChecked(false);
                this.activity.checkStyleCustom.setChecked(false);
                // A preset hides the custom color row and disables the picker
                // button.
                this.activity.btnPickColor.setEnabled(false);
                this.activity.pickDefaultColorRow.setVisibility(View.GONE);
            } else {
                // Unchecking the active box is reverted, so one preset stays selected.
                this.activity.checkStyle4.setChecked(true);
            }
            this.activity.updatingBoxGroup = false;
            // Reached from both branches, so index 4 is always applied and saved.
            TrafficMonitorService.textColorIndex = 4;
            TrafficMonitorService.applyTextColors();
            this.activity.savePreferences();
        }
    }
}
