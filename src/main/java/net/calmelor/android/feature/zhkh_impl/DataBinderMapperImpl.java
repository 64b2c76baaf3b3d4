/*
 * Answers androidx data-binding lookups for this module: layout ids to binding objects, tags to
 * layout ids, and binding-resource ids to names. Both layout tables are empty, so every binder and
 * layout query returns null or 0. Only binding-resource id 0 has a name. collectDependencies hands
 * the library three other mappers to consult as well.
 */
package net.calmelor.android.feature.zhkh_impl;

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
    /**
     * Holds no entries, so get returns its default 0 for any layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With the empty lookup the first test is always true, so any view gives null and the
        // throw is never reached.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so that views[0] is read only on a non-empty
        // array; with the empty lookup the result is null either way.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Assigns and tests in one step: a null tag, or any tag missing from the empty map, gives
        // 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; any other id is absent, and SparseArray.get returns null for it.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.calmelor.android.component.dialog_impl.DataBinderMapperImpl());
        result.add(new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // sKeys is assigned before the put, but both run inside the class initializer, so no
            // reader sees the array before it is filled.
            SparseArray<String> result = new SparseArray<>(1);
            sKeys = result;
            result.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            // Left empty, so getLayoutId finds no tag.
            sKeys = new HashMap<>(0);
        }
    }
}
