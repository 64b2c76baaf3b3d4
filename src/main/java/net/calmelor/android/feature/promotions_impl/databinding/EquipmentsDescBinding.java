/*
 * Wraps an inflated equipments_desc layout in an object that exposes its switch, card and two text
 * views as typed fields. Callers either use an inflate overload, which always ends in bind, or
 * call bind on a root they already have. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it can't find.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.promotions_impl.R;

@SuppressWarnings("FieldCanBeLocal")
public final class EquipmentsDescBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final CardView descContainer;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private EquipmentsDescBinding(@NonNull CardView rootView, @NonNull SwitchCompat check,
      @NonNull CardView descContainer, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.descContainer = descContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters.
    // Attaching happens below, which means a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.equipments_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentsDescBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on break the id names the missing view. For
    // example, a found check but an absent subtitle leaves R.id.subtitle for the message.
    missingId: {
      id = R.id.check;
      SwitchCompat check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      CardView descContainer = (CardView) rootView;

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

      return new EquipmentsDescBinding((CardView) rootView, check, descContainer, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
