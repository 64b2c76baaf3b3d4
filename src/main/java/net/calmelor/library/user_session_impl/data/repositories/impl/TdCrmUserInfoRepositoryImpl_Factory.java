/*
 * Builds TdCrmUserInfoRepositoryImpl objects from a UserSessionLocalDataSource. The factory stores
 * a Provider of that data source, get() resolves it on each call, and newInstance passes the
 * result to the repository constructor.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class TdCrmUserInfoRepositoryImpl_Factory implements Factory<TdCrmUserInfoRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private TdCrmUserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TdCrmUserInfoRepositoryImpl get() {
    // Each call returns a new repository, and the data source it receives is whatever the provider
    // yields at that call.
    return newInstance(localDataSourceProvider.get());
  }

  public static TdCrmUserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new TdCrmUserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static TdCrmUserInfoRepositoryImpl newInstance(
      UserSessionLocalDataSource localDataSource) {
    return new TdCrmUserInfoRepositoryImpl(localDataSource);
  }
}
