/*
 * Maps the opacity seek bar's position to the monitor service's background alpha index. It shows
 * the value out of ten, applies it and saves it.
 */
package info.computer.cyber.Signalindcator;

import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TrafficIndicatorActivity activity;

    OpacitySeekBarListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // userInteracted gates all work, so progress changes made while it is false leave the
        // label, service and preferences unchanged. For example, progress 7 shows "7/10" and sets
        // index 7.
        if (this.activity.userInteracted) {
            this.activity.alphaLevelLabel.setText(seekBar.getProgress() + "/10");
            TrafficMonitorService.backgroundAlphaIndex = seekBar.getProgress();
            TrafficMonitorService.applyBackgroundAlpha();
            this.activity.savePreferences();
        }
    }
}
