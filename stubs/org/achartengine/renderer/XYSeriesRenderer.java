/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: XYSeriesRenderer is how one series is drawn (colour, point style, filled or
 * outlined, line width, values shown and their text size).
 */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	public int color = Color.BLUE;
	/**
	 * Defaults to CIRCLE here; AChartEngine defaults to POINT.
	 */
	public PointStyle pointStyle = PointStyle.CIRCLE;
	public boolean fillPoints = false;
	public float lineWidth = 1.0f;
	public boolean displayChartValues = false;
	public float chartValuesTextSize = 10.0f;

	/** Sets the colour. */
	public void setColor(int color) {
		this.color = color;
	}

	/** Sets the point style. */
	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	/** Sets whether points and bars are filled (otherwise outlined with the line width). */
	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	/** Sets the line width. */
	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** Sets whether the values are written on the chart. */
	public void setDisplayChartValues(boolean displayChartValues) {
		this.displayChartValues = displayChartValues;
	}

	/** Sets the text size of the values written on the chart. */
	public void setChartValuesTextSize(float chartValuesTextSize) {
		this.chartValuesTextSize = chartValuesTextSize;
	}
}
