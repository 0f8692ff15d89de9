/*
 * Caches one list row's four child views, so they are looked up once when the holder is built and
 * not on every bind.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    public TextView nameView;
    public TextView downloadView;
    public TextView uploadView;
    public ImageView iconView;

    /**
     * A missing id leaves that field null here instead of failing.
     */
    public AppViewHolder(View view) {
        nameView = (TextView) view.findViewById(R.id.tvName);
        downloadView = (TextView) view.findViewById(R.id.tvDownload);
        uploadView = (TextView) view.findViewById(R.id.tvUpload);
        iconView = (ImageView) view.findViewById(R.id.image);
    }
}
