/*
 * Adapts the module's provideContext to a Dagger Factory: its only state is the Application
 * provider stored by create, and get routes that provider's value through the static
 * provideContext.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the Application's base context, obtained through the module on each get().
 */
public final class SubscriptionsSellingModule_Companion_ProvideContextFactory implements Factory<Context> {
  /**
   * Read lazily in get(); the constructor stores it without calling it.
   */
  private final Provider<Application> appProvider;

  private SubscriptionsSellingModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // Null results are refused by checkNotNullFromProvides with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideContext(app));
  }
}
