package info.computer.cyber.Signalindcator;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Reacts to the green slider of the text-color picker. Each progress change stores the value in
 * TrafficMonitorService's shared green component and shows it in the activity's label. It then
 * repaints the preview swatch from all three sliders, saves preferences and re-applies text
 * colors. Touch start and stop do nothing.
 */
class GreenSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  // ── Fields ────────────────────────────────────────────────────────────────

  final TrafficIndicatorActivity activity;

  // ── Constructor ───────────────────────────────────────────────────────────

  GreenSeekBarListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  // ── Listener ──────────────────────────────────────────────────────────────

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    TrafficMonitorService.greenValue = seekBar.getProgress();
    activity.lblGreenValue.setText("" + seekBar.getProgress());
    // The swatch reads all three sliders, so moving green keeps the current red and blue; alpha is
    // fixed at 255.
    activity.colorPreview.setBackgroundColor(
        Color.argb(255, activity.seekRed.getProgress(), activity.seekGreen.getProgress(),
            activity.seekBlue.getProgress()));
    activity.savePreferences();
    TrafficMonitorService.applyTextColors();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Empty
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Empty
  }
}
