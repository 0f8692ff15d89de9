/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: XYMultipleSeriesDataset is a dataset of several series (XYSeries).
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {

	/**
	 * Public here; the library keeps its series private.
	 */
	public final List<XYSeries> series = new ArrayList<XYSeries>();

	/** Adds a series. */
	public void addSeries(XYSeries s) {
		series.add(s);
	}
}
