/*
 * Maps layout ids and tags to view bindings for this module through Android data binding, and
 * lists the mappers of other modules it depends on. Its layout table is empty, so both
 * getDataBinder overloads always return null. Tag and binding-variable lookups read the two nested
 * tables.
 */
package net.calmelor.android.feature.personal_account_impl;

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
     * Maps a layout resource id to a local case number; it is created empty and never filled, so
     * every lookup yields the default 0.
     */
    private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so 0 means this module has no binding
        // for the layout.
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout's root view must carry a tag; a null tag throws a RuntimeException
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, because views[0] supplies the tag
        // below.
        if (views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0; with the empty key table, every tag does.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so id 0 gives "_all" and any other id
        // gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        final List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.calmelor.android.component.advertising_impl.DataBinderMapperImpl());
        result.add(new net.calmelor.android.component.banner_impl.DataBinderMapperImpl());
        result.add(new net.calmelor.android.component.dialog_impl.DataBinderMapperImpl());
        result.add(new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Each table sits in its own nested class, so Java builds it only when that class is first
     * used.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // Id 0 is the _all entry, matching BR._all in this package.
            sKeys.put(0, "_all");
        }
    }
}
