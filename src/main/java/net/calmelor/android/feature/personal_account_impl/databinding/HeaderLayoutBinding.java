/*
 * Wraps the header layout, a ConstraintLayout whose bound descendants are one ShapeableImageView
 * and seven MaterialTextViews, in a binding with a typed field per view. The inflate overloads
 * load the layout and delegate to bind. bind checks the eight ids in field order and throws,
 * naming the first one that is absent. A tree whose root is not a ConstraintLayout passes every
 * lookup and then fails at the cast before the constructor runs.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView headerImage;

  @NonNull
  public final MaterialTextView headerTittle;

  @NonNull
  public final MaterialTextView oldPaymentPrice;

  @NonNull
  public final MaterialTextView paymentPrice;

  @NonNull
  public final MaterialTextView subText;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView subTitlePromotion;

  @NonNull
  public final MaterialTextView text;

  /**
   * Stores references only; bind is the sole caller, and it calls only after each lookup has
   * passed.
   */
  private HeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView headerImage, @NonNull MaterialTextView headerTittle,
      @NonNull MaterialTextView oldPaymentPrice, @NonNull MaterialTextView paymentPrice,
      @NonNull MaterialTextView subText, @NonNull MaterialTextView subTitle,
      @NonNull MaterialTextView subTitlePromotion, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerTittle = headerTittle;
    this.oldPaymentPrice = oldPaymentPrice;
    this.paymentPrice = paymentPrice;
    this.subText = subText;
    this.subTitle = subTitle;
    this.subTitlePromotion = subTitlePromotion;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no LayoutParams from a container.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the header root, so bind sees that root and not the
    // parent.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // A true flag needs a non-null parent; attaching happens only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order; if sub_text is missing, the block exits with id left at
    // R.id.sub_text, and sub_title, sub_title_promotion and text are never tried.
    missingId: {
      id = R.id.header_image;
      ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_tittle;
      MaterialTextView headerTittle = ViewBindings.findChildViewById(rootView, id);
      if (headerTittle == null) {
        break missingId;
      }

      id = R.id.old_payment_price;
      MaterialTextView oldPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPaymentPrice == null) {
        break missingId;
      }

      id = R.id.payment_price;
      MaterialTextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.sub_text;
      MaterialTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_promotion;
      MaterialTextView subTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePromotion == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new HeaderLayoutBinding((ConstraintLayout) rootView, headerImage, headerTittle,
          oldPaymentPrice, paymentPrice, subText, subTitle, subTitlePromotion, text);
    }
    // Converts the failing int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
