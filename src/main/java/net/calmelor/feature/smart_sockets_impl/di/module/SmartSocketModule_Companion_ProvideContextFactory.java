/*
 * Supplies a Context from the Application: get pulls the Application from appProvider and passes
 * it to the static provideContext, which calls the module's provideContext and rejects null.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.Context;

/**
 * The application's base context.
 */
public final class SmartSocketModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private SmartSocketModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // No caching here; each call reaches the module method again.
    return provideContext(appProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
    return new SmartSocketModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideContext(app));
  }
}
