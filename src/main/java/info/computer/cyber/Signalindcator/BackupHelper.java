/*
 * Backs up and restores the app's default SharedPreferences through a file named config in the app
 * directory. Export runs promptExport, the confirm dialog, ExportClickListener, exportConfig, then
 * writePreferencesFile, which encrypts the raw preferences XML into that file. Import runs
 * promptImport, the confirm dialog, ImportClickListener and importConfig. It then calls
 * importPreferences, which decrypts the file, checks it and writes typed entries back through
 * XPath. Last comes a restart dialog whose only button calls exitApp. Both directions must use the
 * same useNewCipher setting and key derivation, or import cannot read what export wrote.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class BackupHelper {

    /**
     * Passphrase given to CryptoUtils.deriveAesKey on both export and import. If it changes, files
     * exported earlier will no longer decrypt.
     */
    private static final String DEFAULT_KEY = "netmon-mini";
    public static final String KEY = DEFAULT_KEY;
    /**
     * When true, export encrypts and import decrypts. When false, the bytes are copied as they
     * are. Nothing in this class assigns it, so it stays true.
     */
    private static boolean useNewCipher = true;

    /**
     * Each precondition has its own toast: storage mounted, app directory present, config file
     * present. Only a successful import goes on to the restart dialog, whose single button ends
     * the process.
     */
    static void importConfig(Context context) {
        if (DeviceHelper.isExternalStorageMounted()) {
            String dirPath = DeviceHelper.getAppDirectoryPath();
            File dir = new File(dirPath);
            if (dir.exists() && dir.isDirectory()) {
                String filePath = DeviceHelper.getAppDirectoryPath() + "/config";
                File config = new File(filePath);
                if (config.exists()) {
                    boolean result = importPreferences(context);
                    if (result) {
                        // skipSave is a flag shared with TrafficIndicatorActivity. It is set true
                        // after a successful import and reset to false after a failed one.
                        TrafficIndicatorActivity.skipSave = true;
                        showRestartDialog(context);
                    } else {
                        TrafficIndicatorActivity.skipSave = false;
                        Toast.makeText(context, context.getString(R.string.error_import), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.import_file_not_found) + " " + filePath, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.export_directory_not_exist), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
        }
    }

    private static void showRestartDialog(final Context context) {
        String title = context.getString(R.string.dialog_restart_title);
        String message = context.getString(R.string.dialog_restart_desc);
        String close = context.getString(R.string.exit);
        DialogInterface.OnClickListener closeListener = new ExitClickListener(context);
        DeviceHelper.showMessageDialog(context, title, message, close, closeListener);
    }

    /**
     * Returns false in three cases: the config file is missing, decryption fails, or the decoded
     * text lacks the "indicator" marker. Otherwise it writes all typed entries, commits, and
     * returns true.
     */
    private static boolean importPreferences(Context context) {
        boolean success = false;
        String packageName = context.getPackageName();
        String filePath = "/data/data/" + packageName;
        filePath = filePath + "/shared_prefs/" + packageName + "_preferences.xml";
        String filePath2 = DeviceHelper.getAppDirectoryPath() + "/config";
        File config = new File(filePath2);
        if (config.exists()) {
            try {
                byte key[] = CryptoUtils.deriveAesKey(DEFAULT_KEY);
                String xml = null;
                try {
                    byte[] buffer = null;
                    if (useNewCipher) {
                        buffer = decryptFile(filePath2, key);
                    } else {
                        buffer = CryptoUtils.readFileBytes(filePath2);
                    }

                    xml = new String(buffer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The substring test is the only check that the bytes decoded to this app's
                // preferences. If the first attempt threw or lacked the marker, the file is
                // decrypted again. An exception at that point goes to the outer catch and the
                // method returns false.
                if (xml == null || !xml.contains("indicator")) {
                    byte key2[] = CryptoUtils.deriveAesKey(DEFAULT_KEY);
                    byte[] buffer2 = decryptFile(filePath2, key2);
                    xml = new String(buffer2);
                    Log.d("netmon", xml);
                    if (!xml.contains("indicator")) {
                        return success;
                    }
                }
                // Entries are added on top of the current preferences without clearing them, so
                // keys missing from the file keep their present values.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = sp.edit();
                // Four passes run in a fixed order: int, boolean, string, long. Each pass parses
                // the whole XML again. If one name appears under two element types, the later
                // pass's put wins.
                int type = 0; // int
                putXmlEntries(xml, type, editor);
                type = 1; // boolean
                putXmlEntries(xml, type, editor);
                type = 2; // string
                putXmlEntries(xml, type, editor);
                type = 3; // long
                putXmlEntries(xml, type, editor);
                // commit writes synchronously, so the preferences are on disk before success is
                // reported and the restart dialog appears.
                editor.commit();
                Log.d("netmon", xml);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Maps type codes 0 to 3 to the element names int, boolean, string and long, and reads the
     * name attribute of each match. For example, an int element named x with value 5 becomes
     * putInt("x", 5). Strings come from the element text, the other types from the value
     * attribute. Any boolean value other than "true" is stored as false. An int value is skipped
     * when DeviceHelper.isNumeric rejects it. A bad long value makes Long.parseLong throw
     * NumberFormatException, which is not caught here, so importPreferences aborts before commit.
     */
    private static void putXmlEntries(String xml, int type, SharedPreferences.Editor editor) {
        String xPathType = null;
        if (type == 0) { // int
            xPathType = "//int";
        } else if (type == 1) { // boolean
            xPathType = "//boolean";
        } else if (type == 2) { // string
            xPathType = "//string";
        } else if (type == 3) {
            xPathType = "//long";
        }
        XPath xPath = XPathFactory.newInstance().newXPath();
        InputSource input = new InputSource(new StringReader(xml));
        NodeList sNL;
        try {
            sNL = (NodeList) xPath.evaluate(xPathType, input, XPathConstants.NODESET);
            for (int i = 0; i < sNL.getLength(); i++) {
                Element el = (Element) sNL.item(i);
                String key = el.getAttribute("name");
                String value = el.getAttribute("value");
                String text = el.getTextContent();
                if (type == 0) { // int
                    if (DeviceHelper.isNumeric(value)) {
                        editor.putInt(key, Integer.parseInt(value));
                    }
                } else if (type == 1) { // boolean
                    if (value.equals("true")) {
                        editor.putBoolean(key, true);
                    } else {
                        editor.putBoolean(key, false);
                    }
                } else if (type == 2) { // string
                    editor.putString(key, text);
                } else if (type == 3) { // long
                    editor.putLong(key, Long.parseLong(value));
                }
            }
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into memory and decrypts it with the given key. Any crypto exception
     * goes back to the caller.
     */
    private static byte[] decryptFile(String filePath2, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return CryptoUtils.decrypt(key, CryptoUtils.readFileBytes(filePath2));
    }

    /**
     * Prompt for import.
     */
    public static void promptImport(Context context) {
        // This check only decides whether to show the confirm dialog. importConfig repeats it,
        // along with the storage and directory checks, after the user presses OK.
        String filePath2 = DeviceHelper.getAppDirectoryPath() + "/config";
        File config = new File(filePath2);
        if (config.exists()) {
            showImportDialog(context);
        } else {
            Toast.makeText(context, context.getString(R.string.import_file_not_found) + " " + filePath2, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Export config.
     */
    public static void promptExport(Context context) {
        // No checks happen before the dialog. The directory is checked through
        // DeviceHelper.ensureAppDirectory only after the user confirms.
        showExportDialog(context);
    }

    /**
     * The message shows the target path so the user sees where the file will go. The cancel
     * button's listener does nothing.
     */
    private static void showExportDialog(Context context) {
        String title = context.getString(R.string.export_setting);
        String path = DeviceHelper.getAppDirectoryPath() + "/config";
        String message = context.getString(R.string.confirm_export_warning);
        message = message + "\n\n" + path;
        String yes = context.getString(R.string.ok);
        String no = context.getString(R.string.cancel);
        DialogInterface.OnClickListener yesListener = new ExportClickListener(context);
        DialogInterface.OnClickListener noListener = new ExportCancelListener();
        DeviceHelper.showTwoButtonDialog(context,
                title, message, yes, no, yesListener, noListener);
    }

    /**
     * Shows a toast on success. A failure inside writePreferencesFile only prints and logs, so the
     * user sees nothing in that case.
     */
    static void exportConfig(Context context) {
        if (DeviceHelper.ensureAppDirectory(true)) {
            boolean result = writePreferencesFile(context);
            if (result) {
                Toast.makeText(context,
                        context.getString(R.string.file_exported_sdcard) + " " +
                                DeviceHelper.getAppDirectoryPath() + "/config", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same layout as the export dialog. OK leads to importConfig, and the cancel listener does
     * nothing.
     */
    private static void showImportDialog(Context context) {
        String title = context.getString(R.string.import_setting);
        String path = DeviceHelper.getAppDirectoryPath() + "/config";
        String message = context.getString(R.string.confirm_import_warning);
        message = message + "\n\n" + path;
        String yes = context.getString(R.string.ok);
        String no = context.getString(R.string.cancel);
        DialogInterface.OnClickListener yesListener = new ImportClickListener(context);
        DialogInterface.OnClickListener noListener = new ImportCancelListener();
        DeviceHelper.showTwoButtonDialog(context, title, message, yes, no, yesListener, noListener);
    }

    /**
     * Export the current preference settings to a file.
     *
     * @return true on success, false on any error
     */
    private static boolean writePreferencesFile(Context context) {
        boolean success = false;
        String packageName = context.getPackageName();
        // The live preferences file is located at dataDir/shared_prefs/<package>_preferences.xml.
        // If it does not exist, nothing is written and false is returned.
        String filePath = context.getApplicationInfo().dataDir;

        filePath += "/shared_prefs/" + packageName + "_preferences.xml";
        File f = new File(filePath);
        boolean fileExist = f.exists();
        BufferedOutputStream out = null;
        try {
            if (fileExist) {
                String filePath2 = DeviceHelper.getAppDirectoryPath() + "/config";
                File config2 = new File(filePath2);
                if (config2.exists()) {
                    // The earlier export is deleted before the new data is read and encrypted. A
                    // failure after this point can leave no config file at all.
                    config2.delete();
                }
                if (useNewCipher) {
                    byte key[] = CryptoUtils.deriveAesKey(DEFAULT_KEY);
                    byte[] buffer = CryptoUtils.readFileBytes(filePath);
                    byte[] data = CryptoUtils.encrypt(key, buffer);
                    out = new BufferedOutputStream(new FileOutputStream(filePath2));
                    out.write(data);
                    out.flush();
                    out.close();
                } else {
                    byte[] buffer = CryptoUtils.readFileBytes(filePath);
                    out = new BufferedOutputStream(new FileOutputStream(filePath2));
                    out.write(buffer);
                    out.flush();
                    out.close();
                }
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "Cannot export pref. Please try again later.";
            Log.d("netmon", msg);
        } finally {
            try {
                // Closes the stream when an exception skipped the close inside the try block.
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Order matters. The "exit" flag is written with commit, not apply, so it reaches disk before
     * the process is killed. Monitoring is then marked inactive, and the notification, thread and
     * service are stopped, before the kill.
     */
    static void exitApp(Context context) {
        TrafficIndicatorActivity.exiting = true;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("exit", true);
        editor.commit();
        TrafficMonitorService.setMonitoringActive(false, context);
        TrafficMonitorService.cancelNotification(context);
        TrafficMonitorService.stopMonitorThread();
        TrafficMonitorService.stopMonitorService(context);
        // Ends the current process at once; no code after this runs.
        Process.killProcess(Process.myPid());
    }

}
