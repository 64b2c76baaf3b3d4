/*
 * Binds the sbp_item layout: a ConstraintLayout root holding an ImageView and a MaterialTextView.
 * inflate creates the view without attaching it, adds it to the parent on request, and calls bind.
 * bind finds the two children by their snake_case IDs, aliases the root as sbpItemLayout, and
 * returns the binding. A missing child aborts with a NullPointerException naming its ID.
 */
package net.calmelor.android.feature.pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.pay_impl.R;

public final class SbpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialTextView payTypeTitleText;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout sbpItemLayout;

  private SbpItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull MaterialTextView payTypeTitleText, @NonNull ConstraintLayout sbpItemLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.payTypeTitleText = payTypeTitleText;
    this.sbpItemLayout = sbpItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that parent only shapes the layout params. The addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sbp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbpItemBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // arrow_icon is checked first, so if both children are absent, it is the one reported.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_title_text;
      MaterialTextView payTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitleText == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root of another type throws ClassCastException, not
      // the missing-view error.
      ConstraintLayout sbpItemLayout = (ConstraintLayout) rootView;

      return new SbpItemBinding((ConstraintLayout) rootView, arrowIcon, payTypeTitleText,
          sbpItemLayout);
    }
    // id still holds the ID whose lookup returned null, so its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
