/*
 * Produces CallViewModel instances from a TdCrmApiService, a RemoteConfigApi and an AppConfig.
 * create stores one provider per dependency. get asks each provider for a value and passes the
 * values to newInstance in the constructor's parameter order.
 */
package net.calmelor.feature.call_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CallViewModel_Factory(Provider<TdCrmApiService> tdCrmApiServiceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CallViewModel get() {
    // Arguments are evaluated left to right, so the CRM service provider runs first and the
    // AppConfig provider last. A new view model comes back on every call, with fresh lookups from
    // all three providers.
    return newInstance(
        tdCrmApiServiceProvider.get(), remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static CallViewModel_Factory create(Provider<TdCrmApiService> tdCrmApiServiceProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new CallViewModel_Factory(
        tdCrmApiServiceProvider, remoteConfigApiProvider, appConfigProvider);
  }

  /** Proxies {@link CallViewModel#CallViewModel(TdCrmApiService, RemoteConfigApi, AppConfig)}. */
  public static CallViewModel newInstance(TdCrmApiService tdCrmApiService,
      RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    return new CallViewModel(tdCrmApiService, remoteConfigApi, appConfig);
  }
}
