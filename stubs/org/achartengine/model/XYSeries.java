/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: XYSeries is a series of (x, y) values with a title.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

	public final String title;
	public final List<Double> xValues = new ArrayList<Double>();
	public final List<Double> yValues = new ArrayList<Double>();

	public XYSeries(String title) {
		this.title = title;
	}

	/** Adds the point (x, y). */
	public void add(double x, double y) {
		// Unlike the library, no minimum or maximum range is kept.
		xValues.add(x);
		yValues.add(y);
	}
}
