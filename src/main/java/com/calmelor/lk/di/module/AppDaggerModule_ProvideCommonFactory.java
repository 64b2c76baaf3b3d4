/*
 * Produces a CommonApi from the stored module and the Application supplied by appProvider; both
 * the Application provider and the module method are invoked anew on every get().
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;

public final class AppDaggerModule_ProvideCommonFactory implements Factory<CommonApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideCommonFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CommonApi get() {
    return provideCommon(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideCommonFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideCommonFactory(module, appProvider);
  }

  /**
   * Can be called without a factory object, given a module instance and an Application; a null
   * return from provideCommon throws a NullPointerException rather than passing through.
   */
  public static CommonApi provideCommon(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommon(app));
  }
}
