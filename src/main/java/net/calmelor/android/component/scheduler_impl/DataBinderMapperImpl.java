/*
 * Maps layouts and binding-variable ids to data-binding classes for this module, and lists the
 * mappers of the modules it depends on. Its own tables hold no layouts, so layout lookups fall
 * through to zero or null, and only BR id zero has a name.
 */
package net.calmelor.android.component.scheduler_impl;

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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key and this table is empty, so the tag check
    // never fires and the method returns null for any layoutId.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks keep views[0] from being read on a null or empty array.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both yield 0; the map has no entries.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.advertising_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.banner_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.dialog_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
