package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.a;
import androidx.collection.d;

public class ViewRegistry {

	public final a<View, ViewStateHolder> viewMap = new a();
	public final SparseArray<View> viewById = new SparseArray();

	public final d<View> viewsByKey = new d<>();

	public final a<String, View> viewsByName = new a();
}
