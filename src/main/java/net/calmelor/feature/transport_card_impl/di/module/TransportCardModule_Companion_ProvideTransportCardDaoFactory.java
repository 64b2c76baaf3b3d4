/*
 * Exposes TransportCardDao from the TransportCardDatabase. create keeps the database Provider, and
 * get resolves it and calls TransportCardModule.Companion.provideTransportCardDao through the
 * static method below. This follows the same path as the card operation and non-activated key DAO
 * factories.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase;

public final class TransportCardModule_Companion_ProvideTransportCardDaoFactory implements Factory<TransportCardDao> {
  private final Provider<TransportCardDatabase> databaseProvider;

  private TransportCardModule_Companion_ProvideTransportCardDaoFactory(
      Provider<TransportCardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransportCardDao get() {
    // The database Provider is asked again on every get, and the DAO is not cached here.
    return provideTransportCardDao(databaseProvider.get());
  }

  public static TransportCardModule_Companion_ProvideTransportCardDaoFactory create(
      Provider<TransportCardDatabase> databaseProvider) {
    return new TransportCardModule_Companion_ProvideTransportCardDaoFactory(databaseProvider);
  }

  public static TransportCardDao provideTransportCardDao(TransportCardDatabase database) {
    // A null DAO from the companion method ends in a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideTransportCardDao(database));
  }
}
