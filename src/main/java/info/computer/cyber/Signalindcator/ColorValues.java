/*
 * Mutable holder for one color's red, green and blue components, tied to the color activity that
 * owns it.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;

class ColorValues {
    public int red;
    public int green;
    public int blue;

    @NonNull
    final  NetworkColorActivity activity;
    ColorValues(@NonNull NetworkColorActivity activity){
        this.activity=activity;
    }


}
