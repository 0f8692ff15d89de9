/*
 * Holds the text views of one row, found by id once when the row is inflated, so a recycled row
 * can be refilled without looking them up again.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.TextView;

/**
 * This is a row view holder
 */
class ViewHolder {
  public TextView name, totalUp, totalDown, recordTime, createTime;

  public ViewHolder(View v) {
    name = (TextView) v.findViewById(R.id.tvName);
    totalDown = (TextView) v.findViewById(R.id.tvTotalDown);
    totalUp = (TextView) v.findViewById(R.id.tvTotalUp);
    recordTime = (TextView) v.findViewById(R.id.tvRecordTime);
    createTime = (TextView) v.findViewById(R.id.tvCreateTime);
  }
}
