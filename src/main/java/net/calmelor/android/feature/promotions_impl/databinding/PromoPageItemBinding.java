/*
 * Binds the promo_page_item layout: a CardView root with a checkbox, an image and two
 * MaterialTextViews. Both inflate overloads build the tree and pass it to bind. bind searches for
 * check, description, image and name in that order. It returns a binding only when all four are
 * present, and otherwise throws a NullPointerException naming the first ID it did not find.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

public final class PromoPageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView name;

  /**
   * Reached only from bind after all four lookups succeeded, so none of the public fields is null.
   */
  private PromoPageItemBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox check,
      @NonNull MaterialTextView description, @NonNull ImageView image,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.check = check;
    this.description = description;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the card root rather than parent. The optional addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of the block with id still naming the failed lookup. For
    // example, if image is absent, name is never searched and the message names image.
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new PromoPageItemBinding((CardView) rootView, check, description, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
