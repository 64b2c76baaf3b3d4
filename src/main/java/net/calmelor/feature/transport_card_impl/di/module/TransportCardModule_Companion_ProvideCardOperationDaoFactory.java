/*
 * Exposes CardOperationDao as a Dagger Factory. create keeps a Provider of TransportCardDatabase.
 * get resolves the database and routes it through the static provideCardOperationDao, which calls
 * TransportCardModule.Companion.provideCardOperationDao.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase;

public final class TransportCardModule_Companion_ProvideCardOperationDaoFactory implements Factory<CardOperationDao> {
  private final Provider<TransportCardDatabase> databaseProvider;

  private TransportCardModule_Companion_ProvideCardOperationDaoFactory(
      Provider<TransportCardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CardOperationDao get() {
    // The database Provider is asked again on each call, and this class keeps no copy of the DAO
    // it returns.
    return provideCardOperationDao(databaseProvider.get());
  }

  public static TransportCardModule_Companion_ProvideCardOperationDaoFactory create(
      Provider<TransportCardDatabase> databaseProvider) {
    return new TransportCardModule_Companion_ProvideCardOperationDaoFactory(databaseProvider);
  }

  public static CardOperationDao provideCardOperationDao(TransportCardDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null DAO never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideCardOperationDao(database));
  }
}
