/*
 * Wraps the views of the item_tariff_card layout using plain ImageView and TextView types rather
 * than Material widgets. inflate creates the tree and calls bind. bind looks up the icon, price,
 * subtitle and title views in order, then returns an instance or throws naming the first missing
 * id.
 */
package net.calmelor.android.feature.tariffs_impl.databinding;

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

import net.calmelor.android.feature.tariffs_impl.R;

public final class ItemTariffCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass under this id also binds.
   */
  @NonNull
  public final ImageView iconContent;

  @NonNull
  public final TextView priceContent;

  @NonNull
  public final TextView subtitleContent;

  @NonNull
  public final TextView titleContent;

  /**
   * Private; bind supplies it only non-null views.
   */
  private ItemTariffCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconContent, @NonNull TextView priceContent,
      @NonNull TextView subtitleContent, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.iconContent = iconContent;
    this.priceContent = priceContent;
    this.subtitleContent = subtitleContent;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_tariff_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still on that view. If price_content is missing, it is
    // named, and the subtitle and title views are not checked.
    missingId: {
      id = R.id.icon_content;
      ImageView iconContent = ViewBindings.findChildViewById(rootView, id);
      if (iconContent == null) {
        break missingId;
      }

      id = R.id.price_content;
      TextView priceContent = ViewBindings.findChildViewById(rootView, id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.subtitle_content;
      TextView subtitleContent = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContent == null) {
        break missingId;
      }

      id = R.id.title_content;
      // Any TextView or subclass matches here. A view of another class with this id throws
      // ClassCastException at the assignment.
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // All four children were found; the cast requires a ConstraintLayout root.
      return new ItemTariffCardBinding((ConstraintLayout) rootView, iconContent, priceContent,
          subtitleContent, titleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
