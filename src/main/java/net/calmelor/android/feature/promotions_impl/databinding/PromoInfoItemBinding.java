/*
 * Binds the promo_info_item layout: a LinearLayout root with a MaterialTextView and an ImageView.
 * inflate builds the tree and calls bind. bind finds description and then target_image, returning
 * a binding only if both exist, and otherwise throws with the name of the missing ID.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

public final class PromoInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView targetImage;

  /**
   * Private and called only after both lookups in bind succeeded, so neither field is null.
   */
  private PromoInfoItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView description, @NonNull ImageView targetImage) {
    this.rootView = rootView;
    this.description = description;
    this.targetImage = targetImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.promo_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // If description is missing, target_image is never searched for, and id still holds the
    // description ID for the message.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.target_image;
      ImageView targetImage = ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PromoInfoItemBinding((LinearLayout) rootView, description, targetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
