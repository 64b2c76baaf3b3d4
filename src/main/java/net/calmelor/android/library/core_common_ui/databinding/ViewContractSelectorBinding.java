/*
 * Binds the contract selector layout: a FrameLayout root with address and services text views, a
 * card, a chevron image and a ConstraintLayout selection area. bind looks up five children by ID
 * in a fixed order and throws, naming the first one missing. The contractSelector field is filled
 * with the root itself, so the same FrameLayout is reachable both through getRoot and through
 * contractSelector.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class ViewContractSelectorBinding implements ViewBinding {
  /**
   * Holds the same object as contractSelector, and getRoot returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView contractItemAddress;

  @NonNull
  public final MaterialTextView contractItemServices;

  /**
   * Not looked up by ID: bind fills it with the root view, so it never refers to a separate child.
   */
  @NonNull
  public final FrameLayout contractSelector;

  @NonNull
  public final MaterialCardView intercomShareContainer;

  @NonNull
  public final ImageView rowChevron;

  @NonNull
  public final ConstraintLayout selectionContainer;

  private ViewContractSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView contractItemAddress,
      @NonNull MaterialTextView contractItemServices, @NonNull FrameLayout contractSelector,
      @NonNull MaterialCardView intercomShareContainer, @NonNull ImageView rowChevron,
      @NonNull ConstraintLayout selectionContainer) {
    this.rootView = rootView;
    this.contractItemAddress = contractItemAddress;
    this.contractItemServices = contractItemServices;
    this.contractSelector = contractSelector;
    this.intercomShareContainer = intercomShareContainer;
    this.rowChevron = rowChevron;
    this.selectionContainer = selectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only provides layout params. When
    // attachToParent is true, addView attaches the view afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractSelectorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // Only the five ID lookups can break out here. contractSelector costs no lookup, so the error
    // message can never name it.
    missingId: {
      id = R.id.contractItemAddress;
      MaterialTextView contractItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractItemAddress == null) {
        break missingId;
      }

      id = R.id.contractItemServices;
      MaterialTextView contractItemServices = ViewBindings.findChildViewById(rootView, id);
      if (contractItemServices == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an ID lookup. A root of any other type throws
      // ClassCastException here, before intercomShareContainer is searched.
      FrameLayout contractSelector = (FrameLayout) rootView;

      id = R.id.intercomShareContainer;
      MaterialCardView intercomShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (intercomShareContainer == null) {
        break missingId;
      }

      id = R.id.rowChevron;
      ImageView rowChevron = ViewBindings.findChildViewById(rootView, id);
      if (rowChevron == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      ConstraintLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      return new ViewContractSelectorBinding((FrameLayout) rootView, contractItemAddress,
          contractItemServices, contractSelector, intercomShareContainer, rowChevron,
          selectionContainer);
    }
    // For example, with the chevron missing, id still holds R.id.rowChevron and the message ends
    // with its resource name in package:id/rowChevron form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
