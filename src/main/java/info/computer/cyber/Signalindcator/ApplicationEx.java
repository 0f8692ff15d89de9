/*
 * Holds process-wide state for the app: a list of interface names and references to three
 * activities, each with a plain getter and setter, plus a static permissionService slot. Nothing
 * here sets these values, so they stay null until some caller assigns them, and readers must
 * handle that. They last only as long as the process.
 */
package info.computer.cyber.Signalindcator;

import android.app.Application;

import java.util.ArrayList;

public class ApplicationEx extends Application {
	private ArrayList<String> monitoredInterfaces;
	private TrafficIndicatorActivity trafficIndicatorActivity;
	private NetworkColorActivity networkColorActivity;
	private NetworkActivity networkActivity;

	/**
	 * Static, so it can be reached without a reference to the Application instance and is shared
	 * by the whole process.
	 */
	public static PermissionService6 permissionService;

	public ArrayList<String> getMonitoredInterfaces() {
		return monitoredInterfaces;
	}

	public void setMonitoredInterfaces(ArrayList<String> monitoredInterfaces) {
		this.monitoredInterfaces = monitoredInterfaces;
	}

	public TrafficIndicatorActivity getTrafficIndicatorActivity() {
		return trafficIndicatorActivity;
	}

	public void setTrafficIndicatorActivity(TrafficIndicatorActivity trafficIndicatorActivity) {
		this.trafficIndicatorActivity = trafficIndicatorActivity;
	}

	public NetworkColorActivity getNetworkColorActivity() {
		return networkColorActivity;
	}

	public void setNetworkColorActivity(NetworkColorActivity networkColorActivity) {
		this.networkColorActivity = networkColorActivity;
	}

	public NetworkActivity getNetworkActivity() {
		return networkActivity;
	}

	public void setNetworkActivity(NetworkActivity networkActivity) {
		this.networkActivity = networkActivity;
	}

}
