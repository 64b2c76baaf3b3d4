/*
 * Builds ProfileUtils from a PersonalizationFeatureApi, not from the Application: get() first
 * resolves that API through its provider, then passes it to the module's provideProfileUtils and
 * checks the result for null.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;

public final class AppDaggerModule_ProvideProfileUtilsFactory implements Factory<ProfileUtils> {
  private final AppDaggerModule module;

  /**
   * Source of the PersonalizationFeatureApi; a binding for that type must exist in the graph,
   * since get() calls this provider before it touches the module.
   */
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private AppDaggerModule_ProvideProfileUtilsFactory(AppDaggerModule module,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.module = module;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public ProfileUtils get() {
    // Because the argument is evaluated first, any failure while building the
    // PersonalizationFeatureApi, including its own null check, comes up before provideProfileUtils
    // runs.
    return provideProfileUtils(module, personalizationFeatureApiProvider.get());
  }

  public static AppDaggerModule_ProvideProfileUtilsFactory create(AppDaggerModule module,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new AppDaggerModule_ProvideProfileUtilsFactory(module, personalizationFeatureApiProvider);
  }

  public static ProfileUtils provideProfileUtils(AppDaggerModule module,
      PersonalizationFeatureApi personalizationFeatureApi) {
    // checkNotNullFromProvides throws a NullPointerException if provideProfileUtils returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProfileUtils(personalizationFeatureApi));
  }
}
