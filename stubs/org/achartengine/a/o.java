/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.a.o is the point style of a series.
 */
package org.achartengine.a;

public enum o {
	CIRCLE
}
