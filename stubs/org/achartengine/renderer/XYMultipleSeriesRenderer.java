/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: XYMultipleSeriesRenderer holds the settings of a chart with several series,
 * and one series renderer (XYSeriesRenderer) per series.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {

	public final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	/** Custom y axis labels: value to text. */
	public final SortedMap<Double, String> yTextLabels = new TreeMap<Double, String>();
	public int xLabels = 5;
	public int yLabels = 5;
	public boolean showLabels = true;
	public boolean showLegend = true;
	public boolean showGrid = false;
	public boolean applyBackgroundColor = false;
	public int backgroundColor = Color.TRANSPARENT;
	public int marginsColor = Color.TRANSPARENT;
	public int labelsColor = Color.LTGRAY;
	public float labelsTextSize = 10.0f;
	public float barSpacing = 0.2f;
	public boolean panXEnabled = true;
	public boolean panYEnabled = true;
	public boolean zoomXEnabled = true;
	public boolean zoomYEnabled = true;

	/** Sets the number of numeric x labels (0 for none). */
	public void setXLabels(int xLabels) {
		this.xLabels = xLabels;
	}

	/** Sets the number of numeric y labels (0 for none). */
	public void setYLabels(int yLabels) {
		this.yLabels = yLabels;
	}

	/** Sets whether the axis labels are drawn. */
	public void setShowLabels(boolean showLabels) {
		this.showLabels = showLabels;
	}

	/** Adds a y axis label with the given text at the given value. */
	public void addYTextLabel(double value, String text) {
		// One map for all labels here; the library keeps text labels per y scale, and this call
		// fills scale 0.
		yTextLabels.put(value, text);
	}

	/** Adds the renderer of the next series. */
	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	/** Sets whether the chart can be panned along x and y. */
	public void setPanEnabled(boolean panXEnabled, boolean panYEnabled) {
		this.panXEnabled = panXEnabled;
		this.panYEnabled = panYEnabled;
	}

	/** Sets whether the chart can be zoomed along x and y. */
	public void setZoomEnabled(boolean zoomXEnabled, boolean zoomYEnabled) {
		this.zoomXEnabled = zoomXEnabled;
		this.zoomYEnabled = zoomYEnabled;
	}

	/** Sets whether the legend (series titles) is drawn. */
	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}

	/** Sets whether the plot area is filled with the background colour. */
	public void setApplyBackgroundColor(boolean applyBackgroundColor) {
		this.applyBackgroundColor = applyBackgroundColor;
	}

	/** Sets whether grid lines are drawn at the y labels. */
	public void setShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
	}

	/** Sets the colour of the area around the plot. */
	public void setMarginsColor(int marginsColor) {
		this.marginsColor = marginsColor;
	}

	/** Sets the text size of the labels and the legend. */
	public void setLabelsTextSize(float labelsTextSize) {
		this.labelsTextSize = labelsTextSize;
	}
}
