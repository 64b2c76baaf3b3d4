/*
 * Provides NonActivatedSmartKeyDao by way of the TransportCardDatabase. The Provider given to
 * create is stored, and each get resolves it and passes the database to
 * TransportCardModule.Companion.provideNonActivatedSmartKeyDao through the static method below.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase;

public final class TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory implements Factory<NonActivatedSmartKeyDao> {
  private final Provider<TransportCardDatabase> databaseProvider;

  private TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory(
      Provider<TransportCardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NonActivatedSmartKeyDao get() {
    // The database is resolved only when get runs, not at construction, so building this factory
    // does not touch the database Provider.
    return provideNonActivatedSmartKeyDao(databaseProvider.get());
  }

  public static TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory create(
      Provider<TransportCardDatabase> databaseProvider) {
    return new TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory(databaseProvider);
  }

  public static NonActivatedSmartKeyDao provideNonActivatedSmartKeyDao(
      TransportCardDatabase database) {
    // Fails with a NullPointerException when the companion method yields null, so injected code
    // can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideNonActivatedSmartKeyDao(database));
  }
}
