/*
 * Binds the payment_bottom_sheet_layout, a ConstraintLayout root holding a TopBar, a RecyclerView
 * and a ProgressBar. inflate builds the tree and passes it to bind. bind finds the three children
 * by id in order and returns the binding or throws naming the first absent id.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;
import net.calmelor.library.core_common_ui.bottomsheet.TopBar;

public final class PaymentBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.divider, the same id constant MoneyTransferBottomSheetBinding uses. Each
   * binding searches only its own root, so the two do not conflict.
   */
  @NonNull
  public final TopBar divider;

  /**
   * A RecyclerView, found under the id payment_types_adapter.
   */
  @NonNull
  public final RecyclerView paymentTypesAdapter;

  @NonNull
  public final ProgressBar progressBar;

  private PaymentBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBar divider, @NonNull RecyclerView paymentTypesAdapter,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.paymentTypesAdapter = paymentTypesAdapter;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the ConstraintLayout. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left at the failing id. Order: divider,
    // payment_types_adapter, progressBar.
    missingId: {
      id = R.id.divider;
      TopBar divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_types_adapter;
      RecyclerView paymentTypesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesAdapter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaymentBottomSheetLayoutBinding((ConstraintLayout) rootView, divider,
          paymentTypesAdapter, progressBar);
    }
    // Example: if divider exists but payment_types_adapter does not, the message names
    // payment_types_adapter and progressBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
