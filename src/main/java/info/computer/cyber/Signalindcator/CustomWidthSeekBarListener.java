/*
 * Width slider handler. Each progress step of 70 or more writes customWidth on
 * TrafficMonitorService, reapplies the overlay layout and updates the pixel label. Lower values
 * are pushed back to 70.
 */
package info.computer.cyber.Signalindcator;

import android.widget.SeekBar;

/**
 * Saves only when the drag ends, so each step while dragging is applied but not stored.
 */
class CustomWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    CustomWidthSeekBarListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.savePreferences();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Below 70 nothing is stored. activity.widthSeekBar is forced to 70 instead, so progress
        // 50 becomes 70.
        if (progress < 70) {
            // Returning leaves customWidth at its previous value, and this call neither applies
            // nor labels the rejected progress.
            this.activity.widthSeekBar.setProgress(70);
            return;
        }
        // fromUser is not checked, so progress set by code is applied as well.
        TrafficMonitorService.customWidth = progress;
        TrafficMonitorService.applyLayoutChanges(this.activity.context);
        // For example, progress 120 shows "120px".
        this.activity.widthValueLabel.setText(progress + "px");
    }
}
