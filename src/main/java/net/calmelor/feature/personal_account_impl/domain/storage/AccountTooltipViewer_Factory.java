/*
 * Builds AccountTooltipViewer objects for Dagger from an Android Context. create keeps the Context
 * provider, and each get fetches a Context and passes it through newInstance to the constructor.
 */
package net.calmelor.feature.personal_account_impl.domain.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountTooltipViewer_Factory implements Factory<AccountTooltipViewer> {
  private final Provider<Context> contextProvider;

  private AccountTooltipViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountTooltipViewer get() {
    // Which Context arrives here is decided by the provider bound to it.
    return newInstance(contextProvider.get());
  }

  public static AccountTooltipViewer_Factory create(Provider<Context> contextProvider) {
    return new AccountTooltipViewer_Factory(contextProvider);
  }

  public static AccountTooltipViewer newInstance(Context context) {
    return new AccountTooltipViewer(context);
  }
}
