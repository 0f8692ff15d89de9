/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.b.h is a series of (x, y) values with a title.
 */
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

public class h {

	public final String title;
	public final List<Double> xValues = new ArrayList<Double>();
	public final List<Double> yValues = new ArrayList<Double>();

	public h(String title) {
		this.title = title;
	}

	/** Adds the point (x, y). */
	public void a(double x, double y) {
		xValues.add(x);
		yValues.add(y);
	}
}
