/*
 * Supplies a ZhkhApiService by passing a NetworkApi, resolved on each get, to an instance method
 * of the ZhkhApiModule object given to create.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class ZhkhApiModule_ProvideZhkhApiServiceFactory implements Factory<ZhkhApiService> {
  /**
   * Fixed at construction and reused for every get, so any state inside the module is shared
   * across calls.
   */
  private final ZhkhApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private ZhkhApiModule_ProvideZhkhApiServiceFactory(ZhkhApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public ZhkhApiService get() {
    return provideZhkhApiService(module, networkApiProvider.get());
  }

  public static ZhkhApiModule_ProvideZhkhApiServiceFactory create(ZhkhApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new ZhkhApiModule_ProvideZhkhApiServiceFactory(module, networkApiProvider);
  }

  public static ZhkhApiService provideZhkhApiService(ZhkhApiModule instance, NetworkApi networkApi) {
    // checkNotNullFromProvides throws NullPointerException if provideZhkhApiService returns null,
    // instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideZhkhApiService(networkApi));
  }
}
