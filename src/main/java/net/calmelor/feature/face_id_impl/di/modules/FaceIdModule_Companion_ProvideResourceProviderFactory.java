/*
 * Provides a ResourceProvider.Extension by passing a CommonApi, read on each get, to the
 * companion's provider method. Nothing is cached here, and null results are rejected.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class FaceIdModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  /**
   * Provider of the common API, queried only inside get.
   */
  private final Provider<CommonApi> commonApiProvider;

  private FaceIdModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Each get reads the CommonApi again and delegates to the companion.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static FaceIdModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new FaceIdModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null extension from the companion raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideResourceProvider(commonApi));
  }
}
