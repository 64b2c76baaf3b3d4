/*
 * Supplies a RatingIncidentApiService by calling an instance method on a ZhkhApiModule object with
 * a NetworkApi resolved through networkApiProvider.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class ZhkhApiModule_ProvideRatingIncidentApiServiceFactory implements Factory<RatingIncidentApiService> {
  /**
   * Held directly, not through a provider, so every get calls into the same module object that was
   * passed to create.
   */
  private final ZhkhApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private ZhkhApiModule_ProvideRatingIncidentApiServiceFactory(ZhkhApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public RatingIncidentApiService get() {
    // NetworkApi is resolved again on each call, and the module method runs each time, so repeated
    // calls can yield different service objects unless the binding is scoped.
    return provideRatingIncidentApiService(module, networkApiProvider.get());
  }

  public static ZhkhApiModule_ProvideRatingIncidentApiServiceFactory create(ZhkhApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    return new ZhkhApiModule_ProvideRatingIncidentApiServiceFactory(module, networkApiProvider);
  }

  public static RatingIncidentApiService provideRatingIncidentApiService(ZhkhApiModule instance,
      NetworkApi networkApi) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingIncidentApiService(networkApi));
  }
}
