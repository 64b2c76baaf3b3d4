/*
 * Builds an AccountListRepository on each get() call by pulling an AccountListSource from its
 * provider and passing it to the repository's constructor. The factory keeps no cached instance.
 */
package net.calmelor.library.core_common.account.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.account.source.AccountListSource;

public final class AccountListRepository_Factory implements Factory<AccountListRepository> {
  private final Provider<AccountListSource> sourceProvider;

  private AccountListRepository_Factory(Provider<AccountListSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AccountListRepository get() {
    // The source is fetched when get() runs rather than when the factory is created, so the
    // provider's own scoping decides whether sources are shared.
    return newInstance(sourceProvider.get());
  }

  public static AccountListRepository_Factory create(Provider<AccountListSource> sourceProvider) {
    return new AccountListRepository_Factory(sourceProvider);
  }

  public static AccountListRepository newInstance(AccountListSource source) {
    return new AccountListRepository(source);
  }
}
