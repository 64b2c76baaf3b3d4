/*
 * Provides UserInfoRepositoryImpl objects over a UserSessionLocalDataSource. A Provider passed to
 * create() is kept in a final field, and get() resolves it and builds the repository through
 * newInstance.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private UserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * This method is static and does not use the stored provider, so callers that hold a data source
   * directly can use the same construction.
   */
  public static UserInfoRepositoryImpl newInstance(UserSessionLocalDataSource localDataSource) {
    return new UserInfoRepositoryImpl(localDataSource);
  }
}
