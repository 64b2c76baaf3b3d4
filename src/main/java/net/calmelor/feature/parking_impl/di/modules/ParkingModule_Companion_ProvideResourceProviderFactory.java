/*
 * Supplies ResourceProvider.Extension by passing CommonApi to
 * ParkingModule.Companion.provideResourceProvider. Only one provider is stored. Each get resolves
 * CommonApi and forwards it to the static helper, which guards against a null result.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ParkingModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ParkingModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // No caching: each call resolves CommonApi and runs the Companion method again.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ParkingModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ParkingModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null from the Companion method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ParkingModule.Companion.provideResourceProvider(commonApi));
  }
}
