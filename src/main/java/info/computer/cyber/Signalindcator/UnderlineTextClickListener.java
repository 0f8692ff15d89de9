package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens its URL in the browser when the underlined text view is clicked. The underline and the
 * content description are set by DeviceHelper.bindUnderlinedTextClick.
 */
final class UnderlineTextClickListener implements View.OnClickListener {
  final String url;
  final Context context;

  UnderlineTextClickListener(String url, Context context) {
    this.url = url;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // NEW_TASK lets this start from a non-Activity context.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
