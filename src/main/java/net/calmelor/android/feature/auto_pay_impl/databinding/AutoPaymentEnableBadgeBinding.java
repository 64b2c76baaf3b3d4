/*
 * Wraps the auto-payment badge layout, whose root is itself a single MaterialTextView, so the
 * binding exposes that one view both as its root and as customHomeBadgeAutoPayment. You can load
 * the layout through either inflate overload, both of which end in bind. You can also call bind
 * directly on a view that is already in a hierarchy, as the auto-pay screen binding does for its
 * included badge.
 */
package net.calmelor.android.feature.auto_pay_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.feature.auto_pay_impl.R;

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
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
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

    // No child lookup is needed here: the cast throws ClassCastException unless the given view is
    // a MaterialTextView, and both fields end up holding the same object.
    MaterialTextView customHomeBadgeAutoPayment = (MaterialTextView) rootView;

    return new AutoPaymentEnableBadgeBinding((MaterialTextView) rootView,
        customHomeBadgeAutoPayment);
  }
}
