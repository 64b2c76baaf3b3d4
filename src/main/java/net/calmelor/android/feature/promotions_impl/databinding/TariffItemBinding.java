/*
 * Holds typed references to the six named children of the tariff_item layout, whose root is a
 * CardView: an edit button, two images and three text views. inflate creates the card from the
 * layout, optionally adds it to a parent, and passes it to bind. bind searches for each child in a
 * fixed order and either returns a complete binding or throws naming the first absent id.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

/**
 * A view binding class for the layout {@code R.layout.tariff_item}.
 */
public final class TariffItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private TariffItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnEdit,
      @NonNull TextView details, @NonNull ImageView emoji, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.details = details;
    this.emoji = emoji;
    this.image = image;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no parent layout parameters and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_item, parent, false);
    // Attaching only after inflation keeps the inflater's return value equal to the card itself,
    // so bind receives the CardView rather than the parent. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffItemBinding bind(@NonNull View rootView) {
    // id is declared before the block so the error path after it can still read which lookup
    // failed. For example, a layout lacking only price reports price, after btn_edit, details,
    // emoji and image were found.
    int id;
    missingId: {
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TariffItemBinding((CardView) rootView, btnEdit, details, emoji, image, price,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
