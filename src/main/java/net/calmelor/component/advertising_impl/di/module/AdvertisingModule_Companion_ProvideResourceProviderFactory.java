/*
 * Supplies a ResourceProvider.Extension to Dagger by resolving a CommonApi from its provider and
 * handing it to AdvertisingModule.Companion.provideResourceProvider.
 */
package net.calmelor.component.advertising_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class AdvertisingModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private AdvertisingModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Every get() fetches CommonApi afresh and calls the module method again; this factory keeps
    // no instance of its own.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static AdvertisingModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    // create only wraps the provider; nothing is resolved until get() is called.
    return new AdvertisingModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AdvertisingModule.Companion.provideResourceProvider(commonApi));
  }
}
