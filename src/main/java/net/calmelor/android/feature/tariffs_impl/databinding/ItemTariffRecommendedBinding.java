/*
 * Wraps the item_tariff_recommended layout, whose MaterialCardView root holds seven required
 * children: five text views, a button and an image. The inflate methods build the view tree and
 * pass it to bind, which looks the children up in field order and stops at the first one missing.
 * The constructor is called only when all seven are found, so each public field of a returned
 * binding is non-null.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class ItemTariffRecommendedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cost;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final MaterialButton enableTariffButton;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private ItemTariffRecommendedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView cost, @NonNull MaterialTextView description,
      @NonNull MaterialTextView descriptionLabel, @NonNull MaterialButton enableTariffButton,
      @NonNull ShapeableImageView icon, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cost = cost;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.enableTariffButton = enableTariffButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below only on request, and
    // a null parent with true would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tariff_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so whichever break fires, id names the view that was not
    // found.
    missingId: {
      id = R.id.cost;
      MaterialTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Example: with cost and description found but descriptionLabel absent, the break here
      // leaves id as R.id.descriptionLabel, and the message ends with its resource name, of the
      // form package:id/descriptionLabel.
      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.enableTariffButton;
      MaterialButton enableTariffButton = ViewBindings.findChildViewById(rootView, id);
      if (enableTariffButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemTariffRecommendedBinding((MaterialCardView) rootView, cost, description,
          descriptionLabel, enableTariffButton, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
