/*
 * Turns the Android Application into a ResourceProvider through
 * ParentalControlModule.Companion.provideResources, resolving the Application on each get(). No
 * module object is held because the companion method is static.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ParentalControlModule_Companion_ProvideResourcesFactory implements Factory<ResourceProvider> {
  /**
   * The Application is the only input this binding needs.
   */
  private final Provider<Application> appProvider;

  private ParentalControlModule_Companion_ProvideResourcesFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResources(appProvider.get());
  }

  public static ParentalControlModule_Companion_ProvideResourcesFactory create(
      Provider<Application> appProvider) {
    return new ParentalControlModule_Companion_ProvideResourcesFactory(appProvider);
  }

  public static ResourceProvider provideResources(Application app) {
    // A null ResourceProvider from the companion method triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(ParentalControlModule.Companion.provideResources(app));
  }
}
