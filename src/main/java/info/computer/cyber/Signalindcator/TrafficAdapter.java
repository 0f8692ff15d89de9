package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class TrafficAdapter extends ArrayAdapter<TrafficSnapshot2> {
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
        return host.apps == null ? 0 : host.apps.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        TrafficSnapshot2 snapshot;

        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutResId, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        snapshot = host.apps.get(position);
        holder.nameView.setText(snapshot.netmask);
        Drawable icon = DeviceHelper.getAppIcon(context, snapshot.gateway);
        holder.iconView.setImageDrawable(icon);
        String download = formatDownloadSize(snapshot);
        String upload = formatUploadSize(snapshot);
        holder.downloadView.setText(download);
        holder.uploadView.setText(upload);
        return convertView;
    }

    private String formatUploadSize(TrafficSnapshot2 snapshot) {
        String upload;
        if (snapshot.downloadBytes >= (1024 * 1024 * 1024)) {
            double sizeInGb = ((double) snapshot.downloadBytes / 1024 / 1024 / 1024);
            upload = String.format("%.1fGB", sizeInGb);
        } else if (snapshot.downloadBytes >= (1024 * 1024)) {
            double sizeInMb = (double) snapshot.downloadBytes / 1024 / 1024;
            upload = String.format("%.1fMB", sizeInMb);
        } else if (snapshot.downloadBytes >= 1024) {
            double sizeInKb = (double) snapshot.downloadBytes / 1024;
            upload = String.format("%.0fKB", sizeInKb);
        } else {
            double sizeInBytes = (double) snapshot.downloadBytes;
            upload = String.format("%.0fB", sizeInBytes);
        }
        return upload;
    }

    private String formatDownloadSize(TrafficSnapshot2 snapshot) {
        String download;
        if (snapshot.uploadBytes >= (1024 * 1024 * 1024)) {
            double sizeInGb = ((double) snapshot.uploadBytes / 1024 / 1024 / 1024);
            download = String.format("%.1fGB", sizeInGb);
        } else if (snapshot.uploadBytes >= (1024 * 1024)) {
            double sizeInMb = (double) snapshot.uploadBytes / 1024 / 1024;
            download = String.format("%.1fMB", sizeInMb);
        } else if (snapshot.uploadBytes >= 1024) {
            double sizeInKb = (double) snapshot.uploadBytes / 1024;
            download = String.format("%.0fKB", sizeInKb);
        } else {
            double sizeInBytes = (double) snapshot.uploadBytes;
            download = String.format("%.0fB", sizeInBytes);
        }
        return download;
    }
}
