/*
 * Builds BalanceLocalStorage objects from a BalanceDao supplier, either through the Factory
 * contract or through the static newInstance helper.
 */
package net.calmelor.feature.balance_impl.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.database.BalanceDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceLocalStorage_Factory implements Factory<BalanceLocalStorage> {
  // Kept as a provider rather than a resolved DAO, so each get() asks it again.
  private final Provider<BalanceDao> balanceDaoProvider;

  private BalanceLocalStorage_Factory(Provider<BalanceDao> balanceDaoProvider) {
    this.balanceDaoProvider = balanceDaoProvider;
  }

  @Override
  public BalanceLocalStorage get() {
    // Nothing is cached here, so every call makes a new storage. Whether the DAO is shared depends
    // on the provider that was supplied.
    return newInstance(balanceDaoProvider.get());
  }

  public static BalanceLocalStorage_Factory create(Provider<BalanceDao> balanceDaoProvider) {
    return new BalanceLocalStorage_Factory(balanceDaoProvider);
  }

  public static BalanceLocalStorage newInstance(BalanceDao balanceDao) {
    return new BalanceLocalStorage(balanceDao);
  }
}
