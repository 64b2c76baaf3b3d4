/*
 * Builds GetHomeCamerasUseCaseImpl objects from three dependencies: the yard data feature API, the
 * streets feature API and the remote settings manager. The constructor is private, so create is
 * the only way to get a factory holding the three providers. get resolves each provider and passes
 * the results to newInstance, which calls the use case constructor directly.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetHomeCamerasUseCaseImpl_Factory implements Factory<GetHomeCamerasUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private GetHomeCamerasUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetHomeCamerasUseCaseImpl get() {
    // The providers are read in the constructor's parameter order: yard data, streets, then remote
    // settings. The factory keeps no instance, so each call builds a new use case from whatever
    // the providers return at that moment.
    return newInstance(yardDataFeatureApiProvider.get(), streetsFeatureApiProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GetHomeCamerasUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetHomeCamerasUseCaseImpl_Factory(yardDataFeatureApiProvider, streetsFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * Takes objects that are already resolved and never touches the providers, so callers holding
   * the three dependencies can build the use case directly.
   */
  public static GetHomeCamerasUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi,
      StreetsFeatureApi streetsFeatureApi, RemoteSettingsConfigManager remoteConfigManager) {
    return new GetHomeCamerasUseCaseImpl(yardDataFeatureApi, streetsFeatureApi, remoteConfigManager);
  }
}
