/*
 * Caches the icon, name, address, download and upload views of one interface row, so the adapter
 * looks them up only once per inflated row; each id must exist in the row layout.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class InterfaceViewHolder {

    public ImageView icon;

    public TextView nameView;
    public TextView ipView;
    public TextView downloadView;
    public TextView uploadView;
    public InterfaceViewHolder(@NonNull View convertView) {
        icon = (ImageView) convertView.findViewById(R.id.image);
        nameView = (TextView) convertView.findViewById(R.id.tvName);
        downloadView = (TextView) convertView.findViewById(R.id.tvDownload);
        uploadView = (TextView) convertView.findViewById(R.id.tvUpload);
        ipView=(TextView)convertView.findViewById(R.id.tvIp);
    }
}
