/*
 * Supplies a ResourceProvider.Extension by taking a CommonApi from its provider and passing it to
 * ServicesLibraryModule.Companion.provideResourceProvider. The static provideResourceProvider does
 * the same for a CommonApi the caller already holds.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class ServicesLibraryModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private ServicesLibraryModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * The CommonApi provider is resolved on every call, and no result is cached, so each call goes
   * through the module method.
   */
  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static ServicesLibraryModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ServicesLibraryModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException here.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideResourceProvider(commonApi));
  }
}
