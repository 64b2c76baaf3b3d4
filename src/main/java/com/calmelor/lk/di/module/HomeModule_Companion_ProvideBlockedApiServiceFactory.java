/*
 * Supplies a BlockedApiService that the HomeModule companion builds from the Application. get()
 * reads the Application from its provider and passes it to the static provideBlockedApiService,
 * which wraps the module call in a non-null check.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import com.calmelor.lk.ui.root.screens.home.blocked.api.BlockedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeModule_Companion_ProvideBlockedApiServiceFactory implements Factory<BlockedApiService> {
  private final Provider<Application> applicationProvider;

  private HomeModule_Companion_ProvideBlockedApiServiceFactory(
      Provider<Application> applicationProvider) {
    // The provider is stored as given and is not called until get(), so creating the factory does
    // no work.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlockedApiService get() {
    // Each call repeats the Application lookup and the module call, because this class keeps no
    // instance.
    return provideBlockedApiService(applicationProvider.get());
  }

  public static HomeModule_Companion_ProvideBlockedApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new HomeModule_Companion_ProvideBlockedApiServiceFactory(applicationProvider);
  }

  public static BlockedApiService provideBlockedApiService(Application application) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideBlockedApiService(application));
  }
}
