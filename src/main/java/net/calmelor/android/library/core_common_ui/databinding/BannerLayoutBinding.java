/*
 * Wraps the banner card layout and gives direct, typed access to its views without repeated
 * lookups. The inflate overloads inflate banner_layout and pass its root to bind. bind finds seven
 * child views by ID, casts the root to the card type and builds the object through the private
 * constructor. If any required child is missing, bind stops at the first gap and throws with that
 * view's resource name. Once built, the object only holds final references, so it keeps no mutable
 * state.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Refers to the same object as rootView, because bind takes the card from the root instead of
   * searching for it.
   */
  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final MaterialTextView bannerDescription;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final MaterialTextView bannerMoreText;

  /**
   * The field name matches the resource ID banner_tittle that bind looks up, so renaming one
   * without the other breaks the lookup.
   */
  @NonNull
  public final MaterialTextView bannerTittle;

  @NonNull
  public final ImageButton iconBannerButton;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its checks.
   */
  private BannerLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImage, @NonNull MaterialCardView bannerCard,
      @NonNull ConstraintLayout bannerContainer, @NonNull MaterialTextView bannerDescription,
      @NonNull AppCompatImageView bannerImageView, @NonNull MaterialTextView bannerMoreText,
      @NonNull MaterialTextView bannerTittle, @NonNull ImageButton iconBannerButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bannerCard = bannerCard;
    this.bannerContainer = bannerContainer;
    this.bannerDescription = bannerDescription;
    this.bannerImageView = bannerImageView;
    this.bannerMoreText = bannerMoreText;
    this.bannerTittle = bannerTittle;
    this.iconBannerButton = iconBannerButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no parent to produce
   * LayoutParams and are not applied until the view is added somewhere.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and any attaching is done here with
   * addView. That way inflate returns the layout's own root, which bind needs. A non-null parent
   * is required when attachToParent is true.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of banner_layout, a MaterialCardView, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The card is the root itself, not a descendant, so it is cast here instead of looked up.
      MaterialCardView bannerCard = (MaterialCardView) rootView;

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_description;
      MaterialTextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_image_view;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_more_text;
      MaterialTextView bannerMoreText = ViewBindings.findChildViewById(rootView, id);
      if (bannerMoreText == null) {
        break missingId;
      }

      id = R.id.banner_tittle;
      MaterialTextView bannerTittle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTittle == null) {
        break missingId;
      }

      id = R.id.icon_banner_button;
      ImageButton iconBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (iconBannerButton == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new BannerLayoutBinding((MaterialCardView) rootView, backgroundImage, bannerCard,
          bannerContainer, bannerDescription, bannerImageView, bannerMoreText, bannerTittle,
          iconBannerButton);
    }
    // Converts the failing ID into its full resource name. For example, if banner_description and
    // banner_more_text are both absent, the loop stops at banner_description, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
