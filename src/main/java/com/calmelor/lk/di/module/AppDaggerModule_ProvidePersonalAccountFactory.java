/*
 * Resolves a PersonalAccountFeatureApi by passing the Application from appProvider into the
 * module's providePersonalAccount and throwing if the module yields null.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;

public final class AppDaggerModule_ProvidePersonalAccountFactory implements Factory<PersonalAccountFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvidePersonalAccountFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PersonalAccountFeatureApi get() {
    // The Application is fetched inside get() and not in the constructor, so appProvider is
    // consulted only when this feature is requested, and again on each request.
    return providePersonalAccount(module, appProvider.get());
  }

  public static AppDaggerModule_ProvidePersonalAccountFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvidePersonalAccountFactory(module, appProvider);
  }

  public static PersonalAccountFeatureApi providePersonalAccount(AppDaggerModule module, Application app) {
    // checkNotNullFromProvides turns a null from providePersonalAccount into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePersonalAccount(app));
  }
}
