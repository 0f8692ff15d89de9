/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: ChartFactory makes the chart views.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	/** Returns a view drawing the dataset as a bar chart of the given type. */
	public static GraphicalView getBarChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		// Every type draws stacked bars here, unlike AChartEngine's side-by-side DEFAULT.
		return new GraphicalView(context, dataset, renderer, type);
	}
}
