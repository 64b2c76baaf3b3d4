/*
 * Binds the fragment_balance_card layout, a MaterialCardView holding an image, two text views and
 * a MoneyTextLayout, to typed fields. It can be inflated on its own. FragmentBalanceBinding also
 * uses it by passing the included card view to bind. bind checks each child in a fixed order and
 * throws for the first one missing.
 */
package net.calmelor.android.feature.balance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.balance_impl.R;
import net.calmelor.library.core_common_ui.moneytext.MoneyTextLayout;

public final class FragmentBalanceCardBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the root to MaterialCardView, so an included card with
   * another root type fails with ClassCastException.
   */
  private final MaterialCardView rootView;

  public final ShapeableImageView headerBalance;

  public final MaterialTextView headerPayStatus;

  /**
   * MoneyTextLayout comes from the common UI library.
   */
  public final MoneyTextLayout headerSumBalance;

  public final MaterialTextView headerTitle;

  private FragmentBalanceCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView headerBalance, @NonNull MaterialTextView headerPayStatus,
      @NonNull MoneyTextLayout headerSumBalance, @NonNull MaterialTextView headerTitle) {
    this.rootView = rootView;
    this.headerBalance = headerBalance;
    this.headerPayStatus = headerPayStatus;
    this.headerSumBalance = headerSumBalance;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than parent, while parent still supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_balance_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found.
    missingId: {
      id = R.id.headerBalance;
      ShapeableImageView headerBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerBalance == null) {
        break missingId;
      }

      id = R.id.headerPayStatus;
      MaterialTextView headerPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerPayStatus == null) {
        break missingId;
      }

      id = R.id.headerSumBalance;
      // A view with this ID that is not a MoneyTextLayout throws ClassCastException here instead
      // of reaching the missing-view message.
      MoneyTextLayout headerSumBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerSumBalance == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Runs only when all four children were found.
      return new FragmentBalanceCardBinding((MaterialCardView) rootView, headerBalance,
          headerPayStatus, headerSumBalance, headerTitle);
    }
    // When reached through FragmentBalanceBinding, this message names the card child, such as
    // id/headerTitle, not the card itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
