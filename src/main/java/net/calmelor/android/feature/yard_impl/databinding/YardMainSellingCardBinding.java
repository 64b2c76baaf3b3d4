/*
 * Holds typed references to the five child views of the card inflated from
 * R.layout.yard_main_selling_card: banner image, container, close button, subtitle and title. Both
 * inflate overloads end in bind, which looks the children up by ID in a fixed order and builds the
 * instance only when all are found; otherwise it throws, naming the first absent ID. Every field
 * is final and set once in the private constructor, so a binding stays tied to the view tree it
 * was built from.
 */
package net.calmelor.android.feature.yard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.yard_impl.R;

public final class YardMainSellingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageBanner;

  @NonNull
  public final ConstraintLayout sellingContainer;

  @NonNull
  public final ImageButton yardMainSellingCloseBtn;

  @NonNull
  public final TextView yardMainSellingSubtitle;

  @NonNull
  public final TextView yardMainSellingTitle;

  private YardMainSellingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageBanner, @NonNull ConstraintLayout sellingContainer,
      @NonNull ImageButton yardMainSellingCloseBtn, @NonNull TextView yardMainSellingSubtitle,
      @NonNull TextView yardMainSellingTitle) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.sellingContainer = sellingContainer;
    this.yardMainSellingCloseBtn = yardMainSellingCloseBtn;
    this.yardMainSellingSubtitle = yardMainSellingSubtitle;
    this.yardMainSellingTitle = yardMainSellingTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YardMainSellingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YardMainSellingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is left to the addView below;
    // inflating with attachToRoot true would return the parent, not the card. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.yard_main_selling_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YardMainSellingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imageBanner;
      // findChildViewById searches the root's children, not the root itself. The result is cast to
      // the declared type, so a view with this ID but of another class fails with
      // ClassCastException rather than the missing-view error.
      AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.sellingContainer;
      ConstraintLayout sellingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingContainer == null) {
        break missingId;
      }

      id = R.id.yardMainSellingCloseBtn;
      ImageButton yardMainSellingCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (yardMainSellingCloseBtn == null) {
        break missingId;
      }

      id = R.id.yardMainSellingSubtitle;
      TextView yardMainSellingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yardMainSellingSubtitle == null) {
        break missingId;
      }

      id = R.id.yardMainSellingTitle;
      TextView yardMainSellingTitle = ViewBindings.findChildViewById(rootView, id);
      if (yardMainSellingTitle == null) {
        break missingId;
      }

      return new YardMainSellingCardBinding((MaterialCardView) rootView, imageBanner,
          sellingContainer, yardMainSellingCloseBtn, yardMainSellingSubtitle, yardMainSellingTitle);
    }
    // id still holds the last ID tried, so if the close button were absent, the message would end
    // with its full name in the package:id/yardMainSellingCloseBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
