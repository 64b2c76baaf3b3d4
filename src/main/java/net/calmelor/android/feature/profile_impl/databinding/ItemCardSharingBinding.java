/*
 * Binds R.layout.item_card_sharing, a CardView root, to eight typed children: text views, two
 * constraint barriers, a nested RecyclerView and a toggle button. inflate creates the card and
 * hands it to bind. bind resolves each id in a fixed order and builds the binding only when every
 * one is found; otherwise it throws, naming the first id it missed. The binding holds only final
 * references and sets no data, listeners or checked state.
 */
package net.calmelor.android.feature.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.profile_impl.R;

public final class ItemCardSharingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView; bind's cast requires this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final MaterialTextView address;

  /**
   * A Barrier only positions other views, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final MaterialTextView countItem;

  /**
   * A RecyclerView inside the card. bind gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView profileDetailsList;

  @NonNull
  public final MaterialTextView serviceList;

  /**
   * An AppCompatToggleButton; bind sets no checked state or listener on it.
   */
  @NonNull
  public final AppCompatToggleButton toggleButton;

  /**
   * Called only from bind, after all eight lookups succeed.
   */
  private ItemCardSharingBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView accountNumber, @NonNull MaterialTextView address,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierLeft,
      @NonNull MaterialTextView countItem, @NonNull RecyclerView profileDetailsList,
      @NonNull MaterialTextView serviceList, @NonNull AppCompatToggleButton toggleButton) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.barrierBottom = barrierBottom;
    this.barrierLeft = barrierLeft;
    this.countItem = countItem;
    this.profileDetailsList = profileDetailsList;
    this.serviceList = serviceList;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are built for the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the card itself, while parent still guides its
    // layout params.
    View root = inflater.inflate(R.layout.item_card_sharing, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first gap. If barrierLeft and toggleButton are
   * both missing, only barrierLeft is named.
   */
  @NonNull
  public static ItemCardSharingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    // Left by return on success or by break to the throw, with id naming the failed lookup.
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

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.countItem;
      MaterialTextView countItem = ViewBindings.findChildViewById(rootView, id);
      if (countItem == null) {
        break missingId;
      }

      id = R.id.profileDetailsList;
      RecyclerView profileDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsList == null) {
        break missingId;
      }

      id = R.id.serviceList;
      MaterialTextView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      AppCompatToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The CardView cast runs last, after every child is confirmed.
      return new ItemCardSharingBinding((CardView) rootView, accountNumber, address, barrierBottom,
          barrierLeft, countItem, profileDetailsList, serviceList, toggleButton);
    }
    // Uses the full resource name of the failed id in the message, for example one ending in
    // id/countItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
