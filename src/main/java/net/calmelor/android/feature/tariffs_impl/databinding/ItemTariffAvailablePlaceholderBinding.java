/*
 * Wraps the views of the item_tariff_available_placeholder layout, with the same five field names
 * and types as ItemTariffAvailableBinding but inflated from its own layout resource. inflate
 * creates the tree and hands the root to bind. bind finds cost, description, firstHelper, name and
 * secondHelper in that order and returns an instance only when all are present. It otherwise
 * throws naming the first missing id.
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

public final class ItemTariffAvailablePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cost;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Guideline firstHelper;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final Guideline secondHelper;

  /**
   * Only bind creates instances, and only after all five lookups succeed.
   */
  private ItemTariffAvailablePlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTariffAvailablePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffAvailablePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads item_tariff_available_placeholder with attachToRoot false, so the parent only sets
    // layout params. A true attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_tariff_available_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffAvailablePlaceholderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still on that resource. For example, a missing
    // description is reported, and firstHelper, name and secondHelper are never searched.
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
      // The generic lookup is cast to Guideline here, so a view of another class under this id
      // throws ClassCastException.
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

      // Reached only with all five views found; the cast fails unless rootView is a
      // ConstraintLayout.
      return new ItemTariffAvailablePlaceholderBinding((ConstraintLayout) rootView, cost,
          description, firstHelper, name, secondHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
