/*
 * Builds UserDevicesRepositoryImpl objects from four Dagger providers: the API service, the device
 * DAO, the result mapper and the notifications feature API. create only stores the providers. get
 * resolves all four when it is called and passes the results to newInstance, so each get returns a
 * new repository. Whether the repositories share their parts depends on how each provider is
 * scoped. newInstance also serves callers that already hold the four values.
 */
package net.calmelor.feature.user_devices_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.data.ResultMapper;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService;
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDevicesRepositoryImpl_Factory implements Factory<UserDevicesRepositoryImpl> {
  private final Provider<UserDevicesApiService> apiServiceProvider;

  private final Provider<UserDeviceDao> userDeviceDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private UserDevicesRepositoryImpl_Factory(Provider<UserDevicesApiService> apiServiceProvider,
      Provider<UserDeviceDao> userDeviceDaoProvider, Provider<ResultMapper> resultMapperProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userDeviceDaoProvider = userDeviceDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
  }

  @Override
  public UserDevicesRepositoryImpl get() {
    // The providers are resolved left to right on every call. If one of them throws, no repository
    // is built and any values already fetched are discarded.
    return newInstance(apiServiceProvider.get(), userDeviceDaoProvider.get(), resultMapperProvider.get(), notificationsFeatureApiProvider.get());
  }

  public static UserDevicesRepositoryImpl_Factory create(
      Provider<UserDevicesApiService> apiServiceProvider,
      Provider<UserDeviceDao> userDeviceDaoProvider, Provider<ResultMapper> resultMapperProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider) {
    return new UserDevicesRepositoryImpl_Factory(apiServiceProvider, userDeviceDaoProvider, resultMapperProvider, notificationsFeatureApiProvider);
  }

  public static UserDevicesRepositoryImpl newInstance(UserDevicesApiService apiService,
      UserDeviceDao userDeviceDao, ResultMapper resultMapper,
      NotificationsFeatureApi notificationsFeatureApi) {
    // The arguments must stay in the order of the repository constructor, and newInstance adds no
    // null checks of its own.
    return new UserDevicesRepositoryImpl(apiService, userDeviceDao, resultMapper, notificationsFeatureApi);
  }
}
