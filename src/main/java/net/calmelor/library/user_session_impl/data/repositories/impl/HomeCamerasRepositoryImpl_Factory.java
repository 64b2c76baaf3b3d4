/*
 * Produces HomeCamerasRepositoryImpl objects that read from a UserSessionLocalDataSource. get()
 * asks the stored provider for a data source and passes it to newInstance, which runs the
 * repository constructor.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class HomeCamerasRepositoryImpl_Factory implements Factory<HomeCamerasRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private HomeCamerasRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeCamerasRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static HomeCamerasRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new HomeCamerasRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * This method is static, so code that already holds a data source can build the repository
   * without creating a factory or a provider.
   */
  public static HomeCamerasRepositoryImpl newInstance(UserSessionLocalDataSource localDataSource) {
    return new HomeCamerasRepositoryImpl(localDataSource);
  }
}
