/*
 * Binds the payment_bottom_sheet_item_layout, a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the four ids in a fixed
 * order and either returns the binding or throws with the first missing id's resource name.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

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

import net.calmelor.android.feature.transport_card_impl.R;

public final class PaymentBottomSheetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by R.id.ic_button_go_to_details. Nothing here sets a click listener on it;
   * callers do that through this field.
   */
  @NonNull
  public final ImageView icButtonGoToDetails;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView paymentMethodSubtitleText;

  @NonNull
  public final TextView paymentMethodTitleText;

  private PaymentBottomSheetItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icButtonGoToDetails, @NonNull ImageView itemIcon,
      @NonNull TextView paymentMethodSubtitleText, @NonNull TextView paymentMethodTitleText) {
    this.rootView = rootView;
    this.icButtonGoToDetails = icButtonGoToDetails;
    this.itemIcon = itemIcon;
    this.paymentMethodSubtitleText = paymentMethodSubtitleText;
    this.paymentMethodTitleText = paymentMethodTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the ConstraintLayout. A true attachToParent then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_bottom_sheet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set to the failing id. Order:
    // ic_button_go_to_details, item_icon, payment_method_subtitle_text, payment_method_title_text.
    missingId: {
      id = R.id.ic_button_go_to_details;
      ImageView icButtonGoToDetails = ViewBindings.findChildViewById(rootView, id);
      if (icButtonGoToDetails == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_subtitle_text;
      TextView paymentMethodSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitleText == null) {
        break missingId;
      }

      id = R.id.payment_method_title_text;
      TextView paymentMethodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four lookups succeed. Any other root
      // type throws ClassCastException here.
      return new PaymentBottomSheetItemLayoutBinding((ConstraintLayout) rootView,
          icButtonGoToDetails, itemIcon, paymentMethodSubtitleText, paymentMethodTitleText);
    }
    // Example: if both icons exist but payment_method_subtitle_text is absent, the message names
    // it, and the title text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
