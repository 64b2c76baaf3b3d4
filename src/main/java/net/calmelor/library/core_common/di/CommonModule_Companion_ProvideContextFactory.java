/*
 * Dagger factory for Context. Each get() takes the current Application from its provider and
 * passes it to CommonModule.Companion.provideContext. A null result is rejected by
 * checkNotNullFromProvides.
 */
package net.calmelor.library.core_common.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  private CommonModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static CommonModule_Companion_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new CommonModule_Companion_ProvideContextFactory(applicationProvider);
  }

  /**
   * Static form, so a Context can be provided without a factory instance.
   */
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideContext(application));
  }
}
