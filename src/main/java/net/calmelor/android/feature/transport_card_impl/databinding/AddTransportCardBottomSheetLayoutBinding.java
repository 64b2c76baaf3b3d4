/*
 * Wraps the view tree of add_transport_card_bottom_sheet_layout, whose root is a ConstraintLayout,
 * and exposes two required children: a RecyclerView and a TopBar. The inflate overloads build the
 * tree and then call bind. bind looks up each child in turn and builds the holder only if both are
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class AddTransportCardBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addTypesAdapter;

  @NonNull
  public final TopBar divider;

  private AddTransportCardBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addTypesAdapter, @NonNull TopBar divider) {
    this.rootView = rootView;
    this.addTypesAdapter = addTypesAdapter;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTransportCardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTransportCardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_transport_card_bottom_sheet_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTransportCardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. For example, if add_types_adapter
    // is found but divider is not, the break leaves id equal to R.id.divider, so the message names
    // divider.
    missingId: {
      id = R.id.add_types_adapter;
      RecyclerView addTypesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addTypesAdapter == null) {
        break missingId;
      }

      id = R.id.divider;
      // The generic lookup result is assigned to a TopBar variable. A view with this id of any
      // other class therefore fails with ClassCastException instead of the missing-view error.
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here,
      // after both lookups have succeeded.
      return new AddTransportCardBottomSheetLayoutBinding((ConstraintLayout) rootView,
          addTypesAdapter, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
