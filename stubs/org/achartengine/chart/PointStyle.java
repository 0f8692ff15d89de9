/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: PointStyle is the point style of a series.
 */
package org.achartengine.chart;

public enum PointStyle {
	/**
	 * AChartEngine also has X, SQUARE, TRIANGLE and others.
	 */
	CIRCLE
}
