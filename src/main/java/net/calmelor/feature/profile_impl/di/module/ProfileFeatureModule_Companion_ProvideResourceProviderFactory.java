/*
 * Exposes the ResourceProvider.Extension obtained from a CommonApi, the same dependency the
 * DeviceInfo factory reads. Its output type matches the second argument of provideProfileUtils, so
 * ProfileUtils can be built from the resources this factory returns.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ProfileFeatureModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ProfileFeatureModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ProfileFeatureModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * When the companion method returns null, this throws NullPointerException instead of returning
   * it, so a caller that passes the result onward never hands on null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideResourceProvider(commonApi));
  }
}
