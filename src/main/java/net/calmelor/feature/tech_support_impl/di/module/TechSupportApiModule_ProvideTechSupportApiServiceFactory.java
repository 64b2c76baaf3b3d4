/*
 * Supplies a TechSupportApiService by passing a NetworkApi to the provideTechSupportApiService
 * method of a TechSupportApiModule instance. create() binds that module and a NetworkApi provider;
 * every get() asks the provider again and calls the module again, so nothing is cached here.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class TechSupportApiModule_ProvideTechSupportApiServiceFactory implements Factory<TechSupportApiService> {
  private final TechSupportApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private TechSupportApiModule_ProvideTechSupportApiServiceFactory(TechSupportApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public TechSupportApiService get() {
    return provideTechSupportApiService(module, networkApiProvider.get());
  }

  public static TechSupportApiModule_ProvideTechSupportApiServiceFactory create(
      TechSupportApiModule module, Provider<NetworkApi> networkApiProvider) {
    return new TechSupportApiModule_ProvideTechSupportApiServiceFactory(module, networkApiProvider);
  }

  /**
   * Static route that needs no factory object; if the module returns null,
   * checkNotNullFromProvides throws instead of handing null on.
   */
  public static TechSupportApiService provideTechSupportApiService(TechSupportApiModule module,
      NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(module.provideTechSupportApiService(networkApi));
  }
}
