/*
 * Binds the menu_item layout, a ConstraintLayout holding badge, chevron, description, divider,
 * icon and title views. inflate builds the tree, optionally adds it to a parent, then hands it to
 * bind. bind looks up each child by id in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException that names it. The root is exposed twice, through getRoot and
 * through the root field, and both refer to the same object.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView badge;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same ConstraintLayout as rootView; bind fills it by casting the root view itself, not by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView title;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView badge,
      @NonNull AppCompatImageView chevron, @NonNull MaterialTextView description,
      @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout root,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.chevron = chevron;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only below and only when attachToParent is true, so a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run as badge, chevron, description, divider, icon, title; if divider is absent, the
    // break leaves id at R.id.divider and the message names divider, never a later view.
    missingId: {
      id = R.id.badge;
      // findChildViewById returns its result unchecked, so a view found under this id but of
      // another type fails here with ClassCastException, not at the null check.
      MaterialTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MenuItemBinding((ConstraintLayout) rootView, badge, chevron, description, divider,
          icon, root, title);
    }
    // Runs only after a break; getResourceName turns the int id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
