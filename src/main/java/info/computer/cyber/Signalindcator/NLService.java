/*
 * Acts as a notification listener. On Android 8 and later it inspects each newly posted
 * notification, and also those already showing when the listener connects. For notifications from
 * the system package it may snooze them for an hour and then marks DateRangeHolder with the
 * current time. Static helpers start background wait tasks, rebind the listener by toggling its
 * component, check whether listener access is granted to this package, and open the settings
 * screen where that access is given. appContext holds the running service from onCreate until
 * onUnbind clears it.
 */
package info.computer.cyber.Signalindcator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import java.util.Date;
import java.util.Set;

@SuppressLint("NewApi")
public class NLService extends NotificationListenerService {
 /**
  * Set to the service instance in onCreate and reset to null in onUnbind, so static callers see
  * null whenever the listener isn't bound.
  */
 public  static  Context appContext;
 public static boolean connected=false;

 /**
  * 60 × 60 × 1000 = 3,600,000 ms.
  */
 private static final long SNOOZE_DURATION_MS = 60 * 60 * 1000; // 1 hour

 @Override
 public void onCreate()
 {
  
  super.onCreate();
  Log.d("netmon", "*** NLService: onCreate");
  this.appContext=this;
 
 }



 /**
  * getActiveNotifications works only while the listener is connected, which is why this runs from
  * onListenerConnected. Before Android 8 nothing happens. An exception partway through the loop
  * skips the remaining entries.
  */
 private void processActiveNotifications()
 {
  
  if(DeviceHelper.isOreoOrLater())
  {
   try
   {
    StatusBarNotification[] activeNotifications = getActiveNotifications();
    if(activeNotifications != null)
    {
     for(int i=0;i!=activeNotifications.length;i++)
     {
      processNotification(activeNotifications[i]);
     }
    }
   }
   catch(Exception e)
   {
    e.printStackTrace();
   }
  }
 }

 @Override
 public void onListenerConnected()
 {
	
  super.onListenerConnected();
  // Covers notifications that were already posted before the listener was bound.
  processActiveNotifications();
 }

 @Override
 public void onListenerDisconnected()
 {
 
  super.onListenerDisconnected();
 }

 @Override
 public boolean onUnbind(Intent intent)
 {
  appContext  = null;
  Log.d("netmon", "*** NLService: onUnbind");
  return super.onUnbind(intent);
 }





 @Override
 public void onNotificationPosted(StatusBarNotification sbn)
 {
  if(DeviceHelper.isOreoOrLater())
  {
   processNotification(sbn);
  }
 }

 @TargetApi(Build.VERSION_CODES.O )
 private void processNotification(StatusBarNotification sbn)
 {
  try
  {
   Notification baseNotification = null;
   String packageName = null;

   baseNotification = sbn.getNotification();
   packageName = sbn.getPackageName();

   // Notifications without a body or package name are ignored.
   if(baseNotification != null && packageName != null)
   {
    
	  // Filter processing only for System
    if(sbn.getPackageName().equals("android"))
    {
     // If notification is a system alert, snooze for an hour
     snoozeIfNeeded(sbn);
     // The timestamp is recorded for every system-package notification, whether or not
     // snoozeIfNeeded actually snoozed it.
     recordRaisedNotification(baseNotification,packageName);

    }
   }

	}
  catch(Exception e)
  {
   e.printStackTrace();
  }
 }

 
 /**
  * Snoozes a system notification for SNOOZE_DURATION_MS in two cases. The first is when its
  * channel id starts with the window-manager alert-window prefix. The second is when it is on the
  * FOREGROUND_SERVICE channel and lists at least one app under android.foregroundApps. Anything
  * else, including a null channel id, is left alone.
  */
 @TargetApi(Build.VERSION_CODES.O)
 private void snoozeIfNeeded(StatusBarNotification sbn)
 {
  if (sbn != null)
  {
   Notification notification = sbn.getNotification();
   String packageName = sbn.getPackageName();
   if (notification != null && packageName.equals("android"))
   {
    String channelId = notification.getChannelId();
	
    if (channelId != null)
    {
     if (channelId.startsWith("com.android.server.wm.AlertWindowNotification"))
     {
      snoozeNotification(sbn.getKey(), SNOOZE_DURATION_MS);
      Log.d("netmon", "*** NLService: Snooze notification - " + packageName);
     }
     else if (channelId.equals("FOREGROUND_SERVICE") &&
             notification.extras != null &&
             notification.extras.containsKey("android.foregroundApps") &&
             notification.extras.getStringArray("android.foregroundApps").length > 0)
     {
      snoozeNotification(sbn.getKey(), SNOOZE_DURATION_MS);
      Log.d("netmon", "*** NLService: Snooze notification - " + packageName);
     }
    }
   }
  }
 }

