/*
 * Maps this module's layouts and binding property ids to data-binding classes, and lists the
 * mappers of the modules it depends on. Both layout tables hold no entries, so every layout query
 * here returns null or 0. The property table names only _all.
 */
package net.calmelor.android.component.personalization_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Stays empty, so get returns the default 0 for any layout id and the tag checks below never
     * run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since that read would
        // otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and any tag missing from the empty map both yield 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        // For id 0 this returns "_all"; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(localizedId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds four new mapper instances and keeps them in this order in the returned
        // list.
        DataBinderMapper[] mappers = {new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(), new net.calmelor.android.component.bottomsheet_impl.DataBinderMapperImpl(), new net.calmelor.android.component.dialog_impl.DataBinderMapperImpl(), new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl()};
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        Collections.addAll(result, mappers);
        return result;
    }

    /**
     * Holder class: its static block runs on first use of sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            SparseArray<String> result = new SparseArray<>(1);
            sKeys = result;
            result.put(0, "_all");
        }
    }

    /**
     * Built the same lazy way, but no entries are ever put, so every lookup misses.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> result = new HashMap<>(0);
            sKeys = result;
        }
    }
}
