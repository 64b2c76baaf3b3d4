/*
 * Dagger Factory of the scheduler graph that produces a Context by passing appProvider's
 * Application to SchedulerModule.Companion.provideContext. Instances come only from create(), and
 * the static provideContext accepts an Application directly.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulerModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private SchedulerModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static SchedulerModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new SchedulerModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // A null return is turned into NullPointerException by checkNotNullFromProvides, so a null
    // Context never reaches a scheduler dependency.
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideContext(app));
  }
}
