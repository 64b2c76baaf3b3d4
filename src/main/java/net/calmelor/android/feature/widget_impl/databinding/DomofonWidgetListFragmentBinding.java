/*
 * Wraps the view tree of the domofon_widget_list_fragment layout in one object whose public final
 * fields hold its child views and one nested header binding, so callers need no findViewById calls
 * of their own. Both inflate overloads end in bind, which resolves every field before the
 * constructor runs. An instance therefore exists only when all required views were found;
 * otherwise bind throws instead of returning a partly filled object. The references never change
 * after construction.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonWidgetListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listWidgetItemName;

  @NonNull
  public final TextView listWidgetItemTitleName;

  @NonNull
  public final ConstraintLayout widgetHeaderList;

  @NonNull
  public final LinearLayout widgetListDesc;

  @NonNull
  public final ConstraintLayout widgetListPreview;

  @NonNull
  public final CircularProgressIndicator widgetListProgress;

  @NonNull
  public final Button widgetListReadyBtn;

  @NonNull
  public final LinearLayout widgetListReadyContainer;

  @NonNull
  public final View widgetListReadyDivider;

  @NonNull
  public final RecyclerView widgetListRecyclerView;

  /**
   * Unlike the other fields, this holds a binding rather than a view: bind wraps the found header
   * view in its own binding, so the header's children are reached through this field's fields.
   */
  @NonNull
  public final DomofonListWidgetHeaderBinding widgetListRecyclerViewHeader;

  @NonNull
  public final TextView widgetListSubtitle;

  @NonNull
  public final ImageView widgetLock;

  @NonNull
  public final TextView widgetLockText;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  /**
   * Private so that bind is the only way in; it stores the references unchecked and relies on bind
   * having rejected every null.
   */
  private DomofonWidgetListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listWidgetItemName, @NonNull TextView listWidgetItemTitleName,
      @NonNull ConstraintLayout widgetHeaderList, @NonNull LinearLayout widgetListDesc,
      @NonNull ConstraintLayout widgetListPreview,
      @NonNull CircularProgressIndicator widgetListProgress, @NonNull Button widgetListReadyBtn,
      @NonNull LinearLayout widgetListReadyContainer, @NonNull View widgetListReadyDivider,
      @NonNull RecyclerView widgetListRecyclerView,
      @NonNull DomofonListWidgetHeaderBinding widgetListRecyclerViewHeader,
      @NonNull TextView widgetListSubtitle, @NonNull ImageView widgetLock,
      @NonNull TextView widgetLockText, @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.listWidgetItemName = listWidgetItemName;
    this.listWidgetItemTitleName = listWidgetItemTitleName;
    this.widgetHeaderList = widgetHeaderList;
    this.widgetListDesc = widgetListDesc;
    this.widgetListPreview = widgetListPreview;
    this.widgetListProgress = widgetListProgress;
    this.widgetListReadyBtn = widgetListReadyBtn;
    this.widgetListReadyContainer = widgetListReadyContainer;
    this.widgetListReadyDivider = widgetListReadyDivider;
    this.widgetListRecyclerView = widgetListRecyclerView;
    this.widgetListRecyclerViewHeader = widgetListRecyclerViewHeader;
    this.widgetListSubtitle = widgetListSubtitle;
    this.widgetLock = widgetLock;
    this.widgetLockText = widgetLockText;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DomofonWidgetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be built from it;
   * attachment is done afterwards by addView when requested. With attachToParent true, parent must
   * not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DomofonWidgetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an attaching inflate returns the parent instead
    // of the inflated view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.domofon_widget_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present; a missing one ends in a
   * NullPointerException whose message holds a resource name of the form package:id/widgetLock.
   * rootView must itself be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DomofonWidgetListFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id for the error message.
    int id;
    // The block can only be left by a break, since its last statement returns, so the code after
    // it runs only on failure, with id still set to the failed lookup.
    missingId: {
      id = R.id.listWidgetItemName;
      TextView listWidgetItemName = ViewBindings.findChildViewById(rootView, id);
      if (listWidgetItemName == null) {
        break missingId;
      }

      id = R.id.listWidgetItemTitleName;
      TextView listWidgetItemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (listWidgetItemTitleName == null) {
        break missingId;
      }

      id = R.id.widgetHeaderList;
      ConstraintLayout widgetHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderList == null) {
        break missingId;
      }

      id = R.id.widgetListDesc;
      LinearLayout widgetListDesc = ViewBindings.findChildViewById(rootView, id);
      if (widgetListDesc == null) {
        break missingId;
      }

      id = R.id.widgetListPreview;
      ConstraintLayout widgetListPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetListPreview == null) {
        break missingId;
      }

      id = R.id.widgetListProgress;
      CircularProgressIndicator widgetListProgress = ViewBindings.findChildViewById(rootView, id);
      if (widgetListProgress == null) {
        break missingId;
      }

      id = R.id.widgetListReadyBtn;
      Button widgetListReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyBtn == null) {
        break missingId;
      }

      id = R.id.widgetListReadyContainer;
      LinearLayout widgetListReadyContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyContainer == null) {
        break missingId;
      }

      id = R.id.widgetListReadyDivider;
      View widgetListReadyDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetListReadyDivider == null) {
        break missingId;
      }

      id = R.id.widgetListRecyclerView;
      RecyclerView widgetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListRecyclerView == null) {
        break missingId;
      }

      id = R.id.widgetListRecyclerViewHeader;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View widgetListRecyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetListRecyclerViewHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, the ids after it are never
      // checked.
      DomofonListWidgetHeaderBinding binding_widgetListRecyclerViewHeader = DomofonListWidgetHeaderBinding.bind(widgetListRecyclerViewHeader);

      id = R.id.widgetListSubtitle;
      TextView widgetListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetListSubtitle == null) {
        break missingId;
      }

      id = R.id.widgetLock;
      ImageView widgetLock = ViewBindings.findChildViewById(rootView, id);
      if (widgetLock == null) {
        break missingId;
      }

      id = R.id.widgetLockText;
      TextView widgetLockText = ViewBindings.findChildViewById(rootView, id);
      if (widgetLockText == null) {
        break missingId;
      }

      id = R.id.widgetRecyclerView;
      RecyclerView widgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Several arguments share a type, such as the TextViews, so a swapped argument would still
      // compile; the order here must match the constructor's parameter order.
      return new DomofonWidgetListFragmentBinding((ConstraintLayout) rootView, listWidgetItemName,
          listWidgetItemTitleName, widgetHeaderList, widgetListDesc, widgetListPreview,
          widgetListProgress, widgetListReadyBtn, widgetListReadyContainer, widgetListReadyDivider,
          widgetListRecyclerView, binding_widgetListRecyclerViewHeader, widgetListSubtitle,
          widgetLock, widgetLockText, widgetRecyclerView);
    }
    // For example, if only widgetLockText is absent, every earlier lookup passes, id equals
    // R.id.widgetLockText, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
