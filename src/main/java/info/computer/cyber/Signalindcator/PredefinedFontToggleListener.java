/*
 * Handles the predefined font switch. It stores usePredefinedFont in the service, refreshes the
 * activity's font controls, applies the font and saves. updatingFromPrefs blocks re-entry while
 * that sequence runs.
 */
package info.computer.cyber.Signalindcator;

import android.widget.CompoundButton;

/**
 * Listener for the predefined font toggle.
 */
class PredefinedFontToggleListener implements CompoundButton.OnCheckedChangeListener {
  final TrafficIndicatorActivity activity;

  PredefinedFontToggleListener(TrafficIndicatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Exceptions are printed and swallowed, so a failure never reaches the switch's caller.
    try {
      // Re-entry guard: nested onCheckedChanged calls that reach here while updatingFromPrefs is
      // true are skipped.
      if (!activity.updatingFromPrefs) {
        activity.updatingFromPrefs = true;

        if (isChecked) {
          TrafficMonitorService.usePredefinedFont = true;
          // Only the checked branch enables the spinner; unchecking does not disable it here.
          activity.customFontSpinner.setEnabled(true);
        } else {
          TrafficMonitorService.usePredefinedFont = false;
        }

        // Controls are updated before the font is applied and saved.
        activity.updateFontControls();
        // fontName is passed as both arguments, so the font applied is whatever name the service
        // currently holds.
        TrafficMonitorService.applyFont(activity.context, TrafficMonitorService.fontName, TrafficMonitorService.fontName);
        activity.savePreferences();

        activity.updatingFromPrefs = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
