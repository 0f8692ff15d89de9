/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.b.g is a dataset of several series (b.h).
 */
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

public class g {

	public final List<h> series = new ArrayList<h>();

	/** Adds a series. */
	public void a(h s) {
		series.add(s);
	}
}
