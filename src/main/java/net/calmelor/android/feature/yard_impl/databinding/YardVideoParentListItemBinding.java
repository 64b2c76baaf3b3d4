/*
 * Binds a list row from R.layout.yard_video_parent_list_item with a ConstraintLayout root and five
 * children: arrow and icon images, a divider view, and title and subtitle texts. inflate delegates
 * to bind, which resolves the children in the order arrow, divider, icon, subtitle, title and
 * constructs the binding only after the last succeeds. The first null ends the search and is
 * reported by resource name.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.yard_impl.R;

public final class YardVideoParentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemViewArrow;

  /**
   * Typed as View, so bind accepts any view class carrying item_view_divider.
   */
  @NonNull
  public final View itemViewDivider;

  @NonNull
  public final AppCompatImageView itemViewIcon;

  @NonNull
  public final AppCompatTextView itemViewSubtitle;

  @NonNull
  public final AppCompatTextView itemViewTitle;

  private YardVideoParentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemViewArrow, @NonNull View itemViewDivider,
      @NonNull AppCompatImageView itemViewIcon, @NonNull AppCompatTextView itemViewSubtitle,
      @NonNull AppCompatTextView itemViewTitle) {
    this.rootView = rootView;
    this.itemViewArrow = itemViewArrow;
    this.itemViewDivider = itemViewDivider;
    this.itemViewIcon = itemViewIcon;
    this.itemViewSubtitle = itemViewSubtitle;
    this.itemViewTitle = itemViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YardVideoParentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardVideoParentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row LayoutParams from parent while still
    // returning the row. addView then attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.yard_video_parent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardVideoParentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_view_arrow;
      // findChildViewById looks only below rootView, so an item_view_arrow ID placed on the root
      // itself would count as missing.
      AppCompatImageView itemViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemViewArrow == null) {
        break missingId;
      }

      id = R.id.item_view_divider;
      View itemViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDivider == null) {
        break missingId;
      }

      id = R.id.item_view_icon;
      AppCompatImageView itemViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemViewIcon == null) {
        break missingId;
      }

      id = R.id.item_view_subtitle;
      AppCompatTextView itemViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemViewSubtitle == null) {
        break missingId;
      }

      id = R.id.item_view_title;
      AppCompatTextView itemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemViewTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. A layout with another root type fails here with
      // ClassCastException after all five lookups succeed.
      return new YardVideoParentListItemBinding((ConstraintLayout) rootView, itemViewArrow,
          itemViewDivider, itemViewIcon, itemViewSubtitle, itemViewTitle);
    }
    // If both subtitle and title were missing, only item_view_subtitle is named, since the search
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
