/*
 * Binds the payment_bottom_sheet_header_layout, a ConstraintLayout root with a single required
 * TextView. inflate builds the tree and passes it to bind, which returns the binding or throws if
 * recycler_header is absent.
 */
package net.calmelor.android.feature.transport_card_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calmelor.android.feature.transport_card_impl.R;

public final class PaymentBottomSheetHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind looks up. A layout without R.id.recycler_header cannot be bound at all.
   */
  @NonNull
  public final TextView recyclerHeader;

  private PaymentBottomSheetHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recyclerHeader) {
    this.rootView = rootView;
    this.recyclerHeader = recyclerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the ConstraintLayout itself. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_bottom_sheet_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only report recycler_header.
    missingId: {
      id = R.id.recycler_header;
      TextView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      return new PaymentBottomSheetHeaderLayoutBinding((ConstraintLayout) rootView, recyclerHeader);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
