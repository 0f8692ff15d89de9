/*
 * Font size slider handler. While userInteracted is set, each step of 5 or more writes fontSize on
 * TrafficMonitorService, rebuilds the overlay, reapplies layout and colors, and updates the
 * numeric label. The end of a drag saves.
 */
package info.computer.cyber.Signalindcator;

import android.widget.SeekBar;

/**
 * Font size slider. It saves only when the drag ends.
 */
class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    FontSizeSeekBarListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.savePreferences();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * fromUser is unused and the activity's userInteracted flag decides instead, so progress set
     * by code before that flag is on is not applied.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes are ignored until userInteracted is set.
        if (this.activity.userInteracted) {
            // The minimum is 5. A smaller value forces fontSizeSeekBar to 5 and stores nothing.
            if (progress < 5) {
                this.activity.fontSizeSeekBar.setProgress(5);
                return;
            }
            TrafficMonitorService.fontSize = progress;
            // The overlay is rebuilt on every step, followed by layout and colors.
            TrafficMonitorService.recreateOverlay(this.activity);
            TrafficMonitorService.applyLayoutChanges(this.activity.context);
            TrafficMonitorService.applyTextColors();
            // Appending an empty string turns the int into text, so 18 shows as "18".
            this.activity.fontValueLabel.setText(progress + "");
        }
    }
}
