/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), with the members
 * the app's code calls: GraphicalView is the chart view. It draws the dataset as stacked bars (for
 * each x value the series are stacked in order, the first at the bottom) in the series renderers'
 * colours, sized to the canvas clip bounds, so it can also be drawn into a bitmap without measure
 * or layout. The y axis runs from 0 to the largest stacked total or the largest y text label value,
 * whichever is higher.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.Map;
import java.util.TreeMap;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Handles no touch input, whereas AChartEngine's view pans and zooms on touch when its renderer
 * allows it.
 */
public class GraphicalView extends View {

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	/**
	 * Kept but never read; AChartEngine stacks bars only for STACKED and HEAPED types, placing
	 * DEFAULT bars side by side.
	 */
	private final BarChart.Type type;

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, BarChart.Type type) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
		this.type = type;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Rect bounds = canvas.getClipBounds();
		float textSize = renderer.labelsTextSize;
		float pad = textSize / 2;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(textSize);

		// x range and the stacked total of each x value
		double minX = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		Map<Double, Double> totals = new TreeMap<Double, Double>();
		for (XYSeries series : dataset.series) {
			for (int i = 0; i < series.xValues.size(); i++) {
				double x = series.xValues.get(i);
				minX = Math.min(minX, x);
				maxX = Math.max(maxX, x);
				Double total = totals.get(x);
				totals.put(x, (total == null ? 0.0 : total) + series.yValues.get(i));
			}
		}
		double maxY = 0.0;
		for (double total : totals.values()) {
			maxY = Math.max(maxY, total);
		}
		for (double value : renderer.yTextLabels.keySet()) {
			maxY = Math.max(maxY, value);
		}
		if (maxY <= 0.0) {
			maxY = 1.0;
		}

		// y labels: the custom text labels and yLabels evenly spaced numeric ones
		Map<Double, String> yLabelTexts = new TreeMap<Double, String>();
		if (renderer.showLabels) {
			for (int i = 0; renderer.yLabels > 0 && i <= renderer.yLabels; i++) {
				double value = maxY * i / renderer.yLabels;
				yLabelTexts.put(value, format(value));
			}
			yLabelTexts.putAll(renderer.yTextLabels);
		}
		float labelWidth = 0.0f;
		for (String text : yLabelTexts.values()) {
			labelWidth = Math.max(labelWidth, paint.measureText(text));
		}
		boolean xLabelsShown = renderer.showLabels && renderer.xLabels > 0 && !totals.isEmpty();
		float legendHeight = renderer.showLegend ? textSize + pad : 0.0f;
		RectF plot = new RectF(bounds.left + pad + (labelWidth > 0 ? labelWidth + pad : 0.0f),
				bounds.top + pad,
				bounds.right - pad,
				bounds.bottom - pad - (xLabelsShown ? textSize + pad : 0.0f) - legendHeight);

		// margins around the plot, and the plot background
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(renderer.marginsColor);
		canvas.drawRect(bounds.left, bounds.top, bounds.right, plot.top, paint);
		canvas.drawRect(bounds.left, plot.bottom, bounds.right, bounds.bottom, paint);
		canvas.drawRect(bounds.left, plot.top, plot.left, plot.bottom, paint);
		canvas.drawRect(plot.right, plot.top, bounds.right, plot.bottom, paint);
		if (renderer.applyBackgroundColor) {
			paint.setColor(renderer.backgroundColor);
			canvas.drawRect(plot, paint);
		}

		// y labels and grid lines
		paint.setColor(renderer.labelsColor);
		paint.setTextAlign(Paint.Align.RIGHT);
		for (Map.Entry<Double, String> label : yLabelTexts.entrySet()) {
			float y = yToPixel(plot, label.getKey(), maxY);
			canvas.drawText(label.getValue(), plot.left - pad, y + textSize / 3, paint);
			if (renderer.showGrid) {
				canvas.drawLine(plot.left, y, plot.right, y, paint);
			}
		}
		if (totals.isEmpty()) {
			return;
		}
		double slots = maxX - minX + 1;
		float slotWidth = (float) (plot.width() / slots);
		float barWidth = slotWidth * (1.0f - renderer.barSpacing);
		if (xLabelsShown) {
			paint.setTextAlign(Paint.Align.CENTER);
			for (int i = 0; i < renderer.xLabels; i++) {
				double value = renderer.xLabels == 1 ? minX
						: minX + (maxX - minX) * i / (renderer.xLabels - 1);
				float x = plot.left + (float) ((value - minX + 0.5) * slotWidth);
				canvas.drawText(format(value), x, plot.bottom + pad + textSize, paint);
			}
		}

		// stacked bars
		Map<Double, Double> bases = new TreeMap<Double, Double>();
		for (int s = 0; s < dataset.series.size(); s++) {
			XYSeries series = dataset.series.get(s);
			XYSeriesRenderer seriesRenderer = renderer.renderers.isEmpty() ? new XYSeriesRenderer()
					: renderer.renderers.get(s % renderer.renderers.size());
			for (int i = 0; i < series.xValues.size(); i++) {
				double x = series.xValues.get(i);
				double y = series.yValues.get(i);
				Double base = bases.get(x);
				double bottom = base == null ? 0.0 : base;
				bases.put(x, bottom + y);
				float center = plot.left + (float) ((x - minX + 0.5) * slotWidth);
				RectF bar = new RectF(center - barWidth / 2, yToPixel(plot, bottom + y, maxY),
						center + barWidth / 2, yToPixel(plot, bottom, maxY));
				paint.setColor(seriesRenderer.color);
				if (seriesRenderer.fillPoints) {
					paint.setStyle(Paint.Style.FILL);
				} else {
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(seriesRenderer.lineWidth);
				}
				canvas.drawRect(bar, paint);
				if (seriesRenderer.displayChartValues && y != 0.0) {
					paint.setStyle(Paint.Style.FILL);
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setTextSize(seriesRenderer.chartValuesTextSize);
					canvas.drawText(format(y), center, bar.top - 2, paint);
					paint.setTextSize(textSize);
				}
			}
		}

		// legend: a colour square and the title of each series
		if (renderer.showLegend) {
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.LEFT);
			float x = plot.left;
			float baseline = bounds.bottom - pad;
			for (int s = 0; s < dataset.series.size(); s++) {
				String title = dataset.series.get(s).title;
				paint.setColor(renderer.renderers.isEmpty() ? new XYSeriesRenderer().color
						: renderer.renderers.get(s % renderer.renderers.size()).color);
				canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, paint);
				x += textSize;
				paint.setColor(renderer.labelsColor);
				canvas.drawText(title, x, baseline, paint);
				x += paint.measureText(title) + textSize;
			}
		}
	}

	private static float yToPixel(RectF plot, double value, double maxY) {
		return plot.bottom - (float) (value / maxY * plot.height());
	}

	private static String format(double value) {
		if (value == Math.rint(value)) {
			return String.valueOf((long) value);
		}
		return String.valueOf(value);
	}
}
