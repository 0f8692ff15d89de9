/*
 * List adapter that shows per-app traffic from the host fragment's apps list. Each row shows the
 * name, an icon looked up by package name, and download and upload byte counts as short size
 * strings. getCount and getView read host.apps on every call instead of using a copy, so rows
 * always reflect the list the fragment currently holds. Row views are recycled through an
 * AppViewHolder kept in each view's tag.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class TrafficAdapter extends ArrayAdapter<AppTrafficRecord> {
    final BasicUsageFragment host;
    Context context;
    int layoutResId;
    public TrafficAdapter(BasicUsageFragment host, Context context, int layoutResId) {
        super(context, layoutResId, host.apps);
        this.host = host;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a row of a missing list.
        return host.apps == null ? 0 : host.apps.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder holder;
        AppTrafficRecord snapshot;

        // A new row is inflated only when no recycled view is offered. Its holder is stored in the
        // tag and reused when the list hands the view back.
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutResId, null);
            holder = new AppViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AppViewHolder) convertView.getTag();
        }
        // The position is valid only because getCount reads the same host.apps list. If that list
        // changes between the two calls, this lookup can go out of range.
        snapshot = host.apps.get(position);
        holder.nameView.setText(snapshot.name);
        // The icon is looked up again every time a row is bound, including recycled rows.
        Drawable icon = DeviceHelper.getAppIcon(context, snapshot.packageName);
        holder.iconView.setImageDrawable(icon);
        String download = formatDownloadSize(snapshot);
        String upload = formatUploadSize(snapshot);
        holder.downloadView.setText(download);
        holder.uploadView.setText(upload);
        return convertView;
    }

    /**
     * Uses binary thresholds of 1024. GB and MB show one decimal place; KB and bytes show none,
     * rounded half-up. For example, 1536 bytes is 1.5 KB, which prints "2KB", while 1572864 bytes
     * prints "1.5MB". String.format uses the default locale, so the decimal separator can be a
     * comma.
     */
    private String formatUploadSize(AppTrafficRecord snapshot) {
        String upload;
        if (snapshot.txBytes >= (1024 * 1024 * 1024)) {
            double sizeInGb = ((double) snapshot.txBytes / 1024 / 1024 / 1024);
            upload = String.format("%.1fGB", sizeInGb);
        } else if (snapshot.txBytes >= (1024 * 1024)) {
            double sizeInMb = (double) snapshot.txBytes / 1024 / 1024;
            upload = String.format("%.1fMB", sizeInMb);
        } else if (snapshot.txBytes >= 1024) {
            double sizeInKb = (double) snapshot.txBytes / 1024;
            upload = String.format("%.0fKB", sizeInKb);
        } else {
            double sizeInBytes = (double) snapshot.txBytes;
            upload = String.format("%.0fB", sizeInBytes);
        }
        return upload;
    }

    /**
     * Same rules as formatUploadSize, applied to rxBytes. For example, 5368709120 bytes prints
     * "5.0GB". Change both methods together so the two columns stay consistent.
     */
    private String formatDownloadSize(AppTrafficRecord snapshot) {
        String download;
        if (snapshot.rxBytes >= (1024 * 1024 * 1024)) {
            double sizeInGb = ((double) snapshot.rxBytes / 1024 / 1024 / 1024);
            download = String.format("%.1fGB", sizeInGb);
        } else if (snapshot.rxBytes >= (1024 * 1024)) {
            double sizeInMb = (double) snapshot.rxBytes / 1024 / 1024;
            download = String.format("%.1fMB", sizeInMb);
        } else if (snapshot.rxBytes >= 1024) {
            double sizeInKb = (double) snapshot.rxBytes / 1024;
            download = String.format("%.0fKB", sizeInKb);
        } else {
            double sizeInBytes = (double) snapshot.rxBytes;
            download = String.format("%.0fB", sizeInBytes);
        }
        return download;
    }
}
