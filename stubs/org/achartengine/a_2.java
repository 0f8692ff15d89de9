/*
 * Small stand-in for the AChartEngine chart library (not served by any registry), under the names
 * the app's code calls: org.achartengine.a_2 is the factory of chart views.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.a.c;
import org.achartengine.b.g;
import org.achartengine.c.f;

public class a_2 {

	/** Returns a view drawing the dataset as a bar chart of the given type. */
	public static b_2 a(Context context, g dataset, f renderer, c type) {
		return new b_2(context, dataset, renderer, type);
	}
}
