/*
 * Applies the lock-screen padding checkbox on every change. The value goes into the service's
 * static lockscreenPadding field; then the overlay is rebuilt, laid out, recolored and saved, and
 * the activity's layout visibility is refreshed.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the lock-screen padding box.
 */
class LockscreenPaddingToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TrafficIndicatorActivity activity;

    LockscreenPaddingToggleListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // There is no userInteracted check, so setChecked calls from code also rebuild the
        // overlay, reapply layout and colors, and save.
        TrafficMonitorService.lockscreenPadding = isChecked;
        // The rebuild reads the field written just above, so the assignment has to come first.
        TrafficMonitorService.recreateOverlay(activity.context);
        TrafficMonitorService.applyLayoutChanges(activity.context);
        TrafficMonitorService.applyTextColors();
        activity.savePreferences();
        activity.updateLayoutVisibility();
    }
}
