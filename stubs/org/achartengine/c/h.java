/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.c.h is how one series is drawn (colour, point style,
 * filled or outlined, line width, values shown and their text size).
 */
package org.achartengine.c;

import android.graphics.Color;

import org.achartengine.a.o;

public class h {

	public int color = Color.BLUE;
	public o pointStyle = o.CIRCLE;
	public boolean fillPoints = false;
	public float lineWidth = 1.0f;
	public boolean displayChartValues = false;
	public float chartValuesTextSize = 10.0f;

	/** Sets the colour. */
	public void a(int color) {
		this.color = color;
	}

	/** Sets the point style. */
	public void a(o pointStyle) {
		this.pointStyle = pointStyle;
	}

	/** Sets whether points and bars are filled (otherwise outlined with the line width). */
	public void g(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	/** Sets the line width. */
	public void d(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** Sets whether the values are written on the chart. */
	public void a(boolean displayChartValues) {
		this.displayChartValues = displayChartValues;
	}

	/** Sets the text size of the values written on the chart. */
	public void a(float chartValuesTextSize) {
		this.chartValuesTextSize = chartValuesTextSize;
	}
}
