/*
 * Supplies a ResultMapper that the UtilsModule companion builds from the Application. get()
 * resolves the Application and delegates to the static provideResultMapper, which rejects a null
 * result.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.mapper.ResultMapper;

public final class UtilsModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<Application> appProvider;

  private UtilsModule_Companion_ProvideResultMapperFactory(Provider<Application> appProvider) {
    // Creation only stores the provider, so no Application is requested until get() runs.
    this.appProvider = appProvider;
  }

  @Override
  public ResultMapper get() {
    // Each call fetches the Application again and asks the companion for a mapper. Nothing is
    // memoized here.
    return provideResultMapper(appProvider.get());
  }

  public static UtilsModule_Companion_ProvideResultMapperFactory create(
      Provider<Application> appProvider) {
    return new UtilsModule_Companion_ProvideResultMapperFactory(appProvider);
  }

  public static ResultMapper provideResultMapper(Application app) {
    // Null from the companion becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideResultMapper(app));
  }
}
