/*
 * Supplies ResourceProvider.Extension, taken from a CommonApi. create stores the CommonApi
 * Provider, and each get resolves it and calls
 * TransportCardModule.Companion.provideResourceProvider through the static method. That method
 * throws a NullPointerException if the companion returns null. This class caches nothing, so each
 * get repeats the whole path.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class TransportCardModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private TransportCardModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static TransportCardModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TransportCardModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideResourceProvider(commonApi));
  }
}
