/*
 * Produces TransportCardDatabase, the input that the three DAO factories in this package resolve.
 * create takes a Context Provider and a TransportCardMigrationFactory Provider, and get resolves
 * both and passes them to TransportCardModule.Companion.provideTransportCardDatabase.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardMigrationFactory;

public final class TransportCardModule_Companion_ProvideTransportCardDatabaseFactory implements Factory<TransportCardDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<TransportCardMigrationFactory> factoryProvider;

  /**
   * Both Providers are kept unresolved, so neither a Context nor a migration factory is requested
   * until get runs.
   */
  private TransportCardModule_Companion_ProvideTransportCardDatabaseFactory(
      Provider<Context> contextProvider, Provider<TransportCardMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TransportCardDatabase get() {
    // The Context is resolved before the migration factory, because arguments run left to right.
    // This class does not cache the database, so reuse across DAOs depends on the Provider that
    // wraps it.
    return provideTransportCardDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static TransportCardModule_Companion_ProvideTransportCardDatabaseFactory create(
      Provider<Context> contextProvider, Provider<TransportCardMigrationFactory> factoryProvider) {
    return new TransportCardModule_Companion_ProvideTransportCardDatabaseFactory(contextProvider, factoryProvider);
  }

  public static TransportCardDatabase provideTransportCardDatabase(Context context,
      TransportCardMigrationFactory factory) {
    // If the companion method returns null, checkNotNullFromProvides throws a
    // NullPointerException, so every DAO factory receives a non-null database.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideTransportCardDatabase(context, factory));
  }
}
