/*
 * Registers this module's data binding lookups and lists sixty other mappers for the data binding
 * library to use as well. Its own tables are nearly empty: the layout-id table and the tag map
 * hold nothing, and the binding-variable table holds only _all at 0. As a result, getDataBinder
 * returns null for every layout and getLayoutId returns 0 for every tag.
 */
package com.calmelor.lk;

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
 * Enables Data Binding support.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Created with capacity 0 and never filled, so get returns SparseIntArray's default of 0 for any
  // layout id.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // Returns a new list on each call, in the fixed order below: the androidx base adapters mapper
  // first, then the component modules, then the feature modules, and the shared UI library last.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 60 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(60);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.address_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.advertising_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.banner_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.bottomsheet_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.customization_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.dialog_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.faq_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.fullscreen_file_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.onboarding_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.pay_offer_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.personalization_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.component.scheduler_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.action_request_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.auth_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.auto_pay_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.balance_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.call_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.chat_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.cinema_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.face_id_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.favorites_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.for_developers_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.free_wifi_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.history_call_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.home_chat_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.installments_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.keys_activation_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.keys_selling_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.neural_call_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.notifications_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.parental_control_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.parking_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.pay_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.peer_call_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.personal_account_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.profile_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.promos_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.promotions_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.search_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.service_quality_assessment_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.services_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.smart_sockets_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.streets_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.subscriptions_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.subscriptions_management_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.subscriptions_selling_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.synchronization_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.tariffs_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.tech_support_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.transport_card_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.tv_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.user_devices_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.webview_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.widget_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.yard_data_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.yard_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.yard_share_video_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.feature.zhkh_impl.DataBinderMapperImpl());
    result.add(new net.calmelor.android.library.core_common_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the lookup empty this is 0 for any layoutId; for example, get(5) yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id leads on to the tag check; with 0 the method goes straight to
    // returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout needs a tag on its view; a missing tag is reported as a RuntimeException
        // rather than as a null binding.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null signals that this mapper builds no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is checked for a tag; the others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, so the map is never asked about null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map yields null, which is turned into 0; unboxing null directly would
    // throw NullPointerException. With the empty map, getLayoutId("any") returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so convertBrIdToString(0) gives "_all" and
    // any other id, such as 7, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Nested holder class: its table is built and filled on first access, not when the outer class
  // loads.
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the name _all, matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  // Holds tag-to-layout-id entries; it is created with capacity 0 and nothing is put into it.
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
