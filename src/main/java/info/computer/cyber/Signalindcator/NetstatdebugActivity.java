/*
 * Debug screen that loads every UsageRecord from UsageDatabase into rows when it is created. It
 * then sets up a ListView backed by a ConnectionAdapter, built from this activity and the row
 * layout, with a TextView shown while the list has no items. The home item closes the screen.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NetstatdebugActivity extends Activity {
	/**
	 * Refers to this activity itself; it is assigned at construction, and the calls that use it
	 * run only from onCreate on.
	 */
	private Context context = this;
	private ConnectionAdapter netstatAdapter;
	private ListView listView;
	private TextView emptyView;
	private UsageDatabase netstatRepository;
	private View placeholderView;
	List<UsageRecord> rows = new ArrayList<UsageRecord>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_netstatdebug);

		initialize();
	}

	private void prepare(){
	}
	private void initialize(){
		prepare();
		setupList();
	}
	
	private void setupList(){
		 // The database helper is created once per activity instance, so repeated setupList calls
		 // reuse it.
		 if(netstatRepository == null) {
		 netstatRepository = new UsageDatabase(context);
		 }
		 rows = netstatRepository.getAllRecords();
		emptyView = (TextView)findViewById(R.id.emptyView);
	 
		listView = (ListView) findViewById(R.id.lvMain);
		// setEmptyView and the lookups above rely on setContentView having already run in onCreate
		// before initialize.
		listView.setEmptyView(emptyView);
		netstatAdapter = new ConnectionAdapter(this, context, R.layout.netstat_debug_list_row);
		listView.setAdapter(netstatAdapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
			// The home item only finishes this activity; other items go to the default handler.
			case android.R.id.home:
				this.finish();
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}

}
