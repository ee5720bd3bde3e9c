/*
 * Groups four lookup tables for views: state holders keyed by view, and views keyed by int id, by
 * long key and by name. Each is a public final collection that callers fill and read directly.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public class ViewRegistry {

	public final ArrayMap<View, ViewStateHolder> viewMap = new ArrayMap();
	public final SparseArray<View> viewById = new SparseArray();

	public final LongSparseArray<View> viewsByKey = new LongSparseArray<>();

	public final ArrayMap<String, View> viewsByName = new ArrayMap();
}
