/*
 * Supplies ResourceProvider.Extension from CommonApi through
 * VoipModule.Companion.provideResourceProvider, resolving CommonApi on every get.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * The bound type is the nested Extension type, so a request for ResourceProvider itself is not
 * served by this factory.
 */
public final class VoipModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private VoipModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static VoipModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new VoipModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null from the module raises NullPointerException before it can reach an injection point.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideResourceProvider(commonApi));
  }
}
