/*
 * Builds SystemUtils from an Android Context and an AppConfig: get() resolves both through their
 * providers and passes them to the module's provideSystemUtils. It takes a Context where most
 * sibling factories take an Application, and it shares the AppConfig dependency with the
 * RemoteConfig factory.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.SystemUtils;
import net.calmelor.library.core_config.AppConfig;

public final class AppDaggerModule_ProvideSystemUtilsFactory implements Factory<SystemUtils> {
  private final AppDaggerModule module;

  /**
   * Provider of the Context; a binding for Context must exist in the graph, separate from the
   * Application bindings used elsewhere in this package.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppDaggerModule_ProvideSystemUtilsFactory(AppDaggerModule module, Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SystemUtils get() {
    // Arguments are evaluated left to right, so the Context is resolved before the AppConfig, and
    // a failure in contextProvider keeps appConfigProvider from being called.
    return provideSystemUtils(module, contextProvider.get(), appConfigProvider.get());
  }

  public static AppDaggerModule_ProvideSystemUtilsFactory create(AppDaggerModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new AppDaggerModule_ProvideSystemUtilsFactory(module, contextProvider, appConfigProvider);
  }

  public static SystemUtils provideSystemUtils(AppDaggerModule module, Context context, AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if provideSystemUtils returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSystemUtils(context, appConfig));
  }
}
