/*
 * Wraps the module's provideContext as a Factory of Context: get resolves the Application through
 * appProvider and forwards it to the static provideContext.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TechSupportModule_Companion_ProvideContextFactory implements Factory<Context> {
  /**
   * Kept unresolved until get runs, so building the factory does not need the Application yet.
   */
  private final Provider<Application> appProvider;

  private TechSupportModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static TechSupportModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
    return new TechSupportModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideContext(app));
  }
}
