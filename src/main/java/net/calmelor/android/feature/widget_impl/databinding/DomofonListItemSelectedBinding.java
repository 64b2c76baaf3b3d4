/*
 * Binds the domofon_list_item_selected layout to typed fields, following the same
 * inflate-then-bind path as DomofonListItemBinding. The difference is that the
 * widgetChooseCheckBox child is typed as the ui_kit CheckBoxView instead of an ImageView. bind
 * checks the three children in a fixed order and throws a NullPointerException naming the first
 * one missing, and the root itself doubles as listWidgetItem.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;
import net.calmelor.library.ui_kit.components.forms.CheckBoxView;

public final class DomofonListItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listWidgetItem;

  @NonNull
  public final TextView textListItem;

  @NonNull
  public final TextView textListTitleItem;

  /**
   * Typed as CheckBoxView, so if the view with this id in the layout is of another class, the
   * assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final CheckBoxView widgetChooseCheckBox;

  private DomofonListItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listWidgetItem, @NonNull TextView textListItem,
      @NonNull TextView textListTitleItem, @NonNull CheckBoxView widgetChooseCheckBox) {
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
  public static DomofonListItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonListItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attachToParent is honored by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.domofon_list_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonListItemSelectedBinding bind(@NonNull View rootView) {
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
      CheckBoxView widgetChooseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (widgetChooseCheckBox == null) {
        break missingId;
      }

      return new DomofonListItemSelectedBinding((ConstraintLayout) rootView, listWidgetItem,
          textListItem, textListTitleItem, widgetChooseCheckBox);
    }
    // Reached only by a break, with id still holding the last id tried. For example, if
    // textListItem is present but textListTitleItem is absent, the message names textListTitleItem
    // and the checkbox is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
