/*
 * Fragment that lists the device's network interfaces with their traffic totals. Each time its
 * view is created, it inflates the layout and a header row, then fetches per-interface statistics
 * from NetworkUtils. It copies addresses onto the matching entries from DeviceHelper's
 * name-to-address map, and finally attaches an adapter that reads this fragment's list.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class InterfaceListFragment extends Fragment {

    private Context context;
    private View rootView;
    private View headerView;
    private InterfaceListAdapter adapter;
    private ListView listView;
    private TextView emptyView;
    /**
     * Read directly by the adapter; each load replaces the whole list.
     */
    List<InterfaceStats> interfaces=new ArrayList<InterfaceStats>();
    private Hashtable<String, String> addressMap;

    /**
     * Factory that attaches an empty argument bundle.
     */
    public static InterfaceListFragment newInstance() {
        InterfaceListFragment fragment = new InterfaceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {

    }

    private void initState() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        initState();
        rootView = inflater.inflate(R.layout.fragment_networkinteface, container, false);
        // The header is inflated without a parent and added to the list view before the adapter is
        // set, an order older platform versions require.
        headerView = inflater.inflate(R.layout.interface_list_row_header, null);

        initViews();
        return rootView;
    }

    private void initViews() {
        loadInterfaces();
    }

    private void loadInterfaces() {
        // get a list of network interfaces.
        interfaces=NetworkUtils.getInterfaceStats(context);
        addressMap = DeviceHelper.getIpAddressMap(true);



        // A stats entry gets an address only when its name is a key in the address map.
        // Otherwise its address is left as it was.
        for(int i=0;i!=interfaces.size();++i){

            InterfaceStats stats=interfaces.get(i);
            String interfaceName=stats.interfaceName;
            if(addressMap.containsKey(interfaceName)){
                String address=addressMap.get(interfaceName);
                stats.ipAddress=address;
            }
        }

        emptyView = (TextView) rootView.findViewById(R.id.emptyView);
        listView = (ListView) rootView.findViewById(R.id.lvInterface);

        // The empty view is shown while the adapter reports no rows; the header does not count.
        listView.setEmptyView(emptyView);
        listView.addHeaderView(headerView);

        adapter = new InterfaceListAdapter(this, context, R.layout.interface_list_row);
        listView.setAdapter(adapter);

    }


}
