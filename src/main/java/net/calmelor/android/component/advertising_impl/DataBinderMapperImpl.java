package net.calmelor.android.component.advertising_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module. It registers no layouts, so its lookups give null or 0, and
 * layouts come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

	public DataBinderMapperImpl() {
	}

	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// The lookup table is empty, so every layoutId gives 0 and the tag check never runs.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}

		// Returning null tells data binding this mapper does not handle the layout.
		return null;
	}

	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
			// An unknown tag gives 0, the same as a null tag.
			return tmpVal == null ? 0 : tmpVal;
		}
	}

	public String convertBrIdToString(int localId) {
		// Only id 0 is registered, so any other id returns null.
		return (String) InnerBrLookup.sKeys.get(localId);
	}

	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
