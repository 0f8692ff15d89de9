/*
 * Lists installed apps with their received and sent byte counts, filled the first time the
 * fragment is made visible. onCreateView inflates the layout and a list header, then binds the
 * ListView to a TrafficAdapter that is handed this fragment. setMenuVisibility runs loadApps while
 * the apps list is empty, then refreshes the adapter and the empty-view text. hasAnyUsage is a
 * separate static probe that stops at the first app whose counts decide the answer. Both scans
 * share one cached PackageManager held in a static field.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasicUsageFragment extends Fragment {
    /**
     * Static, so it is shared by every instance and by hasAnyUsage, and it is set once from
     * whichever context reaches it first.
     */
    private static PackageManager packageManager;
    Context context;
    private View rootView;
    private TrafficAdapter adapter;
    ListView listView;
    /**
     * Only ever cleared and refilled in place, never reassigned.
     */
    List<AppTrafficRecord> apps = new ArrayList<>();
    private View headerView;
    private TextView emptyView;
    /**
     * Drives the empty-view text: false shows the loading string, true shows the no-info string.
     */
    private boolean menuVisible = false;

    /**
     * The arguments Bundle is empty and nothing here reads it.
     */
    public static BasicUsageFragment newInstance() {
        BasicUsageFragment fragment = new BasicUsageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void prepare() {
    }

    private void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity();
        prepare();
        rootView = inflater.inflate(R.layout.fragment_basic_usage, container, false);
        // Inflated before setupViews because bindViews adds it to the list.
        headerView = inflater.inflate(R.layout.basic_usage_list_row_header, null);
        setupViews();
        return rootView;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        menuVisible = visible;
        // Loads only while the list is empty, so counts are not refreshed once filled. If no app
        // qualifies, the list stays empty and each later visible call scans again.
        if (menuVisible && apps.size() == 0) {
            loadApps(true);
            // The adapter is still null if onCreateView has not run yet.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Also runs when the fragment is hidden, which sets the text back to loading.
        updateEmptyText();

    }

    private void setupViews() {
        bindViews();
        setupLayout();
    }

    public static boolean hasAnyUsage(Context context) {
        try {
            // Only the first app that resolves to an entry with both counts at -1, or with either
            // count above zero, decides the result. For example, rx -1 and tx -1 gives false
            // without checking later apps, rx 0 and tx 0 moves on, and rx 0 and tx 5 gives true.
            // Any Exception or Error is printed and yields false.
            if (packageManager == null) {
                packageManager = context.getPackageManager();
            }
            List<PackageInfo> packs = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packs.size(); i++) {
                PackageInfo packageInfo = packs.get(i);
                // Packages without a versionName are never counted here. loadApps skips them only
                // when keepUnversioned is false.
                if (packageInfo.versionName == null) {
                    continue;
                }
                AppInfo appInfo = DeviceHelper.getAppEntry(context, packageInfo.packageName);
                if (appInfo != null) {
                    AppTrafficRecord data = new AppTrafficRecord();
                    data.active = false;
                    data.rxBytes = TrafficStatsHelper.getRxBytes(appInfo.uid);
                    data.txBytes = TrafficStatsHelper.getTxBytes(appInfo.uid);
                    data.packageName = packageInfo.packageName;
                    data.uid = appInfo.uid;

                    if (data.rxBytes == -1 && data.txBytes == -1) {
                        return false;
                    } else if (data.rxBytes > 0 || data.txBytes > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        } catch (Error e) {
            e.printStackTrace();

        }

        return false;
    }

    /**
     * Rebuilds the list from scratch, so repeated calls never duplicate entries. It needs context,
     * which onCreateView sets. When keepUnversioned is true, packages with a null versionName are
     * kept.
     */
    private void loadApps(boolean keepUnversioned) {
        apps.clear();
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        List<PackageInfo> packs = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo packageInfo = packs.get(i);
            if (!keepUnversioned) {
                if (packageInfo.versionName == null) {
                    continue;
                }
            }
            AppInfo appInfo = DeviceHelper.resolveAppEntry(context, packageInfo.packageName);
            if (appInfo != null) {
                AppTrafficRecord data = new AppTrafficRecord();
                data.active = false;
                data.rxBytes = TrafficStatsHelper.getRxBytes(appInfo.uid);
                data.txBytes = TrafficStatsHelper.getTxBytes(appInfo.uid);
                data.packageName = packageInfo.packageName;
                data.name = appInfo.packageName;
                data.uid = appInfo.uid;
                // Both counts must be positive, which is stricter than hasAnyUsage. For example,
                // an app with rx 500 and tx 0 is left out here.
                if (data.txBytes > 0 && data.rxBytes > 0) {
                    apps.add(data);
                }
            }
        }
        try {

            // An exception thrown while sorting is printed instead of being passed to the caller.
            if (apps.size() > 0) {
// sort items
                Collections.sort(apps, new TrafficRecordComparator(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        emptyView = (TextView) rootView.findViewById(R.id.emptyView);
        listView = (ListView) rootView.findViewById(R.id.lvBasicUsage);
        listView.setEmptyView(emptyView);
        // The header is added before setAdapter, which older platform versions require.
        listView.addHeaderView(headerView);
        adapter = new TrafficAdapter(this, context, R.layout.basic_usage_list_row);
        listView.setAdapter(adapter);

        updateEmptyText();
        setItemClickListener();
    }

    private void updateEmptyText() {
        try {
            // Any exception thrown here is printed, and the text is left as it was.
            if (getActivity() != null) {
                if (emptyView == null) {
                    emptyView = (TextView) rootView.findViewById(R.id.emptyView);
                }
                if (!menuVisible)
                    emptyView.setText(getActivity().getString(R.string.loading));
                else
                    emptyView.setText(getActivity().getString(R.string.no_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private void setItemClickListener() {
        // On versions older than Honeycomb, no click listener is set, so list items do nothing
        // when tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            listView.setOnItemClickListener(new AppItemClickListener(BasicUsageFragment.this));
        }
    }

    private void setupLayout() {
        configureListLayout();
    }

    private void configureListLayout() {
        if (listView != null) {
            listView.setPadding(0, 0, 0, 0);
        }
        // The layout must contain this view, because the result is used without a null check. The
        // container is always hidden.
        RelativeLayout adRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.adRelativeLayout);
        adRelativeLayout.setVisibility(View.GONE);
    }
}
