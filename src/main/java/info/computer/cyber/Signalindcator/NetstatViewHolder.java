/*
 * Caches the five row views looked up by id in one netstat list row, so NetstatAdapter finds them
 * once per inflated row rather than on every bind.
 */
package info.computer.cyber.Signalindcator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class NetstatViewHolder {

	public TextView protocolView;
	public TextView localAddrView;
	public TextView remoteAddrView;
	public ImageView iconView;
	public TextView statusView;

	public NetstatViewHolder(View convertView) {
		protocolView = (TextView) convertView.findViewById(R.id.tvProtocol);
		localAddrView = (TextView) convertView.findViewById(R.id.tvLocalAddr);
		remoteAddrView = (TextView) convertView.findViewById(R.id.tvRemoteAddr);
		statusView = (TextView) convertView.findViewById(R.id.tvStatus);
		iconView = (ImageView) convertView.findViewById(R.id.image);
	}
}
