/*
 * Reflects the alpha seek bar in a level label and in the service. Each change recolors and
 * relabels textAlphaLevelLabel, stores the level in TrafficMonitorService.textAlphaIndex, applies
 * the background alpha and saves. Touch start and stop do nothing.
 */
package info.computer.cyber.Signalindcator;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Listener for the alpha level seek bar.
 */
class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TrafficIndicatorActivity activity;

	TextAlphaSeekBarListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		//Do nothing.
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		//Do nothing.
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Levels 0 to 5 show the label in red; 6 and up use defaultTextColor.
		if (seekBar.getProgress() <= 5) {
			activity.textAlphaLevelLabel.setTextColor(Color.RED);
		} else {
			activity.textAlphaLevelLabel.setTextColor(activity.defaultTextColor);
		}

		// Shown out of a fixed 10, e.g. progress 7 reads "7/10".
		activity.textAlphaLevelLabel.setText(seekBar.getProgress() + "/" + 10);
		// Stored and saved on every change, whether or not fromUser is set.
		TrafficMonitorService.textAlphaIndex = seekBar.getProgress();
		// Applied from the index written just above, so the store has to come first.
		TrafficMonitorService.applyBackgroundAlpha();
		activity.savePreferences();
	}
}
