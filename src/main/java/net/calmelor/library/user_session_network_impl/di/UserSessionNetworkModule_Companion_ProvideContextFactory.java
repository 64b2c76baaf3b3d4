/*
 * Dagger factory that yields the Context from UserSessionNetworkModule's companion provideContext,
 * given the Application. Every get() reads appProvider again and repeats the call, caching no
 * instance.
 */
package net.calmelor.library.user_session_network_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserSessionNetworkModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private UserSessionNetworkModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static UserSessionNetworkModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new UserSessionNetworkModule_Companion_ProvideContextFactory(appProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * get() never hands out null.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(UserSessionNetworkModule.Companion.provideContext(app));
  }
}
