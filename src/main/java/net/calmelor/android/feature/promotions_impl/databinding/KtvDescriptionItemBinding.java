/*
 * Binds the ktv_description_item layout: a CardView root holding a SwitchCompat and two
 * MaterialTextViews. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by ID in a fixed order and builds the object only when all three are found. Otherwise
 * it throws a NullPointerException that carries the resource name of the first missing ID.
 */
package net.calmelor.android.feature.promotions_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.promotions_impl.R;

public final class KtvDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat checkKtv;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so no
   * field of a built instance is null.
   */
  private KtvDescriptionItemBinding(@NonNull CardView rootView, @NonNull SwitchCompat checkKtv, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.checkKtv = checkKtv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the root and not parent. Attaching happens
    // afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.ktv_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the latest lookup, so after a break it names the view that was missing.
    // For example, if subtitle is absent, the title lookup never runs and the message names
    // subtitle's resource.
    missingId: {
      id = R.id.check_ktv;
      SwitchCompat checkKtv = ViewBindings.findChildViewById(rootView, id);
      if (checkKtv == null) {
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

      return new KtvDescriptionItemBinding((CardView) rootView, checkKtv, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
