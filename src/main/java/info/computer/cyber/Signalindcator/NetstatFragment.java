/*
 * Shows a live list of the device's network connections, each tagged with its owning app and,
 * optionally, a reverse-resolved host name. onCreateView loads connections and builds the adapter;
 * after that, becoming visible or resuming starts either a repeating timer or a single refresh. A
 * refresh reloads connections on the calling thread, then posts RefreshRunnable to the UI thread,
 * which notifies the adapter and starts a HostNameResolver thread that notifies it again when
 * done. The items list and the static host name cache are shared with the adapter and the resolver
 * thread.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;

public class NetstatFragment extends Fragment {

    /**
     * Static, so resolved names outlive a single fragment instance; keyed by remote host, valued
     * by host name.
     */
    static Hashtable<String, String> hostNameCache = new Hashtable<String, String>(); 
	/**
	 * Replaced wholesale by loadConnections rather than edited in place; the adapter and resolver
	 * always read it through this field.
	 */
	List<Connection> items = new ArrayList<Connection>();	
    NetstatAdapter adapter;
    private View rootView;
	private Context context;
	private View headerView;
	private ProcNetReader connectionReader;
	private PackageManager packageManager = null;
	/**
	 * When false, startRefresh does a single refresh instead of scheduling the timer.
	 */
	private boolean autoRefresh = false;
	private Timer refreshTimer;
	/**
	 * visible follows menu visibility and paused follows onPause/onResume; refreshData works only
	 * when visible and not paused.
	 */
	private boolean visible = false;
	private boolean paused = false;
    private ListView listView;
    private TextView emptyView;
    /**
     * With autoRefresh on, the timer runs immediately and then every 5000 ms.
     */
    private static final long REFRESH_INTERVAL_MS = 5000;
	
    public static NetstatFragment newInstance() {
    	NetstatFragment fragment = new NetstatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    public NetstatFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFields();
    }
    
    private void initFields() {

    }
    
    private void initState() {
        
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context must be set before initViews, because loadConnections and resolveProcessNames
		// use it.
		context = getActivity();
		
		initState();
		
        rootView = inflater.inflate(R.layout.fragment_netstat, container, false);
        headerView = inflater.inflate(R.layout.netstat_list_row_header, null);
        initViews();
		return rootView;
    }
	
	/**
	 * Becoming visible starts a refresh, while becoming hidden only clears the flag, so later
	 * refreshData calls are skipped but a running timer is not cancelled.
	 */
	public void setMenuVisibility(final boolean visible) {
	    super.setMenuVisibility(visible);
	    this.visible = visible;
		if (this.visible) {
			startRefresh();
		}
	}
	
    private void initViews() {
        bindViews();
    }
    
    private void startRefresh() {
        if(autoRefresh) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new RefreshTimerTask(this), 0, REFRESH_INTERVAL_MS);
        }
        else {
        	refreshData();
        }
     }
    
    /**
     * Runs on the timer thread or the caller's thread: it loads data there, then hands view work
     * to the UI thread. It does nothing when paused, hidden, detached (no activity) or finishing.
     */
    final void refreshData() {
        Log.d("netmon", "@doUpdateData");
        if(!paused && visible) {
        	Activity activity = getActivity();
        	if(activity != null && !activity.isFinishing()) {
                loadData();
                try {
                    activity.runOnUiThread(new RefreshRunnable(this));
                }
            	catch(Exception e) {
            		e.printStackTrace();
            	}
        	}
        }
    }
    
    @Override
    public void onDestroy() {
    	// Stopping the timer before super.onDestroy means no further timer runs are scheduled
    	// against a destroyed fragment.
    	stopRefresh();
    	super.onDestroy();
    }
    
    @Override
    public void onPause() {
    	// paused is set before stopping, so a refreshData call that starts after this point skips
    	// its work.
    	paused = true;
    	stopRefresh();
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	paused = false;
    	startRefresh();
    	super.onResume();
    }
    
    /**
     * cancel stops future runs and purge drops cancelled tasks; nulling the field lets
     * startRefresh build a new Timer, since a cancelled Timer cannot be scheduled again.
     */
    private void stopRefresh() {
    	if(refreshTimer != null) {
    		refreshTimer.cancel();
    		refreshTimer.purge();
    		refreshTimer = null;
    	}
    }

	private void loadData() {
		loadConnections();
	}
	
    /**
     * Called on the UI thread by RefreshRunnable: it redraws with the new list, then starts host
     * name resolution, which redraws again when it finishes.
     */
    final void refreshViews() {
        notifyAdapter();
    	resolveHostNames();
    }
    
    /**
     * adapter is only set in bindViews, so this does nothing before the view is created.
     */
    public void refreshList() {
    	if(adapter != null) {//list is visible
    	   	resolveHostNames();
    	}
    }
    
    /**
     * Connections are loaded and lookups started before the adapter exists; the resolver's redraw
     * is posted to the UI thread and checks adapter for null.
     */
    private void bindViews() {
    	loadConnections();
    	resolveHostNames();
        
    	emptyView = (TextView)rootView.findViewById(R.id.emptyView);
        listView = (ListView)rootView.findViewById(R.id.lvNetstat);
        listView.setEmptyView(emptyView);
        listView.addHeaderView(headerView);            
        // The adapter gets this fragment rather than a list, so it always reads the current items
        // field.
        adapter = new NetstatAdapter(this, context, R.layout.netstat_list_row);						 
        listView.setAdapter(adapter);
    }
    
    /**
     * synchronized on the fragment, so two loads cannot interleave with each other or with
     * resolveHostNames starting a resolver.
     */
    private synchronized void loadConnections() {
    	List<Connection> newItems = NetstatUtil.getConnections();

    	// Every load also resets the traffic service's last-update mark and refreshes its
    	// notification.
    	TrafficMonitorService.resetLastUpdate();
    	TrafficMonitorService.updateNotification(false, context);
    	
    	// size() is never negative, so any non-null result, even an empty one, replaces the list;
    	// null keeps the previous list.
    	if(newItems != null && newItems.size() >= 0) {
    		items = newItems;
    	}

    	resolveProcessNames();
    	
        if(items.size() > 0) {
        	try {
        		// If sorting throws, the exception is logged and the list is kept in whatever
        		// order it has.
        		Collections.sort(items, new AddressComparator(this));
        	}
        	catch(Exception e) {//Prevent concurrency issues
        		e.printStackTrace();
        	}
    	}
    }
    
    /**
     * Builds a map from "remote address:port" to package name, using the owning uid of each entry
     * read by ProcNetReader, then copies the package name onto each item whose remote address
     * matches a key.
     */
    private void resolveProcessNames() {
        if(connectionReader == null){
        	connectionReader = new ProcNetReader();
        }
        ArrayList<ConnectionEntry> connections = connectionReader.readConnections();            
        if(packageManager == null) {
        	packageManager = this.context.getPackageManager();
        }            	
        Hashtable<String, String> packageByAddress = new Hashtable<String, String>();
        for(int i = 0; i != connections.size(); i++) {
            ConnectionEntry entry = connections.get(i);
            // uid must be a decimal string; otherwise parseInt throws NumberFormatException out of
            // loadConnections. getNameForUid gives null for a uid with no package, which leaves
            // the entry with an empty name and no map key.
            String packageName = packageManager.getNameForUid(Integer.parseInt(entry.uid));
            if(packageName != null){
            	entry.packageName = packageName;
            	if(entry.remotePort.equals("0")) {
            		packageByAddress.put(entry.remoteAddress + ":" + "*", packageName);
            	}
            	else {
            		packageByAddress.put(entry.remoteAddress + ":" + entry.remotePort, packageName);
            	}
            }
            else{
            	entry.packageName = "";
            }
        }
        for(int i = 0; i != items.size(); i++) {
            Connection connection = items.get(i);
            String key = connection.remoteAddress;
            if(key.startsWith("::ffff:")) {//[IPV6 ADDRESS:PORT]
            	String[] res = key.split("::ffff:", 2);
            	key = res[1];
            }
            if(packageByAddress.containsKey(key)) {
            	connection.packageName = packageByAddress.get(key);
            	connection.appIcon = null;
                if(connection.packageName == null){
                	connection.packageName = "";
                	connection.appIcon = null;
                }
            }
        }
    }
        
    /**
     * With lookups on, a background HostNameResolver fills in names and notifies the adapter
     * itself; with lookups off, names are cleared here so rows show raw addresses, and the adapter
     * is notified directly.
     */
    private synchronized void resolveHostNames(){
        if(TrafficMonitorService.lookupHostnames) {
        	try {
        		HostNameResolver t = new HostNameResolver(this);
        		t.start();
        	}
            catch(Exception e){
                e.printStackTrace();
            }
        	
        }
        else {//Dont resolve
        	for(int i = 0; i != items.size(); i++) {
        		items.get(i).hostName = "";
        	}
        	notifyAdapter();
        }
    }
    
    /**
     * Can be called from any thread: the adapter update is posted to the UI thread, and it is
     * skipped when the fragment is detached or its activity is finishing.
     */
    final void notifyAdapter() {
        try {
        	Activity activity = getActivity();
        	if(activity != null) {
                if(!activity.isFinishing()) {
                	try {
                    	activity.runOnUiThread(new AdapterRefreshRunnable(this));
                	}
                	catch(Exception e) {
                	    e.printStackTrace();
                	}
            	}
        	}
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
