/*
 * Supplies a ServicesDatabase by passing a Context and a ServicesDatabaseMigrationsFactory, each
 * from its own provider, to ServicesLibraryModule.Companion.provideDatabase. The static
 * provideDatabase does the same for callers that already hold both values.
 */
package net.calmelor.library.services_impl.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.db.ServicesDatabase;
import net.calmelor.library.services_impl.data.db.factory.ServicesDatabaseMigrationsFactory;

public final class ServicesLibraryModule_Companion_ProvideDatabaseFactory implements Factory<ServicesDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<ServicesDatabaseMigrationsFactory> factoryProvider;

  private ServicesLibraryModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<ServicesDatabaseMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The Context provider is resolved first, then the migrations factory provider. Since this
   * factory keeps nothing between calls, repeated get() calls invoke provideDatabase each time.
   */
  @Override
  public ServicesDatabase get() {
    return provideDatabase(contextProvider.get(), factoryProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static ServicesLibraryModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider, Provider<ServicesDatabaseMigrationsFactory> factoryProvider) {
    return new ServicesLibraryModule_Companion_ProvideDatabaseFactory(contextProvider, factoryProvider);
  }

  /**
   * A null result from the module method throws NullPointerException rather than being returned.
   */
  public static ServicesDatabase provideDatabase(Context context,
      ServicesDatabaseMigrationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideDatabase(context, factory));
  }
}
