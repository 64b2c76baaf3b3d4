/*
 * Lets the data-binding framework resolve this module's layouts and binding-variable names, and
 * hands over the mappers of the modules it depends on. No layouts are registered, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for any tag. The nested holders
 * keep static name tables, which are built once when each class is first touched.
 */
package net.calmelor.android.library.services_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

	public DataBinderMapperImpl() {
	}

	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// With an empty table, get returns its default 0 for every id, so the view's tag is never
		// examined.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}

		return null;
	}

	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// A null or zero-length array returns null without touching the table.
		if (views != null && views.length != 0) {
			int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
			if (localizedLayoutId > 0) {
				Object tag = views[0].getTag();
				if (tag == null) {
					throw new RuntimeException("view must have a tag");
				}
			}

			return null;
		} else {
			return null;
		}
	}

	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		} else {
			Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
			// A missing tag falls back to 0 instead of unboxing null.
			return tmpVal == null ? 0 : tmpVal;
		}
	}

	public String convertBrIdToString(int localId) {
		// Only id 0 is stored, as "_all"; SparseArray.get gives null for the rest.
		return (String) InnerBrLookup.sKeys.get(localId);
	}

	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 3 matches the three mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new net.calmelor.android.feature.home_chat_impl.DataBinderMapperImpl());
		result.add(new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl());
		return result;
	}

	private static class InnerBrLookup {
		static final SparseArray sKeys = new SparseArray(1);

		private InnerBrLookup() {
		}

		static {
			sKeys.put(0, "_all");
		}
	}

	private static class InnerLayoutIdLookup {
		static final HashMap sKeys = new HashMap(0);

		private InnerLayoutIdLookup() {
		}
	}
}
