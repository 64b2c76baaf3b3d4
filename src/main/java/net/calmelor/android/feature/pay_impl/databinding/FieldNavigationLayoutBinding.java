/*
 * Wraps the field_navigation_layout view tree, whose root is a LinearLayout, and exposes its
 * hide-keyboard icon and next-field button as typed fields. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which looks up each child by ID and throws if one is absent.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class FieldNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root LinearLayout to this public field as well.
   */
  @NonNull
  public final LinearLayout fieldNavigationLinearLayout;

  @NonNull
  public final AppCompatImageView hideKeyboardIcon;

  @NonNull
  public final MaterialTextView nextFieldButton;

  private FieldNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fieldNavigationLinearLayout,
      @NonNull AppCompatImageView hideKeyboardIcon, @NonNull MaterialTextView nextFieldButton) {
    this.rootView = rootView;
    this.fieldNavigationLinearLayout = fieldNavigationLinearLayout;
    this.hideKeyboardIcon = hideKeyboardIcon;
    this.nextFieldButton = nextFieldButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root gets layout
    // params from parent, and then it is added by hand. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.field_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than searched for, so a root that is not a LinearLayout
      // fails here with ClassCastException before any child lookup.
      LinearLayout fieldNavigationLinearLayout = (LinearLayout) rootView;

      id = R.id.hide_keyboard_icon;
      AppCompatImageView hideKeyboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboardIcon == null) {
        break missingId;
      }

      id = R.id.next_field_button;
      MaterialTextView nextFieldButton = ViewBindings.findChildViewById(rootView, id);
      if (nextFieldButton == null) {
        break missingId;
      }

      return new FieldNavigationLayoutBinding((LinearLayout) rootView,
          fieldNavigationLinearLayout, hideKeyboardIcon, nextFieldButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
