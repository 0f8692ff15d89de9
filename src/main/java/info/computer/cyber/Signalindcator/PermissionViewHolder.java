/*
 * Caches the title, description, second description, number, status image and two preview views of
 * one permission row. They are found once when the row is inflated and kept as its tag. Each id
 * must exist in the row layout, because the adapter sets every field without null checks.
 */
package info.computer.cyber.Signalindcator;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class PermissionViewHolder {

    public ImageView image;

    public TextView titleView;
    public TextView descriptionView;

    public TextView description2View;

    public TextView numberView;
    public ImageView preview1;
    public ImageView preview2;

    public PermissionViewHolder(@NonNull View convertView) {
        titleView = convertView.findViewById(R.id.tvTitle);
        descriptionView = convertView.findViewById(R.id.tvDescription);
        description2View = convertView.findViewById(R.id.tvDescription2);
        numberView = convertView.findViewById(R.id.tvNumber);

        image = convertView.findViewById(R.id.image);
        preview1 = convertView.findViewById(R.id.preview1);
        preview2 = convertView.findViewById(R.id.preview2);


    }
}
