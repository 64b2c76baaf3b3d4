/*
 * Binds the domofon_list_widget_item layout to typed references for two text views, two image
 * views and the RelativeLayout root. The root is exposed both through getRoot and as
 * listWidgetItem. Callers inflate it through inflate or hand an existing root to bind. bind
 * requires all four children and throws a NullPointerException naming the first one absent.
 */
package net.calmelor.android.feature.widget_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.widget_impl.R;

public final class DomofonListWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView: bind casts the root once and stores it in both fields, so no child with id
   * listWidgetItem is looked up.
   */
  @NonNull
  public final RelativeLayout listWidgetItem;

  @NonNull
  public final TextView listWidgetItemName;

  @NonNull
  public final TextView listWidgetItemTitleName;

  @NonNull
  public final ImageView openButton;

  @NonNull
  public final ImageView widgetItemDivider;

  private DomofonListWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listWidgetItem, @NonNull TextView listWidgetItemName,
      @NonNull TextView listWidgetItemTitleName, @NonNull ImageView openButton,
      @NonNull ImageView widgetItemDivider) {
    this.rootView = rootView;
    this.listWidgetItem = listWidgetItem;
    this.listWidgetItemName = listWidgetItemName;
    this.listWidgetItemTitleName = listWidgetItemTitleName;
    this.openButton = openButton;
    this.widgetItemDivider = widgetItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomofonListWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomofonListWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attachToParent is true and parent is null,
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.domofon_list_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomofonListWidgetItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before any child is
    // searched.
    RelativeLayout listWidgetItem = (RelativeLayout) rootView;

    int id;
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

      id = R.id.openButton;
      ImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.widgetItemDivider;
      ImageView widgetItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemDivider == null) {
        break missingId;
      }

      return new DomofonListWidgetItemBinding((RelativeLayout) rootView, listWidgetItem,
          listWidgetItemName, listWidgetItemTitleName, openButton, widgetItemDivider);
    }
    // id is the last value set before the break. For example, with openButton missing,
    // listWidgetItemName and listWidgetItemTitleName were found, widgetItemDivider is never
    // checked, and the message names openButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
