/*
 * On a view click, shows a message dialog with the title and message fixed at construction and a
 * localized OK button, through DeviceHelper.showMessageDialog.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

final class InfoDialogClickListener implements View.OnClickListener {
  final Context context;
  final String title;
  final String message;

  InfoDialogClickListener(Context context, String title, String message) {
    this.context = context;
    this.title = title;
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    // The OK button gets a no-op EmptyOkListener, so pressing it only closes the dialog.
    DialogInterface.OnClickListener buttonListener = new EmptyOkListener(this);
    DeviceHelper.showMessageDialog(context, title, message, context.getString(R.string.ok), buttonListener);
  }
}
