/*
 * On click, asks the activity to load its font list and shows a short toast that prompts the user
 * to pick a font.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.Toast;

class FontSelectClickListener implements View.OnClickListener {
    final TrafficIndicatorActivity activity;

    FontSelectClickListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.loadFontList();
        Toast.makeText(this.activity, R.string.ok_please_select_font, Toast.LENGTH_SHORT).show();
    }
}
