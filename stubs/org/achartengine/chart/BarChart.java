/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: BarChart holds the bar chart type; STACKED draws the series of each x value
 * on top of each other.
 */
package org.achartengine.chart;

/**
 * Only STACKED here; AChartEngine also has DEFAULT.
 */
public class BarChart {

	public enum Type {
		STACKED
	}
}
