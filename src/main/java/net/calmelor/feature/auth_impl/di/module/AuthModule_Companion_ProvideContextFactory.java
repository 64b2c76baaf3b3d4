/*
 * Produces the Context of the auth graph by passing the Application from appProvider through
 * AuthModule.Companion.provideContext on each get(). Nothing is cached between calls, and a null
 * result makes checkNotNullFromProvides throw.
 */
package net.calmelor.feature.auth_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private AuthModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static AuthModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
    return new AuthModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideContext(app));
  }
}
