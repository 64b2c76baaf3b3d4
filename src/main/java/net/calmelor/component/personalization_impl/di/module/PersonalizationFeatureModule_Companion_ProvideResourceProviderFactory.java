/*
 * Exposes a ResourceProvider.Extension to the graph by taking a CommonApi from its provider and
 * delegating to the companion module's provideResourceProvider.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Each call fetches a CommonApi and runs the module method again, because no extension is
    // stored here.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * A null extension from the module method causes a NullPointerException here instead of being
   * returned.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideResourceProvider(commonApi));
  }
}
