/*
 * Dagger factory that gets the Context from UserSessionModule's companion provideContext, given
 * the Application. Each get() reads appProvider anew and calls that method again, keeping nothing.
 */
package net.calmelor.library.user_session_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserSessionModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private UserSessionModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * This is the only way to build one, because the constructor is private.
   */
  public static UserSessionModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new UserSessionModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of entering the graph.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(UserSessionModule.Companion.provideContext(app));
  }
}
