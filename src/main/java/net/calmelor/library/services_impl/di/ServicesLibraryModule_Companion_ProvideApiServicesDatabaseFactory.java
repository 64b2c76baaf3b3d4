/*
 * Supplies an ApiServicesDataBase by combining a Context and an ApiServicesMigrationFactory, each
 * taken from its own provider, through ServicesLibraryModule.Companion.provideApiServicesDatabase.
 * The static method accepts the two values directly for callers that already have them.
 */
package net.calmelor.library.services_impl.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDataBase;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesMigrationFactory;

public final class ServicesLibraryModule_Companion_ProvideApiServicesDatabaseFactory implements Factory<ApiServicesDataBase> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiServicesMigrationFactory> factoryProvider;

  private ServicesLibraryModule_Companion_ProvideApiServicesDatabaseFactory(
      Provider<Context> contextProvider, Provider<ApiServicesMigrationFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Context provider is resolved before the
   * migration factory provider. Nothing is kept between calls, so each get() calls the module
   * method again.
   */
  @Override
  public ApiServicesDataBase get() {
    return provideApiServicesDatabase(contextProvider.get(), factoryProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  public static ServicesLibraryModule_Companion_ProvideApiServicesDatabaseFactory create(
      Provider<Context> contextProvider, Provider<ApiServicesMigrationFactory> factoryProvider) {
    return new ServicesLibraryModule_Companion_ProvideApiServicesDatabaseFactory(contextProvider, factoryProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException, so a database is
   * always returned when the call succeeds.
   */
  public static ApiServicesDataBase provideApiServicesDatabase(Context context,
      ApiServicesMigrationFactory factory) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideApiServicesDatabase(context, factory));
  }
}
