/*
 * Makes ProfileUserInfoRepositoryImpl objects over a UserSessionLocalDataSource. create() wraps
 * the data source Provider in a new factory, and get() resolves it before delegating construction
 * to newInstance.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class ProfileUserInfoRepositoryImpl_Factory implements Factory<ProfileUserInfoRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private ProfileUserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileUserInfoRepositoryImpl get() {
    // Each call returns a separate repository built around whatever data source the provider
    // yields at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static ProfileUserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    // Every call builds a separate factory, and because the constructor is private this is the
    // only entry point.
    return new ProfileUserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static ProfileUserInfoRepositoryImpl newInstance(
      UserSessionLocalDataSource localDataSource) {
    return new ProfileUserInfoRepositoryImpl(localDataSource);
  }
}
