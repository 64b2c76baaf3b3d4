/*
 * Supplies the Context made by NetworkModule.Companion.provideContext from an Application. The
 * application comes from the Provider given to create, which is fetched afresh on each get. The
 * module's result then passes through Dagger's null check, so a null from the module throws rather
 * than reaching the caller.
 */
package net.calmelor.library.core_network.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the Context binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  private NetworkModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * No result is stored here; any reuse of the Context depends on how the component wraps this
   * factory.
   */
  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static NetworkModule_Companion_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new NetworkModule_Companion_ProvideContextFactory(applicationProvider);
  }

  /**
   * The static form lets code that already holds the Application skip the Provider.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideContext(application));
  }
}
