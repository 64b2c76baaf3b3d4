/*
 * Inflates custom_checkbox, a FrameLayout root holding one ImageView for the checked icon. inflate
 * builds the tree and optionally attaches it to a parent, and bind requires that icon to exist
 * before it creates the binding.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.library.core_common_ui.R;

public final class CustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  private CustomCheckboxBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkedIcon) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent, if at all, only
    // after inflation completes; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so a break here can come only from a missing checked_icon, and id
    // always names that view when the exception is built.
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      return new CustomCheckboxBinding((FrameLayout) rootView, checkedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
