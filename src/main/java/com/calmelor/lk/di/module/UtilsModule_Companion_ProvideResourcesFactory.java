/*
 * Supplies a ResourceProvider that the UtilsModule companion builds from the Application. get()
 * resolves the Application and passes it to the static provideResources, which guards against a
 * null return.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class UtilsModule_Companion_ProvideResourcesFactory implements Factory<ResourceProvider> {
  private final Provider<Application> appProvider;

  private UtilsModule_Companion_ProvideResourcesFactory(Provider<Application> appProvider) {
    // The provider is kept as given and is not called until get().
    this.appProvider = appProvider;
  }

  @Override
  public ResourceProvider get() {
    // Every call repeats the lookup and the companion call, and no instance is stored.
    return provideResources(appProvider.get());
  }

  public static UtilsModule_Companion_ProvideResourcesFactory create(
      Provider<Application> appProvider) {
    return new UtilsModule_Companion_ProvideResourcesFactory(appProvider);
  }

  public static ResourceProvider provideResources(Application app) {
    // A null ResourceProvider from the companion raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideResources(app));
  }
}
