/*
 * Builds SmartDeviceRepositoryImpl instances for the dependency graph from three providers: the
 * devices API service, the socket API service and a ResultMapper. The graph obtains the factory
 * through create, which only stores the providers. Each get call then pulls one value from every
 * provider and hands them to newInstance, which runs the constructor. newInstance can also be
 * called directly with ready objects, bypassing the providers altogether.
 */
package net.calmelor.feature.smart_sockets_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService;
import net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SmartDeviceRepositoryImpl_Factory implements Factory<SmartDeviceRepositoryImpl> {
  private final Provider<SmartDevicesApiService> smartDevicesApiServiceProvider;

  private final Provider<SmartSocketApiService> smartSocketApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private SmartDeviceRepositoryImpl_Factory(
      Provider<SmartDevicesApiService> smartDevicesApiServiceProvider,
      Provider<SmartSocketApiService> smartSocketApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.smartDevicesApiServiceProvider = smartDevicesApiServiceProvider;
    this.smartSocketApiServiceProvider = smartSocketApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public SmartDeviceRepositoryImpl get() {
    // Each call constructs a fresh repository. The providers are queried in the constructor's
    // parameter order, so whether the services themselves are shared depends on how their
    // providers are bound.
    return newInstance(
        smartDevicesApiServiceProvider.get(),
        smartSocketApiServiceProvider.get(),
        resultMapperProvider.get());
  }

  public static SmartDeviceRepositoryImpl_Factory create(
      Provider<SmartDevicesApiService> smartDevicesApiServiceProvider,
      Provider<SmartSocketApiService> smartSocketApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new SmartDeviceRepositoryImpl_Factory(smartDevicesApiServiceProvider, smartSocketApiServiceProvider, resultMapperProvider);
  }

  public static SmartDeviceRepositoryImpl newInstance(SmartDevicesApiService smartDevicesApiService,
      SmartSocketApiService smartSocketApiService, ResultMapper resultMapper) {
    return new SmartDeviceRepositoryImpl(smartDevicesApiService, smartSocketApiService, resultMapper);
  }
}
