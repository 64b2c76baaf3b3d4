/*
 * Binds the item_history_pay layout, a ConstraintLayout with three text views and a Guideline, to
 * typed fields for one row of a history list. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds the four views in a fixed order and throws naming the first one
 * missing, else it builds the binding.
 */
package net.calmelor.android.feature.balance_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.balance_impl.R;

public final class ItemHistoryPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dataServicePay;

  /**
   * Guideline only positions other views in the ConstraintLayout, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialTextView nameService;

  @NonNull
  public final MaterialTextView sumServicePay;

  private ItemHistoryPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dataServicePay, @NonNull Guideline guideline4,
      @NonNull MaterialTextView nameService, @NonNull MaterialTextView sumServicePay) {
    this.rootView = rootView;
    this.dataServicePay = dataServicePay;
    this.guideline4 = guideline4;
    this.nameService = nameService;
    this.sumServicePay = sumServicePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's root rather than parent lets bind cast it to ConstraintLayout;
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_history_pay, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes its ID to id first, so after a break id names the missing view and the
    // code after this block reports it.
    missingId: {
      id = R.id.dataServicePay;
      MaterialTextView dataServicePay = ViewBindings.findChildViewById(rootView, id);
      if (dataServicePay == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // A view with this ID of another class throws ClassCastException on assignment rather than
      // reaching the missing-view message.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.nameService;
      MaterialTextView nameService = ViewBindings.findChildViewById(rootView, id);
      if (nameService == null) {
        break missingId;
      }

      id = R.id.sumServicePay;
      MaterialTextView sumServicePay = ViewBindings.findChildViewById(rootView, id);
      if (sumServicePay == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a ConstraintLayout root.
      return new ItemHistoryPayBinding((ConstraintLayout) rootView, dataServicePay, guideline4,
          nameService, sumServicePay);
    }
    // For a missing sumServicePay the message ends in id/sumServicePay; an ID the resources don't
    // know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
