/*
 * Supplies ParentalControlUserInfoRepositoryImpl objects built on a UserSessionLocalDataSource.
 * The factory holds the data source Provider given to create(), and each get() resolves that
 * provider and constructs a fresh repository through newInstance.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class ParentalControlUserInfoRepositoryImpl_Factory implements Factory<ParentalControlUserInfoRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private ParentalControlUserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ParentalControlUserInfoRepositoryImpl get() {
    // The provider is consulted on each call and not once at creation, so the data source is
    // fetched only when a repository is requested.
    return newInstance(localDataSourceProvider.get());
  }

  public static ParentalControlUserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new ParentalControlUserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static ParentalControlUserInfoRepositoryImpl newInstance(
      UserSessionLocalDataSource localDataSource) {
    return new ParentalControlUserInfoRepositoryImpl(localDataSource);
  }
}
