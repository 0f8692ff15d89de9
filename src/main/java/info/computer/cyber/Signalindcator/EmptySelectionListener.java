/*
 * Selection listener whose two callbacks both return at once, so choosing an item or losing the
 * selection changes nothing; the activity reference is only held.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Empty item select listener.
 */
class EmptySelectionListener implements AdapterView.OnItemSelectedListener {
    final TrafficIndicatorActivity activity;

    EmptySelectionListener(TrafficIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //Do nothing.
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Do nothing.
    }
}
