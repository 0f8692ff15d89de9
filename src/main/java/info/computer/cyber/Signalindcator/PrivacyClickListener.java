/*
 * Starts a view intent for a fixed privacy page address from PermissionCheckActivity, and prints
 * and swallows any exception.
 */
package info.computer.cyber.Signalindcator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy, the same page AboutActivity links to, in the browser.
 */
class PrivacyClickListener implements View.OnClickListener {
    final PermissionCheckActivity activity;
    PrivacyClickListener(PermissionCheckActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy"));
            // Started from the activity itself, so no new-task flag is needed; if no app can
            // handle the intent, the exception is caught.
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
