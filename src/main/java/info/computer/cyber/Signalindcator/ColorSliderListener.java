/*
 * Reacts to one RGB seek bar on the network color screen. While the slider moves, it shows the
 * numeric value, repaints an opaque preview from all three sliders and asks the traffic service to
 * reapply its text colors. When the touch ends, it stores the shared values under its key through
 * the activity, saves the color preferences, and then reapplies the colors once more.
 */
package info.computer.cyber.Signalindcator;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

// 颜色滑块监听器
class ColorSliderListener implements SeekBar.OnSeekBarChangeListener {
    private final ColorValues colors;
    private final TextView valueView;
    private final TextView previewView;
    private final SeekBar redSeekBar;
    private final SeekBar greenSeekBar; 
    private final SeekBar blueSeekBar;
    private final String key;
    private final NetworkColorActivity activity;
    
    ColorSliderListener(NetworkColorActivity activity, String key, ColorValues colors, 
                       TextView valueView, TextView previewView,
                       SeekBar redSeekBar, SeekBar greenSeekBar, SeekBar blueSeekBar) {
        this.activity = activity;
        this.key = key;
        this.colors = colors;
        this.valueView = valueView;
        this.previewView = previewView;
        this.redSeekBar = redSeekBar;
        this.greenSeekBar = greenSeekBar;
        this.blueSeekBar = blueSeekBar;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        colors.red = seekBar.getProgress();
        valueView.setText(seekBar.getProgress() + "");
        
        // The preview reads all three sliders, not just the one that moved, with alpha fixed at
        // 255; for example, progress 255, 128 and 0 gives 0xFFFF8000.
        int color = Color.argb(255, 
            redSeekBar.getProgress(), 
            greenSeekBar.getProgress(), 
            blueSeekBar.getProgress());
        previewView.setBackgroundColor(color);
        
        // 实时应用颜色变化
        TrafficMonitorService.applyTextColors();
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
    
    /**
     * Saving happens only when a drag ends, not on every progress step, so preferences are written
     * once per gesture.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.storeColor(key, colors);
        activity.saveColorPrefs();
        // 确保保存后立即应用颜色
        TrafficMonitorService.applyTextColors();
    }
}
