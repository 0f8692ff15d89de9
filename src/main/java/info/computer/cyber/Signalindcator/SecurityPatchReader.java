/*
 * Returns the device's security patch string, or an empty string when it cannot be read.
 */
package info.computer.cyber.Signalindcator;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityPatchReader {

	public static String readSecurityPatch() {
		String result = "";
		if(DeviceHelper.isOreoOrLater()) {
			result = Build.VERSION.SECURITY_PATCH;
		}
		else {
			try {
	            // Before Oreo, the "ro.build.version.security_patch" system property is read
	            // through Build's non-public getString by reflection; a missing method or a failed
	            // call gives an empty string.
	            Method get = Build.class.getDeclaredMethod("getString", String.class);
	            get.setAccessible(true);
	            result = (String) get.invoke(new Build(), "ro.build.version.security_patch");
			}
			catch (NoSuchMethodException e) {
	            e.printStackTrace();
				result = "";
			}
			catch (InvocationTargetException e) {
	            e.printStackTrace();
				result = "";
			}
			catch (IllegalAccessException e) {
	            e.printStackTrace();
				result = "";
			}
		}
        return result;
	}
}
