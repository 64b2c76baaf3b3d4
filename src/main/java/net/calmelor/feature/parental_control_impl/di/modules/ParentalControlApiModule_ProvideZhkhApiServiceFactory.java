/*
 * Creates the ParentalControlApiService by resolving a NetworkClientApi and handing it to the
 * module's provideZhkhApiService method. create stores the module and provider, and get() repeats
 * the resolution and module call on each request. The static method performs the same step for an
 * existing NetworkClientApi.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class ParentalControlApiModule_ProvideZhkhApiServiceFactory implements Factory<ParentalControlApiService> {
  private final ParentalControlApiModule module;

  /**
   * Supplies the network client the module needs to build the service.
   */
  private final Provider<NetworkClientApi> networkApiProvider;

  private ParentalControlApiModule_ProvideZhkhApiServiceFactory(ParentalControlApiModule module,
      Provider<NetworkClientApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public ParentalControlApiService get() {
    // Nothing is cached here, so each get() leads to a new provideZhkhApiService call.
    return provideZhkhApiService(module, networkApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideZhkhApiServiceFactory create(
      ParentalControlApiModule module, Provider<NetworkClientApi> networkApiProvider) {
    return new ParentalControlApiModule_ProvideZhkhApiServiceFactory(module, networkApiProvider);
  }

  public static ParentalControlApiService provideZhkhApiService(ParentalControlApiModule instance,
      NetworkClientApi networkApi) {
    // A null service from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideZhkhApiService(networkApi));
  }
}
