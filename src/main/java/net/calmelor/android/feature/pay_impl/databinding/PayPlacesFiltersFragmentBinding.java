/*
 * Wraps the pay_places_filters_fragment layout, whose root is itself a RecyclerView. Both inflate
 * overloads lead into bind, which checks only that the root is non-null and casts it. No child
 * lookup by ID happens, so the only ways bind fails are a null root or a root of the wrong type.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.pay_impl.R;

public final class PayPlacesFiltersFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView: the layout root is the filters list, so there is no separate child
   * view to find.
   */
  @NonNull
  public final RecyclerView filtersList;

  private PayPlacesFiltersFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filtersList) {
    this.rootView = rootView;
    this.filtersList = filtersList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPlacesFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPlacesFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view. The
    // explicit addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_places_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPlacesFiltersFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView filtersList = (RecyclerView) rootView;

    return new PayPlacesFiltersFragmentBinding((RecyclerView) rootView, filtersList);
  }
}
