/*
 * Turns a PersonalAccountDatabase into its BalanceDao for injection: get() pulls the database from
 * its provider and hands it to the module's provideBalanceDao, whose result must not be null.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.database.PersonalAccountDatabase;
import net.calmelor.feature.personal_account_impl.domain.database.dao.BalanceDao;

public final class PersonalAccountModule_Companion_ProvideBalanceDaoFactory implements Factory<BalanceDao> {
  private final Provider<PersonalAccountDatabase> dbProvider;

  private PersonalAccountModule_Companion_ProvideBalanceDaoFactory(
      Provider<PersonalAccountDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BalanceDao get() {
    // Nothing is cached here, so whether repeated calls share one database depends on how the
    // supplied provider behaves.
    return provideBalanceDao(dbProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideBalanceDaoFactory create(
      Provider<PersonalAccountDatabase> dbProvider) {
    return new PersonalAccountModule_Companion_ProvideBalanceDaoFactory(dbProvider);
  }

  public static BalanceDao provideBalanceDao(PersonalAccountDatabase db) {
    // A null DAO from the module method causes a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideBalanceDao(db));
  }
}
