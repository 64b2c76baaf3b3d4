/*
 * Wraps the views of the item_tariff_active layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout. inflate creates the card from that layout, optionally attaches it, and passes
 * it to bind. bind finds seven children, including a MotionLayout, and throws with the name of the
 * first missing one. The resulting fields are final and typed, so holders of the binding read or
 * update the card's texts, icon and motion state without further lookups.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.tariffs_impl.R;

public final class ItemTariffActiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cost;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * A MotionLayout inside the card. Like the other children it is found by id, so it must be a
   * descendant of the card root, not the root itself.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, with every argument already checked non-null by bind before this runs.
   */
  private ItemTariffActiveBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView cost,
      @NonNull MaterialTextView description, @NonNull MaterialTextView descriptionLabel,
      @NonNull ShapeableImageView icon, @NonNull MotionLayout motion,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cost = cost;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.icon = icon;
    this.motion = motion;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Passing attachToParent
    // as true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_tariff_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffActiveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from cost through title, and stop at the first miss. For
    // example, a layout lacking icon reports icon; motion, subtitle and title are not searched.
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

      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      // The assignment casts the found view to ShapeableImageView. A view with this id of another
      // class throws ClassCastException rather than being reported missing.
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.motion;
      MotionLayout motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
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

      // All seven children are present here; the cast fails if the root view is not a
      // MaterialCardView.
      return new ItemTariffActiveBinding((MaterialCardView) rootView, cost, description,
          descriptionLabel, icon, motion, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
