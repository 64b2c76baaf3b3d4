/*
 * Wraps the keys_details_item layout, whose root is a MaterialCardView, and holds typed references
 * to seven of its child views so callers avoid repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id in a fixed order and returns a filled
 * binding, or throws naming the first id it could not find. The constructor sets every field once
 * and none is ever reassigned, so one binding stays tied to one inflated tree.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.calmelor.android.feature.transport_card_impl.R;

public final class KeysDetailsItemBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the inflated root to MaterialCardView, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cardIsBlockedText;

  @NonNull
  public final TextView checkHistoryText;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Barrier nameTextBarrier;

  @NonNull
  public final TextView numberText;

  private KeysDetailsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView balanceText, @NonNull TextView cardIsBlockedText,
      @NonNull TextView checkHistoryText, @NonNull ImageView itemIcon, @NonNull TextView nameText,
      @NonNull Barrier nameTextBarrier, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.cardIsBlockedText = cardIsBlockedText;
    this.checkHistoryText = checkHistoryText;
    this.itemIcon = itemIcon;
    this.nameText = nameText;
    this.nameTextBarrier = nameTextBarrier;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeysDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeysDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants it attached, so the returned
    // view is the layout root rather than the parent; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.keys_details_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeysDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null breaks out of this labeled block to the throw below, with id
    // still holding the id that failed. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.card_is_blocked_text;
      TextView cardIsBlockedText = ViewBindings.findChildViewById(rootView, id);
      if (cardIsBlockedText == null) {
        break missingId;
      }

      id = R.id.check_history_text;
      TextView checkHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (checkHistoryText == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text_barrier;
      Barrier nameTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameTextBarrier == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new KeysDetailsItemBinding((MaterialCardView) rootView, balanceText,
          cardIsBlockedText, checkHistoryText, itemIcon, nameText, nameTextBarrier, numberText);
    }
    // Example: if balance_text is found but card_is_blocked_text is not, id is
    // R.id.card_is_blocked_text here. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
