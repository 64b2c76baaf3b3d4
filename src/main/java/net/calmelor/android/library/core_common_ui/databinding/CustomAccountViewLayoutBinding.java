/*
 * Inflates custom_account_view_layout and binds five typed children under a ConstraintLayout root:
 * two TextViews, an ImageButton, an EditText and a plain View. inflate creates the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves every id in a
 * fixed order and constructs the binding only when all five are present, otherwise it throws. As a
 * result, no binding ever holds a null field.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class CustomAccountViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountViewIncorrectField;

  @NonNull
  public final ImageButton arrow;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries the clickable_area id.
   */
  @NonNull
  public final View clickableArea;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  private CustomAccountViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountViewIncorrectField, @NonNull ImageButton arrow,
      @NonNull View clickableArea, @NonNull EditText input, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountViewIncorrectField = accountViewIncorrectField;
    this.arrow = arrow;
    this.clickableArea = clickableArea;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccountViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the parent is used only to build the root's
    // LayoutParams; actual attachment is left to the addView below, and happens only when
    // requested.
    View root = inflater.inflate(R.layout.custom_account_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccountViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported. For example, with both input and title absent, the block breaks at input and the
    // message names input.
    missingId: {
      id = R.id.account_view_incorrect_field;
      TextView accountViewIncorrectField = ViewBindings.findChildViewById(rootView, id);
      if (accountViewIncorrectField == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clickable_area;
      View clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even after every child lookup succeeded.
      return new CustomAccountViewLayoutBinding((ConstraintLayout) rootView,
          accountViewIncorrectField, arrow, clickableArea, input, title);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name so
    // that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
