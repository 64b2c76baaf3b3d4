/*
 * Builds ConnectionInfoLoaderImpl from three dependencies: the hint API service, an
 * InfoResponseHandler and device information. Each comes from its own injected provider. The get
 * method resolves all three on every call and passes them to newInstance in constructor order. The
 * create method only stores the providers, so no dependency is resolved until get runs.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.chat_impl.data.api.HintApiService;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.InfoResponseHandler;

public final class ConnectionInfoLoaderImpl_Factory implements Factory<ConnectionInfoLoaderImpl> {
  private final Provider<HintApiService> apiProvider;

  private final Provider<InfoResponseHandler> responseHandlerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private ConnectionInfoLoaderImpl_Factory(Provider<HintApiService> apiProvider,
      Provider<InfoResponseHandler> responseHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.apiProvider = apiProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ConnectionInfoLoaderImpl get() {
    // Java evaluates arguments left to right, so the API service provider is asked first and the
    // device info provider last. If a provider throws, the providers after it are not called.
    return newInstance(apiProvider.get(), responseHandlerProvider.get(), deviceInfoProvider.get());
  }

  public static ConnectionInfoLoaderImpl_Factory create(Provider<HintApiService> apiProvider,
      Provider<InfoResponseHandler> responseHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ConnectionInfoLoaderImpl_Factory(apiProvider, responseHandlerProvider, deviceInfoProvider);
  }

  public static ConnectionInfoLoaderImpl newInstance(HintApiService api,
      InfoResponseHandler responseHandler, DeviceInfo deviceInfo) {
    return new ConnectionInfoLoaderImpl(api, responseHandler, deviceInfo);
  }
}
