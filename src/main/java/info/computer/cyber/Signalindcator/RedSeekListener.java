/*
 * Drives the red seek bar of a color editor in NetworkColorActivity. Each progress change writes
 * the red value into a ColorValues shared with the other channel listeners, updates a number label
 * and a preview swatch, and pushes colors to the service. Releasing the bar stores the color under
 * key and saves all color preferences.
 */
package info.computer.cyber.Signalindcator;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Edits the red channel of the shared ColorValues while dragging. The color is stored and saved only
 * when the drag ends.
 */
class RedSeekListener implements SeekBar.OnSeekBarChangeListener {
  final NetworkColorActivity activity;
  /**
   * Preference key under which storeColor records this color.
   */
  final String key;
  final ColorValues colors;
  final TextView valueView;
  final TextView swatchView;
  final SeekBar redBar;
  final SeekBar greenBar;
  final SeekBar blueBar;

  RedSeekListener(NetworkColorActivity activity,
          String k, ColorValues c, TextView v,
          TextView s, SeekBar r, SeekBar g, SeekBar b) {
    super();
    this.activity = activity;
    key = k;
    colors = c;
    valueView = v;
    swatchView = s;
    redBar = r;
    greenBar = g;
    blueBar = b;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    activity.storeColor(key, colors);
    activity.saveColorPrefs();
    TrafficMonitorService.applyTextColors();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Reads getProgress instead of the progress argument; both hold the bar's new value at this
    // point.
    colors.red = seekBar.getProgress();
    valueView.setText("" + seekBar.getProgress());
    // The swatch mixes all three bars at full alpha. Color.argb expects each channel in 0–255.
    swatchView.setBackgroundColor(
            Color.argb(
                    255, redBar.getProgress(), greenBar.getProgress(), blueBar.getProgress()
            )
    );
    // Colors are reapplied on every change as well as on release, before the value is stored.
    TrafficMonitorService.applyTextColors();
  }
}
