/*
 * Wraps a layout whose root view is itself a Material text view, so getRoot and the single public
 * field return the same object. Both inflate overloads create the layout and pass it to bind,
 * which checks for null and casts; a root of any other type fails there with a ClassCastException.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.personal_account_impl.R;

public final class AutoPaymentEnableBadgeBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView customHomeBadgeAutoPayment;

  private AutoPaymentEnableBadgeBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView customHomeBadgeAutoPayment) {
    this.rootView = rootView;
    this.customHomeBadgeAutoPayment = customHomeBadgeAutoPayment;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPaymentEnableBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPaymentEnableBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the root comes back unattached; it is
    // added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_payment_enable_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPaymentEnableBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView customHomeBadgeAutoPayment = (MaterialTextView) rootView;

    return new AutoPaymentEnableBadgeBinding((MaterialTextView) rootView,
        customHomeBadgeAutoPayment);
  }
}
