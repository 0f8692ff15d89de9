/*
 * Renders the permission check activity's items, numbering rows from 1 and showing each item's
 * live grant state. For each row, it checks the permission that matches the item key. A granted
 * item gets a check icon and hidden previews; otherwise the row shows the summary and any preview
 * images. A final label marks the item as required, optional or recommended.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class PermissionListAdapter extends ArrayAdapter<PermissionItem> {

    Context context;
    int layoutResId;
    final PermissionCheckActivity activity;

    public PermissionListAdapter(PermissionCheckActivity activity, Context context, int layoutResId) {
        super(context, layoutResId, activity.permissionItems);
        this.activity = activity;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return activity.permissionItems == null ? 0 : activity.permissionItems.size();
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PermissionViewHolder holder;

        // Recycled rows reuse the holder stored in the tag, so each view is looked up once per
        // inflated row.
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutResId, null);

            holder = new PermissionViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (PermissionViewHolder) convertView.getTag();
        }

        PermissionItem info = activity.permissionItems.get(position);
        // Numbers are 1-based: position 0 shows 1.
        holder.numberView.setText((position + 1) + "");
        holder.titleView.setText(info.title);
        holder.descriptionView.setText(info.summary);

        boolean granted=false;
        // Unknown keys stay not granted. The usage access check also updates the service's shared
        // flag each time the row is drawn.
        if (info.key.equals("overlay")) {
            granted= DeviceHelper.hasOverlayPermission(context);

        } else if (info.key.equals("notificationAccess")) {
            granted= NLService.isListenerEnabled(context);

        } else if (info.key.equals("usageAccess")) {
            TrafficMonitorService.usageAccessGranted=DeviceHelper.hasUsageStatsPermission(context);
            granted=TrafficMonitorService.usageAccessGranted;

        } else if (info.key.equals("locationAccess")) {
            granted=PermissionUtils.hasPermissions(context, TrafficIndicatorActivity.LOCATION_PERMISSIONS);
        }


        // Both branches set the same view properties (text, color, icon, visibilities), because a
        // recycled row keeps whatever the previous item left.
        if(granted) {

            holder.descriptionView.setText(activity.getString(R.string.granted));
            holder.image.setImageResource(R.drawable.ic_permission_check_ok);
            holder.description2View.setVisibility(View.GONE);
            holder.preview1.setVisibility(View.GONE);
            holder.preview2.setVisibility(View.GONE);

            // A granted location row replaces the text with the location service message in green;
            // other granted rows stay light gray.
            if (info.key.equals("locationAccess")) {
                holder.descriptionView.setText(activity.getString(R.string.wifi_ssid_location_access_location_service));
                holder.descriptionView.setTextColor(Color.parseColor("#00C853"));
            } else {
                holder.descriptionView.setTextColor(Color.LTGRAY);
            }

        }
        else {
            holder.descriptionView.setText(info.summary);
            holder.descriptionView.setTextColor(Color.LTGRAY);
            holder.image.setImageResource(R.drawable.ic_permission_check_next);
            holder.description2View.setVisibility(View.VISIBLE);


            // A resource id above 0 is shown; the default 0 hides that preview.
            if(info.preview1Res>0){
                holder.preview1.setImageResource(info.preview1Res);
                holder.preview1.setVisibility(View.VISIBLE);
            } else{
                holder.preview1.setVisibility(View.GONE);
            }

            if(info.preview2Res>0){
                holder.preview2.setImageResource(info.preview2Res);
                holder.preview2.setVisibility(View.VISIBLE);
            } else{
                holder.preview2.setVisibility(View.GONE);
            }
        }


        // Required takes precedence: a required location item shows the red required label, not
        // the location-specific optional one.
        if (info.required) {

            holder.description2View.setText(context.getString(R.string.required));
            holder.description2View.setTextColor(Color.RED);
        } else if(info.key.equals("locationAccess")){
            holder.description2View.setText(context.getString(R.string.optional));
            holder.description2View.setTextColor(Color.parseColor("#0288D1"));
        }  else {

            holder.description2View.setText(context.getString(R.string.optional_recommended));
            holder.description2View.setTextColor(Color.BLUE);
        }

        return convertView;
    }
}
