/*
 * Yields a ResourceProvider.Extension derived from CommonApi, resolving CommonApi through its
 * provider on each get() and passing it to AddressModule.Companion.provideResourceProvider.
 */
package net.calmelor.component.address_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * The bound type is the nested Extension rather than ResourceProvider itself, so only requests for
 * ResourceProvider.Extension are served by this factory.
 */
public final class AddressModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private AddressModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static AddressModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AddressModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // NullPointerException is thrown if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideResourceProvider(commonApi));
  }
}
