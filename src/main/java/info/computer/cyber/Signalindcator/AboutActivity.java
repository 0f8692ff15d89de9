package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class AboutActivity extends Activity {

    private String versionName;
    private TextView appNameView;
    private TextView copyrightView;
    private TextView licenseView;
    private TextView privacyPolicyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupActionBar();
    }

    private void initViews() {
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_about);
        String appVersion = DeviceHelper.getAppVersionName(this);
        appNameView = (TextView) findViewById(R.id.tvAppname);
        appNameView.setText(getString(R.string.app_name) + " " + appVersion);
        licenseView = (TextView) findViewById(R.id.tvLicense);
        copyrightView = (TextView) findViewById(R.id.tvBy);
        copyrightView.setText(getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR)));
        // The license text is read synchronously here; if the asset cannot be opened, an empty
        // string is passed as the body.
        DeviceHelper.setClickableLink(licenseView, getString(R.string.component_license), readLicenseText(), this, 13);
        privacyPolicyView = (TextView) findViewById(R.id.tvPrivacyPolicy);
        DeviceHelper.bindUnderlinedTextClick(privacyPolicyView, "https://app.example/privacy", this);
    }

    @SuppressLint("NewApi")
    private void setupActionBar() {
        // getActionBar exists only from Honeycomb on, so older releases get no up arrow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar ab = getActionBar();
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // The up arrow simply finishes this activity rather than navigating to a parent; every
            // other item falls through to the default handling.
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Copies license.txt one byte at a time into a memory buffer and decodes it with the platform
     * default charset. If opening fails, the result is the empty string. If a read fails partway,
     * the bytes copied so far are returned.
     */
    private String readLicenseText() {
        String license = "";
        try {
            final InputStream stream = getAssets().open("license.txt");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {

                int byteRead = stream.read();
                while (byteRead != -1) {
                    out.write(byteRead);
                    byteRead = stream.read();
                }
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            license = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return license;
    }

    /**
     * Looks up this package's own version name; on any exception versionName becomes the empty
     * string rather than staying null.
     */
    private void loadVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
    }

}
