/*
 * Binds R.layout.item_card_manage_address_confirmed, whose root is a CardView, to nine typed child
 * references: text views for account, role, services, titles and user name, two image views, and a
 * guideline. Either inflate overload produces the tree and passes it to bind. bind finds every
 * child by id, in order, and builds the binding only when none is missing; otherwise it throws,
 * naming the first absent id. The fields are final, so one binding always refers to the same card.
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

public final class ItemCardManageAddressConfirmedBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a CardView. bind casts the root to that class, so any other root type
   * fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final ImageView checkedIcon;

  /**
   * A Guideline draws nothing, yet bind still requires it; removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline gideline;

  /**
   * An ImageView bound by reference only. bind attaches no click listener to it or to any other
   * view.
   */
  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final MaterialTextView role;

  @NonNull
  public final MaterialTextView serviceList;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView userName;

  private ItemCardManageAddressConfirmedBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView accountNumber, @NonNull ImageView checkedIcon,
      @NonNull Guideline gideline, @NonNull ImageView moreAction, @NonNull MaterialTextView role,
      @NonNull MaterialTextView serviceList, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.checkedIcon = checkedIcon;
    this.gideline = gideline;
    this.moreAction = moreAction;
    this.role = role;
    this.serviceList = serviceList;
    this.subtitle = subtitle;
    this.title = title;
    this.userName = userName;
  }

  /**
   * Returns the CardView given to bind, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManageAddressConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManageAddressConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater returns the card itself while still sizing
    // its layout params for parent. Attachment is decided on the next line.
    View root = inflater.inflate(R.layout.item_card_manage_address_confirmed, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order; the first missing one is the only one reported. For example, if
   * moreAction and userName are both missing, the loop breaks with id equal to R.id.moreAction.
   */
  @NonNull
  public static ItemCardManageAddressConfirmedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Ends by return when all children are present, or by break to the throw, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.accountNumber;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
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

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine children were found.
      return new ItemCardManageAddressConfirmedBinding((CardView) rootView, accountNumber,
          checkedIcon, gideline, moreAction, role, serviceList, subtitle, title, userName);
    }
    // Builds the message from the full resource name of the failed id, such as one ending in
    // id/serviceList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
