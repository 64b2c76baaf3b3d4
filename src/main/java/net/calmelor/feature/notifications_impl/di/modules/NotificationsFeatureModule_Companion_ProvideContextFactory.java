/*
 * Builds the feature's Context from an Application. create wraps the Application provider, and
 * get() fetches the Application and hands it to provideContext, which calls the module's companion
 * method.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context of the feature graph: the Application's base context, through the module
 * method. Each get() asks appProvider again.
 */
public final class NotificationsFeatureModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private NotificationsFeatureModule_Companion_ProvideContextFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  /**
   * Static entry point that builds the factory; the provider is kept as given.
   */
  public static NotificationsFeatureModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new NotificationsFeatureModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return null.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideContext(app));
  }
}
