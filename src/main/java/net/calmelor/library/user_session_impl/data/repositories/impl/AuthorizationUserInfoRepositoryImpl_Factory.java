/*
 * Creates AuthorizationUserInfoRepositoryImpl objects over a UserSessionLocalDataSource. create()
 * captures a Provider of the data source in a new factory, and get() resolves it and delegates
 * construction to the static newInstance.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class AuthorizationUserInfoRepositoryImpl_Factory implements Factory<AuthorizationUserInfoRepositoryImpl> {
  /**
   * This field is final and set once in the constructor, so the factory's source of data sources
   * never changes after create().
   */
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private AuthorizationUserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthorizationUserInfoRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static AuthorizationUserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new AuthorizationUserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static AuthorizationUserInfoRepositoryImpl newInstance(
      UserSessionLocalDataSource localDataSource) {
    return new AuthorizationUserInfoRepositoryImpl(localDataSource);
  }
}
