/*
 * Produces a ResultMapper by passing the Application to WidgetModule.Companion. create() stores
 * the Application provider, then get() resolves it and delegates to the static
 * provideResultMapper.
 */
package net.calmelor.feature.widget_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.mapper.ResultMapper;

public final class WidgetModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<Application> appProvider;

  private WidgetModule_Companion_ProvideResultMapperFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(appProvider.get());
  }

  public static WidgetModule_Companion_ProvideResultMapperFactory create(
      Provider<Application> appProvider) {
    return new WidgetModule_Companion_ProvideResultMapperFactory(appProvider);
  }

  /**
   * Guards against a null ResultMapper by throwing NullPointerException via
   * checkNotNullFromProvides.
   */
  public static ResultMapper provideResultMapper(Application app) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideResultMapper(app));
  }
}
