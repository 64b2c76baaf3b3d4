/*
 * Holds typed references to the views of the domofon_list_item layout so callers do not have to
 * repeat id lookups. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an already inflated root straight to bind. Either way, bind resolves each
 * required child by id and throws a NullPointerException naming the first one that is absent. The
 * root must be a ConstraintLayout, and listWidgetItem refers to that same root object.
 */
package net.calmelor.android.feature.widget_impl.databinding;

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

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind reuses the cast root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout listWidgetItem;

  @NonNull
  public final TextView textListItem;

  @NonNull
  public final TextView textListTitleItem;

  @NonNull
  public final ImageView widgetChooseCheckBox;

  private DomofonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listWidgetItem, @NonNull TextView textListItem,
      @NonNull TextView textListTitleItem, @NonNull ImageView widgetChooseCheckBox) {
    this.rootView = rootView;
    this.listWidgetItem = listWidgetItem;
    this.textListItem = textListItem;
    this.textListTitleItem = textListTitleItem;
    this.widgetChooseCheckBox = widgetChooseCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.domofon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonListItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child id exists.
    ConstraintLayout listWidgetItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.textListItem;
      TextView textListItem = ViewBindings.findChildViewById(rootView, id);
      if (textListItem == null) {
        break missingId;
      }

      id = R.id.textListTitleItem;
      TextView textListTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (textListTitleItem == null) {
        break missingId;
      }

      id = R.id.widgetChooseCheckBox;
      ImageView widgetChooseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (widgetChooseCheckBox == null) {
        break missingId;
      }

      return new DomofonListItemBinding((ConstraintLayout) rootView, listWidgetItem, textListItem,
          textListTitleItem, widgetChooseCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
