/*
 * Handler on the looper it is given that turns the worker loop's message codes into service
 * actions. Code 0 tries to start the traffic monitor service, code 1 stops the permission service,
 * and any other code is ignored.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

final class MainThreadHandler extends Handler {
        MainThreadHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    this.startMonitorService();

                    break;
                case 1:
                    this.stopPermissionService();
                    break;


            }


        }

        private void stopPermissionService() {

            if (ApplicationEx.permissionService != null) {
                ApplicationEx.permissionService.stopSelf();

            }

        }

        /**
         * Starts the monitor only once the permission service has published its context and the
         * service is allowed. It clears the permission notice first, then sets monitorStarted,
         * which ends the worker's polling loop.
         */
        private void startMonitorService() {
            if (PermissionService6.serviceContext != null) {
                Context context = PermissionService6.serviceContext;

                if (TrafficMonitorService.isServiceAllowed(context)) {

                    TrafficMonitorService.cancelPermissionNotice(context);
                    Intent intent = new Intent();
                    intent.setClass(context, TrafficMonitorService.class);
                    TrafficMonitorService.startServiceCompat(context, intent);
                    PermissionService6.monitorStarted = true;
                }
            }
        }
    }
