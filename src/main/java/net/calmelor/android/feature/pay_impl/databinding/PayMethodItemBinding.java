/*
 * Binds the pay_method_item layout: a ConstraintLayout root with a RadioButton, an ImageView and
 * two MaterialTextViews. inflate creates the tree and passes it to bind. bind checks that every
 * child exists, reuses the root as payTypeLayout, and calls the private constructor. The
 * three-argument inflate takes a parent so the root gets proper LayoutParams without being
 * attached, which suits views that are placed in a parent later.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class PayMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton payTypeBtn;

  @NonNull
  public final ImageView payTypeIcon;

  /**
   * The same object as rootView, stored again under this name; bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final MaterialTextView payTypeSubtitle;

  @NonNull
  public final MaterialTextView payTypeTitle;

  /**
   * Gets five views, one of them the root a second time, all checked non-null by bind.
   */
  private PayMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton payTypeBtn, @NonNull ImageView payTypeIcon,
      @NonNull ConstraintLayout payTypeLayout, @NonNull MaterialTextView payTypeSubtitle,
      @NonNull MaterialTextView payTypeTitle) {
    this.rootView = rootView;
    this.payTypeBtn = payTypeBtn;
    this.payTypeIcon = payTypeIcon;
    this.payTypeLayout = payTypeLayout;
    this.payTypeSubtitle = payTypeSubtitle;
    this.payTypeTitle = payTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's LayoutParams; the view is not
    // added to parent unless attachToParent is true.
    View root = inflater.inflate(R.layout.pay_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMethodItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Because id is assigned before each lookup, the error message after a break names the child
    // that was not found.
    missingId: {
      id = R.id.pay_type_btn;
      RadioButton payTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (payTypeBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_icon;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      // The root is cast between the icon and subtitle lookups. If it is not a ConstraintLayout,
      // ClassCastException is thrown here, before the subtitle and title are checked.
      ConstraintLayout payTypeLayout = (ConstraintLayout) rootView;

      id = R.id.pay_type_subtitle;
      MaterialTextView payTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.pay_type_title;
      MaterialTextView payTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitle == null) {
        break missingId;
      }

      // rootView and payTypeLayout receive the same view.
      return new PayMethodItemBinding((ConstraintLayout) rootView, payTypeBtn, payTypeIcon,
          payTypeLayout, payTypeSubtitle, payTypeTitle);
    }
    // Runs only after a break, with id equal to the failed lookup, for example pay_type_subtitle
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
