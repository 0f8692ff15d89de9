package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Like InfoDialogClickListener, but uses the text-size dialog variant and passes the text size
 * through. The OK button gets a DialogCloseListener.
 */
final class DetailDialogClickListener implements View.OnClickListener {
  final Context context;
  final String title;
  final String message;
  final int textSize;

  DetailDialogClickListener(Context context, String title, String message, int textSize) {
    this.context = context;
    this.title = title;
    this.message = message;
    this.textSize = textSize;
  }

  @Override
  public void onClick(View v) {
    DialogInterface.OnClickListener buttonListener = new DialogCloseListener(this);
    DeviceHelper.showMessageDialogWithTextSize(context, title, message, context.getString(R.string.ok), buttonListener, textSize);
  }
}
