package info.computer.cyber.Signalindcator;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected acts: it records the position in selectedPage and then updates menu
 * visibility. The other two methods ignore their arguments.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
  final NetworkActivity activity;

  PageChangeListener(NetworkActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    activity.selectedPage = position;
    activity.updateMenuVisibility(true);
  }
}
