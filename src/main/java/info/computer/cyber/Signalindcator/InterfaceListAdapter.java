/*
 * Binds the owning fragment's interface statistics to list rows. Each row shows the interface
 * name, its address when one is known, and human-readable received and sent byte totals. Both the
 * row count and each bind read the fragment's interfaces field directly, rather than the list
 * handed to the superclass, so the rows follow whatever list the fragment currently holds.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class InterfaceListAdapter extends ArrayAdapter<InterfaceStats> {

    Context context;
    int layoutResId;
    final InterfaceListFragment fragment;
    public InterfaceListAdapter(@NonNull InterfaceListFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId, fragment.interfaces);
        this.fragment=fragment;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return fragment.interfaces==null?0:fragment.interfaces.size();
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InterfaceViewHolder holder;

        // Recycled rows are reused: a new row is inflated once and its holder is stored as the
        // tag, so later binds skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(getContext(), layoutResId, null);

            holder = new InterfaceViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (InterfaceViewHolder) convertView.getTag();
        }

        InterfaceStats info = fragment.interfaces.get(position);
        holder.nameView.setText(info.interfaceName);
        // Rows without an address hide the address view entirely; the dash is set but never
        // visible.
        if(info.ipAddress!=null){
            holder.ipView.setText(info.ipAddress);
            holder.ipView.setVisibility(View.VISIBLE);
        }else{
            holder.ipView.setText("-");
            holder.ipView.setVisibility(View.GONE);
        }


        String ds=formatDownloadSize(info);
        String us=formatUploadSize(info);

        holder.downloadView.setText(ds);
        holder.uploadView.setText(us);

        return convertView;
    }

    /**
     * Thresholds are binary, with 1073741824 = 1024^3 and 1048576 = 1024^2. For example, 1572864
     * bytes gives 1.5MB, and 1536 bytes gives 1.5, which %.0f rounds half-up to 2KB. String.format
     * uses the default locale, so the decimal separator follows it.
     */
    private String formatUploadSize(InterfaceStats info) {


        String value;
        if(info.txBytes>= 1073741824L){
            value=String.format("%.1fGB",info.txBytes/1024d/1024/1024);
        }else if(info.txBytes>=1048576L){
            value=String.format("%.1fMB",info.txBytes/1024d/1024);
        }else if(info.txBytes>=1024){
            value=String.format("%.0fKB",info.txBytes/1024d);

        }else{
            value=String.format("%.0fB",(double) info.txBytes);
        }
        return value;
    }

    /**
     * Same scale as the upload formatter, applied to received bytes; below 1024 the raw count is
     * printed, for example 512B.
     */
    private String formatDownloadSize(InterfaceStats info) {


        String value;
        if(info.rxBytes>= 1073741824L){
            value=String.format("%.1fGB",info.rxBytes/1024d/1024/1024);
        }else if(info.rxBytes>=1048576L){
            value=String.format("%.1fMB",info.rxBytes/1024d/1024);
        }else if(info.rxBytes>=1024){
            value=String.format("%.0fKB",info.rxBytes/1024d);

        }else{
            value=String.format("%.0fB",(double) info.rxBytes);
        }
        return value;
    }
}
