/*
 * Binds each Connection in the fragment's items list to a list row, reusing inflated rows through
 * a NetstatViewHolder stored in the view tag. getView and getCount read owner.items rather than
 * the list handed to the superclass, so a list the fragment swaps in is picked up on the next
 * notifyDataSetChanged without rebuilding the adapter. Each row shows protocol, local address, the
 * remote address or resolved host name, a localized state label and an icon chosen from the owning
 * package name.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class NetstatAdapter extends ArrayAdapter<Connection> {
	final NetstatFragment owner;
	Context context;
	int layoutResId;

	public NetstatAdapter(NetstatFragment owner, Context context, int layoutResId) {
		super(context, layoutResId, owner.items);
		this.owner = owner;
		this.context = context;
		this.layoutResId = layoutResId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NetstatViewHolder holder;
		
		// A recycled row already carries its holder in its tag, so findViewById runs only once per
		// inflated row.
		if(convertView == null) {
			convertView = View.inflate(getContext(), layoutResId, null);
			holder = new NetstatViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NetstatViewHolder) convertView.getTag();
		}
		
		boolean disabled = false;
		Connection connection = owner.items.get(position);
		holder.protocolView.setText(connection.protocol.toString());
		holder.localAddrView.setText(connection.localAddress);
		if(connection.hostName.equals("")) {
			String address = connection.remoteAddress;
			if (address.startsWith("::ffff:")){//[IPV6 ADDRESS:PORT]
				String[] res = address.split("::ffff:", 2);
				address = res[1];
			}
			holder.remoteAddrView.setText(address);
		}
		else {//HOSTNAME:PORT
			holder.remoteAddrView.setText(connection.hostName + connection.remotePort);
		}
		
		// States not matched below keep their raw text; CLOSE is the only state that also marks
		// the row as disabled.
		String connectionStatus = connection.state;
		if (connection.state.equals("ESTABLISHED"))
		{
			connectionStatus = context.getString(R.string.net_established);
		}
		else
			if (connection.state.equals("LISTEN"))
			{
				connectionStatus = context.getString(R.string.net_listen);
			}
			else
				if (connection.state.equals("CLOSE"))
				{
					connectionStatus = context.getString(R.string.net_close);
					disabled = true;
				}
				else
					if (connection.state.equals("CLOSE_WAIT"))
					{
						connectionStatus = context.getString(R.string.net_close_wait);
					}
					else
						if (connection.state.equals("TIME_WAIT"))
						{
							connectionStatus = context.getString(R.string.net_time_wait);
						}
						else
							if (connection.state.equals("LAST_ACK"))
							{
								connectionStatus = context.getString(R.string.net_last_ack);
							}

		// Rows for closed connections, or for connections with no known package, are shown in
		// grey.
		if(disabled || connection.packageName.equals("")) {
			holder.remoteAddrView.setTextColor(Color.GRAY);
			holder.statusView.setTextColor(Color.GRAY);
		}
		else {
			holder.remoteAddrView.setTextColor(Color.BLACK);
			holder.statusView.setTextColor(Color.BLACK);
		}
		holder.statusView.setText(connectionStatus);

		try {
			// Package names starting with "com.google" or "android" share one bundled icon; an
			// empty package name, or a missing resource, falls back to the blank icon.
			if(connection.packageName.startsWith("com.google") || connection.packageName.startsWith("android")) {
				Drawable drawable = context.getResources().getDrawable(R.drawable.google);
				holder.iconView.setImageDrawable(drawable);
			}
			else {
				if(!connection.packageName.equals("")) {
					Drawable drawable = DeviceHelper.getAppIcon(context, connection.packageName);
					holder.iconView.setImageDrawable(drawable);
				}
				else {
					holder.iconView.setImageResource(R.drawable.blank);
				}
			}
		}
		catch(Resources.NotFoundException e) {
			e.printStackTrace();
			holder.iconView.setImageResource(R.drawable.blank);
		}
		
		return convertView;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		return owner.items == null ? 0 : owner.items.size();
	}
}
