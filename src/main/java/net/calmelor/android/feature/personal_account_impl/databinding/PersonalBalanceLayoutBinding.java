/*
 * Binds a layout whose root is itself a CustomHomeBalanceView and performs no child lookups. bind
 * only null-checks and casts the root, so the single field and getRoot() return the same object.
 */
package net.calmelor.android.feature.personal_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.calmelor.android.feature.personal_account_impl.R;
import net.calmelor.library.core_common_ui.home_balance_card.CustomHomeBalanceView;

public final class PersonalBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomHomeBalanceView rootView;

  @NonNull
  public final CustomHomeBalanceView customHomeBalanceView;

  private PersonalBalanceLayoutBinding(@NonNull CustomHomeBalanceView rootView,
      @NonNull CustomHomeBalanceView customHomeBalanceView) {
    this.rootView = rootView;
    this.customHomeBalanceView = customHomeBalanceView;
  }

  @Override
  @NonNull
  public CustomHomeBalanceView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the balance view itself, which bind then casts.
    View root = inflater.inflate(R.layout.personal_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBalanceLayoutBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView before the cast, and casting null succeeds in Java, so
    // without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomHomeBalanceView customHomeBalanceView = (CustomHomeBalanceView) rootView;

    return new PersonalBalanceLayoutBinding((CustomHomeBalanceView) rootView,
        customHomeBalanceView);
  }
}
