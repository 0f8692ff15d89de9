/*
 * Builds the tab list once, in the constructor, from three static availability flags in
 * NetworkActivity, adding the connection, usage and interface tabs in that order. Each fragment is
 * created lazily and stored back on the activity, so a later adapter reuses an instance that
 * already exists. fragments and titles are filled in step, so one index names the same tab in
 * both.
 */
package info.computer.cyber.Signalindcator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * This is <code>PagerAdapter</code> for the tabs of <code>NetworkActivity</code>. It supplies the
 * <code>Fragment</code> and title of each enabled tab.
 */

class TabPagerAdapter extends FragmentStatePagerAdapter {
  final NetworkActivity activity;
  // Fragment and title of each tab
  private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
  private ArrayList<String> titles = new ArrayList<String>();

  public TabPagerAdapter(NetworkActivity networkActivity, FragmentManager mgr) {
    super(mgr);
    activity = networkActivity;
    // With all three flags false, both lists stay empty and getCount returns 0. With only usage
    // and interface enabled, usage takes position 0 and interface takes position 1.
    if (NetworkActivity.netstatAvailable) {
      fragments.add(getConnectionFragment());
      titles.add(activity.appContext.getString(R.string.connection));
    }

    if (NetworkActivity.appUsageAvailable) {
      fragments.add(getUsageFragment());
      titles.add(activity.appContext.getString(R.string.usage));
    }

    if (NetworkActivity.interfaceStatsAvailable) {
      fragments.add(getInterfaceFragment());
      titles.add(activity.appContext.getString(R.string.intf));
    }
  }

  @Override
  public Fragment getItem(int pos) {
    return fragments.get(pos);
  }

  private Fragment getUsageFragment() {
    if (activity.usageFragment == null) {
      activity.usageFragment = BasicUsageFragment.newInstance();
    }
    return activity.usageFragment;
  }

  private Fragment getConnectionFragment() {
    if (activity.netstatFragment == null) {
      activity.netstatFragment = NetstatFragment.newInstance();
    }
    return activity.netstatFragment;
  }

  private Fragment getInterfaceFragment() {
    if (activity.interfaceFragment == null) {
      activity.interfaceFragment = InterfaceListFragment.newInstance();
    }
    return activity.interfaceFragment;
  }

  @Override
  public int getCount() {
    return titles != null ? titles.size() : 0;
  }

  @Override
  public CharSequence getPageTitle(int pos) {
    return titles.get(pos);
  }

}
