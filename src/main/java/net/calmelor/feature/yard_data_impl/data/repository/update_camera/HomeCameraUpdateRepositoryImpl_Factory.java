/*
 * Produces HomeCameraUpdateRepositoryImpl instances wired with the home camera API service, DAOs
 * for current and new camera versions, and the result mapper. Providers go in through create and
 * are held until get, which resolves all four on every call and passes them to the repository
 * constructor; newInstance offers the same construction without providers.
 */
package net.calmelor.feature.yard_data_impl.data.repository.update_camera;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService;
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao;
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class HomeCameraUpdateRepositoryImpl_Factory implements Factory<HomeCameraUpdateRepositoryImpl> {
  private final Provider<HomeCameraApiService> apiServiceProvider;

  /**
   * The current-version and new-version DAOs are separate types, so the constructor call below
   * cannot mix up their positions.
   */
  private final Provider<CameraCurrentVersionDao> currentVersionDaoProvider;

  private final Provider<CameraNewVersionDao> newVersionDaoProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private HomeCameraUpdateRepositoryImpl_Factory(
      Provider<HomeCameraApiService> apiServiceProvider,
      Provider<CameraCurrentVersionDao> currentVersionDaoProvider,
      Provider<CameraNewVersionDao> newVersionDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.currentVersionDaoProvider = currentVersionDaoProvider;
    this.newVersionDaoProvider = newVersionDaoProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public HomeCameraUpdateRepositoryImpl get() {
    // A new repository results from every call; no instance is kept in the factory, so any sharing
    // must come from the providers.
    return new HomeCameraUpdateRepositoryImpl(
        apiServiceProvider.get(),
        currentVersionDaoProvider.get(),
        newVersionDaoProvider.get(),
        resultMapperProvider.get());
  }

  /**
   * Only wraps the providers; none of them is read until get is called on the returned factory.
   */
  public static HomeCameraUpdateRepositoryImpl_Factory create(
      Provider<HomeCameraApiService> apiServiceProvider,
      Provider<CameraCurrentVersionDao> currentVersionDaoProvider,
      Provider<CameraNewVersionDao> newVersionDaoProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new HomeCameraUpdateRepositoryImpl_Factory(apiServiceProvider, currentVersionDaoProvider, newVersionDaoProvider, resultMapperProvider);
  }

  /** Proxies {@link HomeCameraUpdateRepositoryImpl#HomeCameraUpdateRepositoryImpl(HomeCameraApiService, CameraCurrentVersionDao, CameraNewVersionDao, ResultMapper)} */
  public static HomeCameraUpdateRepositoryImpl newInstance(HomeCameraApiService apiService,
      CameraCurrentVersionDao currentVersionDao, CameraNewVersionDao newVersionDao,
      ResultMapper resultMapper) {
    return new HomeCameraUpdateRepositoryImpl(apiService, currentVersionDao, newVersionDao, resultMapper);
  }
}
