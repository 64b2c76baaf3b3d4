/*
 * Creates YardVideoRepositoryImpl objects that depend on the streets feature API, the yard access
 * DAO, the yard services access DAO and the remote settings config manager. create captures
 * providers for the four, get pulls one value from each per call and passes them to the repository
 * constructor in that order, and newInstance builds a repository from values passed in directly.
 */
package net.calmelor.feature.yard_data_impl.data.repository.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardVideoRepositoryImpl_Factory implements Factory<YardVideoRepositoryImpl> {
  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<YardAccessDao> yardAccessDaoProvider;

  private final Provider<YardServicesAccessDao> yardServicesAccessDaoProvider;

  /**
   * Remote settings come from a provider like the other dependencies, so which manager instance a
   * repository receives is decided at each get call.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private YardVideoRepositoryImpl_Factory(Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardAccessDao> yardAccessDaoProvider,
      Provider<YardServicesAccessDao> yardServicesAccessDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.yardAccessDaoProvider = yardAccessDaoProvider;
    this.yardServicesAccessDaoProvider = yardServicesAccessDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public YardVideoRepositoryImpl get() {
    // Arguments are resolved in the order the repository constructor declares them: streets API,
    // yard access DAO, services access DAO, then the config manager.
    return new YardVideoRepositoryImpl(
        streetsFeatureApiProvider.get(),
        yardAccessDaoProvider.get(),
        yardServicesAccessDaoProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static YardVideoRepositoryImpl_Factory create(
      Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<YardAccessDao> yardAccessDaoProvider,
      Provider<YardServicesAccessDao> yardServicesAccessDaoProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new YardVideoRepositoryImpl_Factory(streetsFeatureApiProvider, yardAccessDaoProvider, yardServicesAccessDaoProvider, remoteConfigManagerProvider);
  }

  /** Proxies {@link YardVideoRepositoryImpl#YardVideoRepositoryImpl(StreetsFeatureApi, YardAccessDao, YardServicesAccessDao, RemoteSettingsConfigManager)} */
  public static YardVideoRepositoryImpl newInstance(StreetsFeatureApi streetsFeatureApi,
      YardAccessDao yardAccessDao, YardServicesAccessDao yardServicesAccessDao,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new YardVideoRepositoryImpl(streetsFeatureApi, yardAccessDao, yardServicesAccessDao, remoteConfigManager);
  }
}
