/*
 * Produces HomeCamerasRepositoryImpl objects from six dependencies: two camera-related API
 * services, a result mapper, the streets feature API, a camera DAO and the remote settings
 * manager. create captures one provider for each, held in final fields, and nothing is resolved
 * until get runs. get then resolves every provider in field order and hands the six values to
 * newInstance, which invokes the repository constructor in the same order. The factory holds no
 * built repository, so each get yields a new object.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService;
import net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class HomeCamerasRepositoryImpl_Factory implements Factory<HomeCamerasRepositoryImpl> {
  /**
   * Two separate service providers are kept. Swapping them would not compile because their types
   * differ, but their positions in newInstance must still follow the constructor.
   */
  private final Provider<HomeCameraApiService> homeCamerasApiServiceProvider;

  private final Provider<VideoAnalyticsApiService> videoAnalyticsApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<HomeCameraDao> homeCameraDaoProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private HomeCamerasRepositoryImpl_Factory(
      Provider<HomeCameraApiService> homeCamerasApiServiceProvider,
      Provider<VideoAnalyticsApiService> videoAnalyticsApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<HomeCameraDao> homeCameraDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.homeCamerasApiServiceProvider = homeCamerasApiServiceProvider;
    this.videoAnalyticsApiServiceProvider = videoAnalyticsApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.homeCameraDaoProvider = homeCameraDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Whatever each provider returns is passed through as is. This method adds no checks of its own.
   */
  @Override
  public HomeCamerasRepositoryImpl get() {
    return newInstance(homeCamerasApiServiceProvider.get(), videoAnalyticsApiServiceProvider.get(), resultMapperProvider.get(), streetsFeatureApiProvider.get(), homeCameraDaoProvider.get(), remoteConfigManagerProvider.get());
  }

  public static HomeCamerasRepositoryImpl_Factory create(
      Provider<HomeCameraApiService> homeCamerasApiServiceProvider,
      Provider<VideoAnalyticsApiService> videoAnalyticsApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<HomeCameraDao> homeCameraDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new HomeCamerasRepositoryImpl_Factory(homeCamerasApiServiceProvider, videoAnalyticsApiServiceProvider, resultMapperProvider, streetsFeatureApiProvider, homeCameraDaoProvider, remoteConfigManagerProvider);
  }

  /**
   * Argument order here fixes the contract with get and with the repository constructor. Adding a
   * dependency means updating the fields, the constructor, create, get and this method together.
   */
  public static HomeCamerasRepositoryImpl newInstance(HomeCameraApiService homeCamerasApiService,
      VideoAnalyticsApiService videoAnalyticsApiService, ResultMapper resultMapper,
      StreetsFeatureApi streetsFeatureApi, HomeCameraDao homeCameraDao,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new HomeCamerasRepositoryImpl(homeCamerasApiService, videoAnalyticsApiService, resultMapper, streetsFeatureApi, homeCameraDao, remoteConfigManager);
  }
}
