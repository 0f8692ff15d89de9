/*
 * Runs on its own thread to fill in hostName on each connection in the fragment's list, then asks
 * the fragment to redraw its adapter. Lookups go through a static cache keyed by the connection's
 * remoteHost, so repeated addresses skip the reverse lookup.
 */
package info.computer.cyber.Signalindcator;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

class HostNameResolver extends Thread {
	final NetstatFragment owner;
	HostNameResolver(NetstatFragment owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void run() {
		super.run();
		for(int i = 0; i < owner.items.size(); i++) {
		try {
	    	Connection connection = owner.items.get(i);
	    	// A remote address of five characters or fewer gets an empty hostName instead of a
	    	// lookup.
	    	if(connection.remoteAddress.length() > 5) {
	            String remoteAddress = connection.remoteHost;
	            String hostName = null;
	            if(NetstatFragment.hostNameCache.containsKey(remoteAddress)) {
	            	hostName = NetstatFragment.hostNameCache.get(remoteAddress);
	            }
	            else {
	            	// A protocol name containing "6", such as "tcp6", is resolved through
	            	// Inet6Address; all others go through InetAddress.
	            	if(connection.protocol.contains("6")) {//IPV6
	            		InetAddress inet6Address = Inet6Address.getByName(remoteAddress);
	            		hostName = inet6Address.getHostName();
	            	}
	            	else {
		            	InetAddress inetAddress = InetAddress.getByName(remoteAddress);
	  		            hostName = inetAddress.getHostName();
	            	}
	  	            NetstatFragment.hostNameCache.put(remoteAddress, hostName);
	            }
	            connection.hostName = hostName;
	      	}
	    	else {
	    		connection.hostName = "";
	    	}
		}
		catch(UnknownHostException e) {
	        e.printStackTrace();
		}
		}
		// notifyAdapter posts the redraw to the UI thread, since this runs on a background thread.
		owner.notifyAdapter();//done
	}
}
