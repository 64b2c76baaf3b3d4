/*
 * Wraps the transaction_info_shimmer layout, whose root is a LinearLayout, without holding any
 * child views, so getRoot is the only view it gives out. Both inflate overloads build the view
 * tree and pass it to bind; bind can also wrap a view that was inflated elsewhere.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import net.calmelor.android.feature.personal_account_impl.R;

public final class TransactionInfoShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionInfoShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, while parent still
    // supplies layout params. When attachToParent is true, the view is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.transaction_info_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionInfoShimmerBinding bind(@NonNull View rootView) {
    // No child IDs are checked here. The cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new TransactionInfoShimmerBinding((LinearLayout) rootView);
  }
}
