/*
 * Style-box listener for the custom color choice, sharing updatingBoxGroup with the five other
 * style listeners. Checking clears the other boxes, enables the color picker button and its row,
 * and tints the button with the RGB values stored on TrafficMonitorService. Unchecking re-checks
 * this box. Either way textColorIndex becomes 6, the colors are reapplied and preferences are
 * saved.
 */
package info.computer.cyber.Signalindcator;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Selects the custom text color, index 6, as one of six mutually exclusive style boxes.
 */
class CustomColorCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    CustomColorCheckListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Guards against re-entry, because the setChecked calls below fire the other style
        // listeners.
        if (!this.activity.updatingBoxGroup) {
            this.activity.updatingBoxGroup = true;
            // Only the checking branch touches the picker button and row.
            if (isChecked) {
                this.activity.checkStyle1.setChecked(false);
                this.activity.checkStyle2.setChecked(false);
                this.activity.checkStyle3.setChecked(false);
                this.activity.checkStyle4.setChecked(false);
                this.activity.checkStyle5.setChecked(false);
                this.activity.checkStyleCustom.setChecked(true);
                // Only this style enables the picker and shows its row.
                this.activity.btnPickColor.setEnabled(true);
                this.activity.pickDefaultColorRow.setVisibility(View.VISIBLE);
                // Tints the button with the stored RGB at full alpha 255.
                DeviceHelper.setButtonTint(this.activity.btnPickColor, Color.argb(255, TrafficMonitorService.redValue, TrafficMonitorService.greenValue, TrafficMonitorService.blueValue));
            } else {
                // The box is forced back on, so the picker keeps whatever state it already had.
                this.activity.checkStyleCustom.setChecked(true);
            }
            this.activity.updatingBoxGroup = false;
            // Set in both branches, because this box always ends up checked.
            TrafficMonitorService.textColorIndex = 6;
            TrafficMonitorService.applyTextColors();
            this.activity.savePreferences();
        }
    }
}
