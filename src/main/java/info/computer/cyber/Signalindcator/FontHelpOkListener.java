/*
 * Dialog button handler for the font help dialog. It ignores which button index was pressed, so
 * any button wired to it applies fonts and cancels.
 */
package info.computer.cyber.Signalindcator;

import android.content.DialogInterface;

/**
 * Applies the button fonts and cancels the dialog.
 */
class FontHelpOkListener implements DialogInterface.OnClickListener {
	final TrafficIndicatorActivity activity;

	FontHelpOkListener(TrafficIndicatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Fonts are applied first; cancel() then also runs any cancel listener on the dialog.
		activity.applyButtonFonts();
		dialog.cancel();
	}
}
