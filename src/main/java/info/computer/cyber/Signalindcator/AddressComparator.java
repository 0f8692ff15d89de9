/*
 * Sorts connections by their remote address string for the netstat list, casting the raw
 * Comparator arguments to Connection.
 */
package info.computer.cyber.Signalindcator;

import java.util.Comparator;

class AddressComparator implements Comparator {
	final NetstatFragment owner;
	AddressComparator(NetstatFragment owner){
		super();
		this.owner = owner;
	}
	
	@Override
	public int compare(Object leftO, Object rightO) {
		return compareAddresses((Connection)leftO, (Connection)rightO);
    }
    
	 public int compareAddresses(Connection left, Connection right){
		 if(left.remoteAddress.startsWith("::") && !right.remoteAddress.startsWith("::")){
			 return -1;
		 }
		 else if(right.remoteAddress.startsWith("::") && !left.remoteAddress.startsWith("::")) {
			 return 1;
		 }
		 return left.remoteAddress.compareTo(right.remoteAddress);
	 }
}
