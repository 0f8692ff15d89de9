package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Adapter that lists the usage records of NetstatdebugActivity.
 */
class ConnectionAdapter extends ArrayAdapter<UsageRecord> {
  int layoutResId;
  Context context;
  final NetstatdebugActivity activity;

  /**
   * getView and getCount read activity.rows on every call, not the list handed to the superclass.
   * The two stay in step only while that field holds the same list.
   */
  public ConnectionAdapter(NetstatdebugActivity activity, Context context, int layoutResourceId) {
    super(context, layoutResourceId, activity.rows);
    this.activity = activity;
    this.context = context;
    this.layoutResId = layoutResourceId;
  }

  /*
   * we are overriding the getView method here - this is what defines how each
   * list item will look.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;

    // A recycled row only needs its contents updated; otherwise a new row is inflated.
    if (row == null) {
      row = View.inflate(getContext(), layoutResId, null);
      ViewHolder holder = new ViewHolder(row);
      row.setTag(holder);
    }

    ViewHolder holder = (ViewHolder) row.getTag();
    final UsageRecord rowData = activity.rows.get(position);
    // Joining with "" hands setText a string rather than a number.
    holder.totalDown.setText("" + rowData.downTotal);
    holder.totalUp.setText(""+ rowData.upTotal);
    holder.recordTime.setText(rowData.recordDate);
    holder.createTime.setText(rowData.createDate);
    return row;
  }

  @Override
  public int getCount() {
    // A null list shows as empty.
    return activity.rows == null ? 0 : activity.rows.size();
  }
}
