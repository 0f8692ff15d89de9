package info.computer.cyber.Signalindcator;

import android.support.v4.view.cn;

/**
 * Only b acts: it records the position in menuState and then updates menu visibility. The other
 * two methods ignore their arguments.
 */
class PageChangeListener implements cn {
  final NetworkActivity activity;

  PageChangeListener(NetworkActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void a(int state) {

  }

  @Override
  public void a(int position, float offset, int offsetPixels) {

  }

  @Override
  public void b(int position) {
    activity.menuState = position;
    activity.updateMenuVisibility(true);
  }
}
