/*
 * Binds the tariff_card_info layout, a ConstraintLayout root with an ImageView iconCard and text
 * views for the title, subtitle, price, subtitle price and old price. inflate creates the tree and
 * calls bind. bind looks each child up by id in a fixed order and builds the binding only if all
 * six are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package net.calmelor.android.library.core_common_ui.databinding;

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

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class TariffCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCard;

  /**
   * Typed as MaterialTextView, unlike the TextView fields, so the layout must place a
   * MaterialTextView, or a subclass of it, under old_price, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView oldPrice;

  @NonNull
  public final TextView priceCard;

  @NonNull
  public final TextView subtitleCard;

  @NonNull
  public final TextView subtitlePriceCard;

  @NonNull
  public final TextView titleCard;

  private TariffCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconCard,
      @NonNull MaterialTextView oldPrice, @NonNull TextView priceCard,
      @NonNull TextView subtitleCard, @NonNull TextView subtitlePriceCard,
      @NonNull TextView titleCard) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.oldPrice = oldPrice;
    this.priceCard = priceCard;
    this.subtitleCard = subtitleCard;
    this.subtitlePriceCard = subtitlePriceCard;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the next step adds it to parent only on request, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.tariff_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffCardInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups follow icon_card, old_price, price_card, subtitle_card, subtitle_price_card,
    // title_card; with price_card and title_card both absent, only price_card is reported.
    missingId: {
      id = R.id.icon_card;
      // The result is unchecked, so a view of the wrong type under this id throws
      // ClassCastException before the null check.
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.old_price;
      MaterialTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price_card;
      TextView priceCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCard == null) {
        break missingId;
      }

      id = R.id.subtitle_card;
      TextView subtitleCard = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCard == null) {
        break missingId;
      }

      // Reaching this lookup means the first four children were all found.
      id = R.id.subtitle_price_card;
      TextView subtitlePriceCard = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePriceCard == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found, so a missing child is reported
      // before a wrong root type.
      return new TariffCardInfoBinding((ConstraintLayout) rootView, iconCard, oldPrice, priceCard,
          subtitleCard, subtitlePriceCard, titleCard);
    }
    // Entered only via a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
