/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.a.c is the bar chart type; STACKED draws the series of
 * each x value on top of each other.
 */
package org.achartengine.a;

public enum c {
	STACKED
}
