/*
 * Height slider handler. Each progress step of 12 or more writes customHeight on
 * TrafficMonitorService, reapplies the overlay layout and updates the pixel label. Lower values
 * are pushed back to 12.
 */
package info.computer.cyber.Signalindcator;

import android.widget.SeekBar;

/**
 * Saves only when the drag ends, so each step while dragging is applied but not stored.
 */
class CustomHeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    CustomHeightSeekBarListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.savePreferences();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Below 12 nothing is stored. activity.heightSeekBar is forced to 12 instead, so progress
        // 5 becomes 12.
        if (progress < 12) {
            // Returning leaves customHeight at its previous value, and this call neither applies
            // nor labels the rejected progress.
            this.activity.heightSeekBar.setProgress(12);
            return;
        }
        // fromUser is not checked, so progress set by code is applied as well.
        TrafficMonitorService.customHeight = progress;
        TrafficMonitorService.applyLayoutChanges(this.activity.context);
        // For example, progress 40 shows "40px".
        this.activity.heightValueLabel.setText(progress + "px");
    }
}
