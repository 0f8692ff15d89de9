/*
 * Refreshes the service's custom notification using its shared application context.
 */
package info.computer.cyber.Signalindcator;

final class ServiceInitRunnable implements Runnable {

  @Override
  public void run() {
    TrafficMonitorService.updateCustomNotification(TrafficMonitorService.appContext);
  }
}