 /**
  * Logs the package, plus the channel id on Android 8 and later, then sets the static
  * DateRangeHolder flag and start time. Each call overwrites the previous start time with now.
  */
 private void recordRaisedNotification(Notification notification, String packageName)
 {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
  {
   Log.d("netmon", "*** NLService: raiseNotification: " + packageName + " - " + notification.getChannelId());
  }
  else
  {
   Log.d("netmon", "*** NLService: raiseNotification: " + packageName);
  }

  

  // Set flag to enable TrafficIndicatorActivity detection
  DateRangeHolder.enabled = true;
  DateRangeHolder.startDate = new Date();

 
 }

 @Override
 public void onNotificationRemoved(StatusBarNotification sbn)
 {
  Log.d("netmon", "*** NLService: onNotificationRemoved");
 
 }

 /**
  * Returns an empty string when there is no notification or it has no ticker text.
  */
 private String getTickerText(StatusBarNotification sbn)
 {
  String ret = "";
  Notification notification = sbn.getNotification();
  if (notification != null)
  {
   if (notification.tickerText != null)
   {
    ret = notification.tickerText.toString();
   }
  }
  return ret;
 }




 /**
  * Does nothing below Lollipop or with a null context; otherwise it starts a NotificationWaitTask
  * with argument 0. Exceptions are only logged.
  */
 public static void showTrafficIndicator(Context con)
 {
	  
  try
  {
	   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && con != null)
   {
    new NotificationWaitTask(con).execute(0);
   }
  }
  catch(Exception err)
  {
   err.printStackTrace();
   Log.d("netmon", "*** Cannot show TrafficIndicatorActivity... " + err.getMessage());
  }
 }

 /**
  * Same guards as showTrafficIndicator, but it starts a PermissionWaitTask instead.
  */
 public static void showPermissionCheck(Context con)
 {
  try
  {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && con != null)
   {
    new PermissionWaitTask(con).execute(0);
   }
  }
  catch(Exception err)
  {
   err.printStackTrace();
   Log.d("netmon", "*** Cannot show TrafficIndicatorActivity... " + err.getMessage());
  }
 }

 /**
  * Disables and then re-enables the listener component so that it is bound again.
  */
 public static void restartNotificationService(Context con)
 {
  try
  {
   if (DeviceHelper.isOreoOrLater() && con != null)
   {
    Log.d("netmon", "*** NLService restartNotificationService4Android8() called");
    // Disable and then Enable the notificationService
    ComponentName componentName = new ComponentName(con, NLService.class);
    PackageManager pm = con.getPackageManager();
    // DONT_KILL_APP keeps this app's process alive while the component state changes. The disable
    // call must come before the enable call for the system to drop and then bind the listener
    // again.
    pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
    PackageManager.DONT_KILL_APP);
    pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
    PackageManager.DONT_KILL_APP);
   }
  }
  catch (Exception ex)
  {
   ex.printStackTrace();
  }
  catch (Error er)
  {
   er.printStackTrace();
  }
 }

 /**
  * Uses contains rather than equality, so any enabled listener package whose name includes this
  * package name also yields true. A null context yields false.
  */
 public static boolean isListenerEnabled(Context context)
 {
  boolean ret = false;
  if (context != null)
  {
   Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
   for (String packageName : packageNames)
   {
    if (packageName.contains(context.getPackageName()))
    {
     ret = true;
    }
   }
  }
  return ret;
 }

 public static void openNotificationListenerSettings(Context context)
 {
  if (context != null)
  {
   // Opens the system screen where the user grants or revokes notification listener access; a null
   // context does nothing.
   Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
   context.startActivity(intent);
  }
 }

}
