/*
 * Builds BalanceStorage objects for Dagger from a BalanceDao and a BalanceMapper. create stores
 * the two providers, and each get pulls one value from each provider and passes them to
 * newInstance. Whether the DAO and mapper are shared between storages depends on how those
 * providers are scoped.
 */
package net.calmelor.feature.personal_account_impl.domain.database.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.data.mapper.BalanceMapper;
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao;

public final class BalanceStorage_Factory implements Factory<BalanceStorage> {
  private final Provider<BalanceDao> balanceDaoProvider;

  private final Provider<BalanceMapper> balanceMapperProvider;

  private BalanceStorage_Factory(Provider<BalanceDao> balanceDaoProvider,
      Provider<BalanceMapper> balanceMapperProvider) {
    this.balanceDaoProvider = balanceDaoProvider;
    this.balanceMapperProvider = balanceMapperProvider;
  }

  @Override
  public BalanceStorage get() {
    // Values are taken from the providers in constructor order, DAO first, then mapper, and a new
    // storage is built on each call.
    return newInstance(balanceDaoProvider.get(), balanceMapperProvider.get());
  }

  public static BalanceStorage_Factory create(Provider<BalanceDao> balanceDaoProvider,
      Provider<BalanceMapper> balanceMapperProvider) {
    return new BalanceStorage_Factory(balanceDaoProvider, balanceMapperProvider);
  }

  public static BalanceStorage newInstance(BalanceDao balanceDao, BalanceMapper balanceMapper) {
    return new BalanceStorage(balanceDao, balanceMapper);
  }
}
