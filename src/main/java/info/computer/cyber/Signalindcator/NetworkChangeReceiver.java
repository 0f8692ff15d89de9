/*
 * Refreshes the network description held in TrafficMonitorService static fields after a
 * connectivity broadcast, but only once that service has started. updateNetworkState reads the
 * active NetworkInfo and dispatches on its type. Mobile fills operator, generation and radio type
 * and registers the phone listener. Wi-Fi fills the SSID and optionally the security type and
 * unregisters that listener. Ethernet and other types get fixed labels. If the service is allowed,
 * onReceive then re-reads connections, refreshes the notification and rebuilds the overlay.
 * Exceptions along the way are printed rather than rethrown, so a failure can leave the fields
 * partly updated.
 */
package info.computer.cyber.Signalindcator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {

	/**
	 * ConnectivityManager type of the last active network; it starts at 0, the value of
	 * TYPE_MOBILE, and keeps its old value while no network is active.
	 */
	public static int lastNetworkType = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("netmon", "Network Change Receiver...");
		// Broadcasts arriving before the service starts are dropped completely, so the network
		// fields are not refreshed either.
		if (!TrafficMonitorService.serviceStarted) {
			return;
		}
		updateNetworkState(context);

		// Only the restart depends on isServiceAllowed; the network state above is refreshed
		// regardless.
		if (TrafficMonitorService.isServiceAllowed(context)) {
			restartMonitoring(context);
			startTrafficTracking(context);
		}
	}

	public static void updateNetworkState(Context context) {
		// Any exception, such as a missing ConnectivityManager, is printed and leaves whatever
		// fields were already written.
		try {
			if (context == null) {
				return;
			}

			final ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			@SuppressWarnings("deprecation")
			NetworkInfo info = conMan.getActiveNetworkInfo();
			if (info != null) {
				// The IP text is refreshed before the type dispatch, so it is updated for every
				// kind of active network.
				TrafficMonitorService.ipAddress = DeviceHelper.getIpAddressesText(context, true);
				int type = info.getType();
				int subtype = info.getSubtype();
				TrafficMonitorService.roaming = info.isRoaming();
				lastNetworkType = type;

				if (type == ConnectivityManager.TYPE_MOBILE) {
					updateMobileInfo(context, info, subtype);
					TrafficMonitorService.registerPhoneListener(context);
				} else if (type == ConnectivityManager.TYPE_WIFI) {
					updateWifiInfo(context, info);
					TrafficMonitorService.unregisterPhoneListener();
				} else if (type == ConnectivityManager.TYPE_ETHERNET) {
					setLanNetwork(context);
				} else {
					setUnknownNetwork(context);
				}
			} else {
				// With no active network the IP is cleared and all labels become unknown, while
				// roaming and lastNetworkType keep their previous values.
				TrafficMonitorService.ipAddress = "";
				setUnknownNetwork(context);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void setUnknownNetwork(Context appContext) {
		if (appContext != null) {
			TrafficMonitorService.networkLabel = appContext.getString(R.string.unknown);
			TrafficMonitorService.networkName = appContext.getString(R.string.unknown);
			TrafficMonitorService.networkType = appContext.getString(R.string.unknown);
		}
	}

	private static void setLanNetwork(Context appContext) {
		if (appContext != null) {
			TrafficMonitorService.networkLabel = appContext.getString(R.string.lan);
			TrafficMonitorService.networkName = appContext.getString(R.string.lan);
			TrafficMonitorService.networkType = appContext.getString(R.string.lan);
		}
	}

	/**
	 * The SSID goes into networkLabel. If reading it fails, the Wi-Fi label is used instead.
	 * networkName and networkType are always set to the Wi-Fi label, and lastNetworkName is updated
	 * only when DeviceHelper reports a connection.
	 */
	private static void updateWifiInfo(Context appContext, NetworkInfo networkInfo) {
		// A network that is not both available and connected changes nothing, so the previous
		// labels stay.
		if (appContext != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
			Log.d("netmon", "WIFI on");
			try {
				WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

				WifiInfo connectionInfo = wifiManager.getConnectionInfo();
				// A null SSID throws at startsWith below, and the catch falls back to the Wi-Fi
				// label.
				TrafficMonitorService.networkLabel = connectionInfo.getSSID();
				TrafficMonitorService.supplicantState = connectionInfo.getSupplicantState();

				// When security lookup is disabled, wifiSecurity keeps whatever value it had
				// before.
				if (TrafficMonitorService.wifiSecurityEnabled) {
					TrafficMonitorService.wifiSecurity = findWifiAuthType(wifiManager, connectionInfo);
				}

				// Android returns UTF-8 SSIDs wrapped in double quotes, e.g. "\"Home\"" becomes
				// Home; a lone quote character passes both tests, substring(1, 0) throws, and the
				// Wi-Fi label is used.
				if (TrafficMonitorService.networkLabel.startsWith("\"") && TrafficMonitorService.networkLabel.endsWith("\"")) {
					TrafficMonitorService.networkLabel = TrafficMonitorService.networkLabel.substring(1, TrafficMonitorService.networkLabel.length() - 1);
				}

				TrafficMonitorService.networkLabel = TrafficMonitorService.networkLabel.trim();
			} catch (Exception e) {
				TrafficMonitorService.networkLabel = appContext.getString(R.string.network_type_wifi);
				e.printStackTrace();
			}

			TrafficMonitorService.networkName = appContext.getString(R.string.network_type_wifi);
			TrafficMonitorService.networkType = appContext.getString(R.string.network_type_wifi);
			// lastNetworkName receives the generic Wi-Fi label, not the SSID.
			if (DeviceHelper.isWifiNetworkConnected(appContext)) {
				TrafficMonitorService.lastNetworkName = TrafficMonitorService.networkName;
			}
		}
	}

	private static String findWifiAuthType(WifiManager wifiManager, WifiInfo connectionInfo) {
		try {

			// A null list throws at conf.size(), which is caught, so the method returns "".
			List<WifiConfiguration> conf = wifiManager.getConfiguredNetworks();
			for (int i = 0; i != conf.size(); i++) {
				WifiConfiguration currentConf = conf.get(i);
				if (currentConf.SSID != null) {
					// Both the network id and the SSID string as returned, quotes included, must
					// match; the first match found wins.
					if (currentConf.networkId == connectionInfo.getNetworkId() && currentConf.SSID.equals(connectionInfo.getSSID())) {
						return getAuthTypeName(currentConf);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return "";
	}

	// reads the hidden getAuthType() through reflection
	private static String getAuthTypeName(WifiConfiguration currConfig) {
		String security = "";
		try {
			// On platforms without this hidden method, NoSuchMethodException is caught and the
			// result stays "".
			final Method method = WifiConfiguration.class.getMethod("getAuthType");
			final Object obj = method.invoke(currConfig);
			// Only the values listed below are told apart; WPA_EAP, OSEN and any unlisted value
			// all yield "open". Reflection failures leave the result as "". Other runtime errors
			// reach the catch in findWifiAuthType.
			int value = Integer.parseInt(obj.toString());
			switch (value) {
			case WifiConfiguration.KeyMgmt.NONE:
				security = "open"; // Open
				break;
			case WifiConfiguration.KeyMgmt.WPA_PSK:
				security = "wpa-psk"; // WPA
				break;
			case WifiConfiguration.KeyMgmt.WPA_EAP:
				security = "open";
				break;
			case WifiConfiguration.KeyMgmt.WPA2_PSK:
				security = "wpa2-psk"; // WPA2
				break;
			case WifiConfiguration.KeyMgmt.OSEN:
				security = "open";
				break;
			default:
				security = "open"; // Open
				break;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return security;
	}

	private static void updateMobileInfo(Context appContext, NetworkInfo networkInfo, int subtype) {
		if (appContext != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
			Log.d("netmon", "mobile on");

			// Stays "" if telephony fails, which suppresses the country suffix below.
			String countryName = "";

			// On failure the mobile label replaces the operator name, and networkDetail keeps
			// its previous value.
			try {
				TelephonyManager phoneManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
				TrafficMonitorService.networkLabel = phoneManager.getNetworkOperatorName();
				countryName = phoneManager.getNetworkCountryIso();
				int phoneType = phoneManager.getPhoneType();
				// getPhoneTypeName returns null for unlisted phone types, so networkDetail can
				// become null.
				TrafficMonitorService.networkDetail = getPhoneTypeName(phoneType);
			} catch (Exception e) {
				TrafficMonitorService.networkLabel = appContext.getString(R.string.network_type_mobile);
				e.printStackTrace();
			}

			TrafficMonitorService.networkName = appContext.getString(R.string.network_type_mobile);

			// Maps the subtype to a generation label; NETWORK_TYPE_UNKNOWN and any subtype not
			// listed fall to the localized unknown string.
			switch (subtype) {
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				TrafficMonitorService.networkName = "2g";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				TrafficMonitorService.networkName = "3g";
				break;
			case TelephonyManager.NETWORK_TYPE_LTE:
				TrafficMonitorService.networkName = "4g";
				break;

			default:
				TrafficMonitorService.networkName = appContext.getString(R.string.unknown);
				break;
			}

			// Names the radio technology; for example, subtype HSPAP gives networkName "3g" and
			// networkType "HSPAP".
			switch (subtype) {
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				TrafficMonitorService.networkType = appContext.getString(R.string.unknown);
				break;
			case TelephonyManager.NETWORK_TYPE_GPRS:
				TrafficMonitorService.networkType = "GPRS";
				break;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				TrafficMonitorService.networkType = "EDGE";
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS:
				TrafficMonitorService.networkType = "UMTS";
				break;
			case TelephonyManager.NETWORK_TYPE_CDMA:
				TrafficMonitorService.networkType = "CDMA";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
				TrafficMonitorService.networkType = "EVDO 0";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				TrafficMonitorService.networkType = "EVDO A";
				break;
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				TrafficMonitorService.networkType = "1xRTT";
				break;
			case TelephonyManager.NETWORK_TYPE_HSDPA:
				TrafficMonitorService.networkType = "HSDPA";
				break;
			case TelephonyManager.NETWORK_TYPE_HSUPA:
				TrafficMonitorService.networkType = "HSUPA";
				break;
			case TelephonyManager.NETWORK_TYPE_HSPA:
				TrafficMonitorService.networkType = "HSPA";
				break;
			case TelephonyManager.NETWORK_TYPE_IDEN:
				TrafficMonitorService.networkType = "IDEN";
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				TrafficMonitorService.networkType = "EVDO B";
				break;
			case TelephonyManager.NETWORK_TYPE_LTE:
				TrafficMonitorService.networkType = "LTE";
				break;
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				TrafficMonitorService.networkType = "EHRPD";
				break;
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				TrafficMonitorService.networkType = "HSPAP";
				break;
			default:
				TrafficMonitorService.networkType = appContext.getString(R.string.unknown);
				break;
			}

			if (TrafficMonitorService.showOperatorCountry) {
				if (countryName != null && !countryName.equals("")) {
					// For example, "LTE" with country "us" becomes "LTE  (us)", with two spaces
					// before the parenthesis.
					TrafficMonitorService.networkType += "  (" + countryName + ")";
				}
			}
		}
	}

	/**
	 * Returns null for any phone type not listed.
	 */
	private static String getPhoneTypeName(int phoneType) {
		String phoneName = null;
		switch (phoneType) {
		case TelephonyManager.PHONE_TYPE_NONE:
			phoneName = "";
			break;
		case TelephonyManager.PHONE_TYPE_GSM:
			phoneName = "GSM";
			break;
		case TelephonyManager.PHONE_TYPE_CDMA:
			phoneName = "CDMA";
			break;
		case TelephonyManager.PHONE_TYPE_SIP:
			phoneName = "SIP";
			break;
		}

		return phoneName;
	}

	private void restartMonitoring(Context context) {
		if (context != null) {
			NetstatUtil.getConnections();
			// The last-update mark is reset before the notification is refreshed.
			TrafficMonitorService.resetLastUpdate();
			TrafficMonitorService.updateNotification(false, context);
		}
	}

	private void startTrafficTracking(Context context) {
		// The overlay is not rebuilt while monitoring is disabled or paused.
		if (context == null || !TrafficMonitorService.monitoringEnabled || TrafficMonitorService.paused) {
			return;
		}
		try {
			// The overlay is recreated before layout and colors are applied to it; an exception in
			// any step skips the remaining steps and is printed.
			TrafficMonitorService.recreateOverlay(context);
			TrafficMonitorService.applyLayoutChanges(context);
			TrafficMonitorService.applyTextColors();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
