/*
 * Binds R.layout.item_card_manage_address_unconfirmed, rooted in a CardView, to eight typed child
 * references. Unlike the confirmed card binding, these include address but not title or subtitle.
 * inflate creates the card and passes it to bind. bind looks up every child in a fixed order and
 * returns a binding only when all exist, otherwise throwing with the first missing id. All
 * references are final, so each binding stays tied to the card it was made from.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class ItemCardManageAddressUnconfirmedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; the cast in bind enforces that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView accountNumber;

  /**
   * The one text view this card has that the confirmed card lacks.
   */
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final ImageView checkedIcon;

  /**
   * A Guideline is an invisible layout helper, but bind still requires it like any visible child.
   */
  @NonNull
  public final Guideline gideline;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final MaterialTextView role;

  @NonNull
  public final MaterialTextView serviceList;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Only bind calls this, and only once every lookup is non-null.
   */
  private ItemCardManageAddressUnconfirmedBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView accountNumber, @NonNull MaterialTextView address,
      @NonNull ImageView checkedIcon, @NonNull Guideline gideline, @NonNull ImageView moreAction,
      @NonNull MaterialTextView role, @NonNull MaterialTextView serviceList,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.checkedIcon = checkedIcon;
    this.gideline = gideline;
    this.moreAction = moreAction;
    this.role = role;
    this.serviceList = serviceList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManageAddressUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManageAddressUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the card rather than parent,
    // and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_card_manage_address_unconfirmed, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a missing accountNumber is reported even if later ids are also
   * missing, since nothing after the first failure is checked.
   */
  @NonNull
  public static ItemCardManageAddressUnconfirmedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Exited by return with a full binding, or by break to the throw, carrying the id that failed.
    missingId: {
      id = R.id.accountNumber;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.checkedIcon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.gideline;
      Guideline gideline = ViewBindings.findChildViewById(rootView, id);
      if (gideline == null) {
        break missingId;
      }

      id = R.id.moreAction;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.role;
      MaterialTextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.serviceList;
      MaterialTextView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casts the root to CardView only after all eight children are found.
      return new ItemCardManageAddressUnconfirmedBinding((CardView) rootView, accountNumber,
          address, checkedIcon, gideline, moreAction, role, serviceList, userName);
    }
    // Resolves the failed id into its package:type/entry name for the message, for example ending
    // in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
