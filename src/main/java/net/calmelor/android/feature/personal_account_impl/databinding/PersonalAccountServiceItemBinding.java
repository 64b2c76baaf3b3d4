/*
 * Binds one service item layout, a MaterialCardView with an image and a title beneath it, to typed
 * fields. bind looks up the two child ids and throws, naming the first one missing. The card field
 * is the root itself, so personalAccountServiceItem and getRoot() refer to the same card, and a
 * root of another type fails with ClassCastException rather than the missing-id error.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class PersonalAccountServiceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView personalAccountServiceImg;

  /**
   * Same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final MaterialCardView personalAccountServiceItem;

  @NonNull
  public final MaterialTextView personalAccountServiceTitle;

  private PersonalAccountServiceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView personalAccountServiceImg,
      @NonNull MaterialCardView personalAccountServiceItem,
      @NonNull MaterialTextView personalAccountServiceTitle) {
    this.rootView = rootView;
    this.personalAccountServiceImg = personalAccountServiceImg;
    this.personalAccountServiceItem = personalAccountServiceItem;
    this.personalAccountServiceTitle = personalAccountServiceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAccountServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAccountServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card root; a non-null parent still gives that root the
    // parent's LayoutParams.
    View root = inflater.inflate(R.layout.personal_account_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAccountServiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // If the image is present but the title is not, the block exits with id equal to
    // R.id.personal_account_service_title, and the message names that id.
    missingId: {
      id = R.id.personal_account_service_img;
      AppCompatImageView personalAccountServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountServiceImg == null) {
        break missingId;
      }

      // No lookup and no change to id; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView personalAccountServiceItem = (MaterialCardView) rootView;

      id = R.id.personal_account_service_title;
      MaterialTextView personalAccountServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountServiceTitle == null) {
        break missingId;
      }

      return new PersonalAccountServiceItemBinding((MaterialCardView) rootView,
          personalAccountServiceImg, personalAccountServiceItem, personalAccountServiceTitle);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
