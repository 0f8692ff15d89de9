/*
 * Onboarding screen that lists the special accesses the app uses and moves on to
 * TrafficIndicatorActivity once they are in place. buildPermissionItems creates the rows once,
 * with draw-over-apps as the only required item and notification and location access added only on
 * Oreo or later. If every listed item is already granted, it launches the main screen at once.
 * Otherwise the next button appears only when all required items are granted, rechecked on every
 * onResume. onCreate also starts an ad-consent request through AdConsentHelper.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckActivity extends AppCompatActivity {
    ListView permissionList;
    public Context context;
    private TextView emptyText;
    private TextView privacyPolicyText;
    private View  headerView, footerView;
    List<PermissionItem> permissionItems;
    private PermissionItem overlayItem, notificationItem, usageItem,locationItem;
    private FloatingActionButton nextButton;
    private PermissionListAdapter permissionAdapter;

    static final int REQUEST_LOCATION_PERMISSION = 1;

    public PermissionCheckActivity() {
        // context is assigned in the constructor but used as a Context only from onCreate onward,
        // after the activity is attached.
        context = this;
        permissionItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        requestAdConsent();
    }

    private void requestAdConsent() {
        // Consent is skipped below KitKat and whenever DeviceHelper.isGenymotion returns true.
        if (!DeviceHelper.isKitKatOrLater()) return;
        if (DeviceHelper.isGenymotion()) return;
        AdConsentHelper.requestConsent(this, "https://link.example/upgrade", new PermissionCheckEmptyTask(this), new OpenMarketPageTask(this));
    }

    /**
     * Opens the store listing through a market: URI; without an app to handle it, startActivity
     * throws ActivityNotFoundException, which is caught and reported with a toast. Nothing happens
     * while context is null.
     */
    final void openMarketPage() {
        if (context != null) {
            try {
                String pkgName = "info.computer.cyber.SignalindcatorPro";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
                startActivity(i);

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(context, context.getString(R.string.market_not_found), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initLayout() {
        setContentView(R.layout.activity_permission_check);
        // getSupportActionBar returns null when the theme has no action bar, and the up-arrow
        // setup is then skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_launcher);
        }
        initViews();
    }

    private void initViews() {
        // Items are built before the list and adapter exist; when everything is already granted,
        // launchMain runs from inside this call.
        buildPermissionItems();
        privacyPolicyText = findViewById(R.id.tvPrivacyPolicy);
        emptyText = findViewById(R.id.emptyView);
        permissionList = findViewById(R.id.lvPermission);
        permissionList.setEmptyView(emptyText);

        LayoutInflater inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.permission_check_row_header, null);
        // The header takes list position 0, so positions reported to the item click listener are
        // one higher than indexes into permissionItems.
        permissionList.addHeaderView(headerView);
        footerView = inflater.inflate(R.layout.dummy_footer, null);
        permissionList.addFooterView(footerView, null, false);

        privacyPolicyText.setOnClickListener(new PrivacyClickListener(this));
        nextButton = findViewById(R.id.fabNext);
        nextButton.setOnClickListener(new PermissionCheckClickListener(this));

        permissionAdapter = new PermissionListAdapter(this, context, R.layout.permission_list_row);
        permissionList.setAdapter(permissionAdapter);
        permissionList.setOnItemClickListener(new PermissionItemClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @android.support.annotation.NonNull String[] permissions,
                                           @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled: the result arrays are not inspected, and
        // requestPermissionsOrRun gets the same code, LOCATION_PERMISSIONS, a rationale string and
        // a PermissionRecheckTask. Other request codes are ignored.
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                PermissionUtils.requestPermissionsOrRun(this,
                        new PermissionRecheckTask(this),
                        getString(R.string.location_required_for_ssid),
                        requestCode,
                        TrafficIndicatorActivity.LOCATION_PERMISSIONS);
                break;
        }
    }

    /**
     * Starts the monitor service, opens TrafficIndicatorActivity and finishes this screen so Back
     * does not return to it; a failure at any step is printed and the screen stays open.
     */
    final void launchMain() {
        try {
            TrafficMonitorService.startMonitorService(context);
            Intent intent = new Intent();
            intent.setClass(context, TrafficIndicatorActivity.class);

            startActivity(intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void buildPermissionItems() {

        // The size check keeps repeated calls from duplicating rows. Rows are added in the order
        // overlay, notification, usage, location, so before Oreo the list holds only overlay and
        // usage.
        if (permissionItems.size() == 0) {
            overlayItem = new PermissionItem();
            overlayItem.key = "overlay";
            overlayItem.title = getString(R.string.draw_overlay);
            overlayItem.summary = getString(R.string.draw_overlay_permission_request);
            overlayItem.enabled = false;
            overlayItem.required = true;
            overlayItem.preview1Res = R.drawable.preview_overlay;
            permissionItems.add(overlayItem);

            if (DeviceHelper.isOreoOrLater()) {
                notificationItem = new PermissionItem();
                notificationItem.key = "notificationAccess";
                notificationItem.title = getString(R.string.notification_access);
                notificationItem.summary = getString(R.string.notification_access_desc);
                notificationItem.enabled = false;
                notificationItem.required = false;
                notificationItem.preview1Res = R.drawable.hide_notification_preview;
                permissionItems.add(notificationItem);
            }

            usageItem = new PermissionItem();
            usageItem.key = "usageAccess";
            usageItem.title = getString(R.string.usage_access);
            usageItem.summary = getString(R.string.usage_access_desc);
            usageItem.enabled = false;
            usageItem.required = false;
            usageItem.preview1Res = R.drawable.screen_overlay_detected_preview;
            permissionItems.add(usageItem);

            if (DeviceHelper.isOreoOrLater()) {
                locationItem = new PermissionItem();
                locationItem.key = "locationAccess";
                locationItem.title = getString(R.string.wifi_ssid_location_access);
                locationItem.summary = getString(R.string.wifi_ssid_location_access_desc);
                locationItem.enabled = false;
                locationItem.required = false;
                locationItem.preview1Res = 0;
                permissionItems.add(locationItem);
            }
        }

        // On Oreo with overlay granted but usage access missing, this is false and the user stays
        // here, even though allRequiredGranted lets the next button show.
        if (allPermissionsGranted()) launchMain();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshNextButton();
    }

    /**
     * Enables and shows the next button only when allRequiredGranted holds, and hides it
     * otherwise; notifyDataSetChanged then makes the list redraw its rows.
     */
    final void refreshNextButton() {
        if (permissionItems != null) {
            if (allRequiredGranted()) {
                nextButton.setEnabled(true);
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setBackgroundColor(Color.parseColor("#018786"));
            } else {
                nextButton.setEnabled(false);
                nextButton.setVisibility(View.GONE);
                nextButton.setBackgroundColor(Color.GRAY);
            }
        }

        if (permissionAdapter != null)
            permissionAdapter.notifyDataSetChanged();
    }

    // Any item with a key not checked here counts as not granted.
    private boolean allPermissionsGranted() {
        // A null list gives false and an empty list gives true; otherwise the first item whose
        // access is missing ends the loop with false.
        boolean result = false;

        if (permissionItems != null) {
            if (permissionItems.size() > 0) {
                result = true;
                for (int i = 0; i != permissionItems.size(); i++) {
                    PermissionItem item = permissionItems.get(i);
                    // Each known key maps to one check: overlay permission, notification listener,
                    // usage stats, or the location permissions.
                    if (item.key.equals("overlay")) {
                        if (!DeviceHelper.hasOverlayPermission(context)) {
                            result = false;
                            break;
                        }
                    } else if (item.key.equals("notificationAccess")) {
                        if (!NLService.isListenerEnabled(context)) {
                            result = false;
                            break;
                        }
                    } else if (item.key.equals("usageAccess")) {
                        if (!DeviceHelper.hasUsageStatsPermission(context)) {
                            result = false;
                            break;
                        }
                    } else if (item.key.equals("locationAccess")) {
                        if (!PermissionUtils.hasPermissions(context, TrafficIndicatorActivity.LOCATION_PERMISSIONS)) {
                            result = false;
                            break;
                        }
                    } else {
                        result = false;
                        break;
                    }
                }
            } else
                result = true;
        }

        return result;
    }
    /**
     * Like allPermissionsGranted but checks only required items. A null list gives false, an empty list gives true, and an unknown required
     * key gives false.
     */
    private boolean allRequiredGranted() {
        boolean result = false;

        if (permissionItems != null) {
            if (permissionItems.size() > 0) {
                result = true;
                for (int i = 0; i != permissionItems.size(); i++) {
                    PermissionItem item = permissionItems.get(i);
                    if (item.required) {
                        if (item.key.equals("overlay")) {
                            if (!DeviceHelper.hasOverlayPermission(context)) {
                                result = false;
                                break;
                            }
                        } else if (item.key.equals("notificationAccess")) {
                            if (!NLService.isListenerEnabled(context)) {
                                result = false;
                                break;
                            }
                        } else if (item.key.equals("usageAccess")) {
                            if (!DeviceHelper.hasUsageStatsPermission(context)) {
                                result = false;
                                break;
                            }
                        }else if (item.key.equals("locationAccess")) {
                            if (!PermissionUtils.hasPermissions(context, TrafficIndicatorActivity.LOCATION_PERMISSIONS)) {
                                result = false;
                                break;
                            }
                        } else {
                            result = false;
                            break;
                        }
                    }
                }
            } else
                result = true;
        }

        return result;
    }

}
