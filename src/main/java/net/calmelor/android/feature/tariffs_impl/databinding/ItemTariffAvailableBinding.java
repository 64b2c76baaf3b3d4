/*
 * Wraps the views of the item_tariff_available layout: three text views and two Guideline helpers,
 * all required. inflate builds the tree and calls bind, which finds each child in a fixed order.
 * bind returns an instance only if every lookup succeeds and otherwise throws naming the first
 * absent id.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class ItemTariffAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cost;

  @NonNull
  public final MaterialTextView description;

  /**
   * Guidelines are bound like any other view, so the layout must give both an id or bind fails.
   */
  @NonNull
  public final Guideline firstHelper;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final Guideline secondHelper;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ItemTariffAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cost, @NonNull MaterialTextView description,
      @NonNull Guideline firstHelper, @NonNull MaterialTextView name,
      @NonNull Guideline secondHelper) {
    this.rootView = rootView;
    this.cost = cost;
    this.description = description;
    this.firstHelper = firstHelper;
    this.name = name;
    this.secondHelper = secondHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done explicitly afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffAvailableBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // id changes before each search, so a break leaves it on the failed lookup. With firstHelper
    // absent, the exception names firstHelper, and name and secondHelper go unchecked.
    missingId: {
      id = R.id.cost;
      MaterialTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstHelper;
      // Cast to Guideline at assignment, so a same-id view of another type throws
      // ClassCastException.
      Guideline firstHelper = ViewBindings.findChildViewById(rootView, id);
      if (firstHelper == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.secondHelper;
      Guideline secondHelper = ViewBindings.findChildViewById(rootView, id);
      if (secondHelper == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemTariffAvailableBinding((ConstraintLayout) rootView, cost, description,
          firstHelper, name, secondHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
