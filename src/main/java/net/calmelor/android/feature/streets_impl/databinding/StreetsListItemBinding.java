/*
 * Binds one street list row. inflate builds R.layout.streets_list_item, and bind pulls the address
 * text, chevron image and divider out of it into public fields, with getRoot returning the row's
 * ConstraintLayout. The checks run in field order and stop at the first absent child, so a binding
 * is built only when all three exist.
 */
package net.calmelor.android.feature.streets_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.streets_impl.R;

public final class StreetsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView streetsListAddress;

  @NonNull
  public final ImageView streetsListChevron;

  @NonNull
  public final View streetsListDivider;

  private StreetsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView streetsListAddress, @NonNull ImageView streetsListChevron,
      @NonNull View streetsListDivider) {
    this.rootView = rootView;
    this.streetsListAddress = streetsListAddress;
    this.streetsListChevron = streetsListChevron;
    this.streetsListDivider = streetsListDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.streets_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetsListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.streetsListAddress;
      TextView streetsListAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetsListAddress == null) {
        break missingId;
      }

      id = R.id.streetsListChevron;
      ImageView streetsListChevron = ViewBindings.findChildViewById(rootView, id);
      if (streetsListChevron == null) {
        break missingId;
      }

      id = R.id.streetsListDivider;
      // The divider is bound as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View streetsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (streetsListDivider == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new StreetsListItemBinding((ConstraintLayout) rootView, streetsListAddress,
          streetsListChevron, streetsListDivider);
    }
    // Example: a row missing its chevron stops at the second check and reports a resource name
    // ending in id/streetsListChevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
