/*
 * Provides AddressUserInfoRepositoryImpl objects backed by a UserSessionLocalDataSource. get()
 * resolves the stored provider and hands the data source to newInstance, which calls the
 * constructor.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;

public final class AddressUserInfoRepositoryImpl_Factory implements Factory<AddressUserInfoRepositoryImpl> {
  private final Provider<UserSessionLocalDataSource> localDataSourceProvider;

  private AddressUserInfoRepositoryImpl_Factory(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AddressUserInfoRepositoryImpl get() {
    // A new repository is built on every call. Whether repositories share one data source depends
    // on the provider passed to create().
    return newInstance(localDataSourceProvider.get());
  }

  public static AddressUserInfoRepositoryImpl_Factory create(
      Provider<UserSessionLocalDataSource> localDataSourceProvider) {
    return new AddressUserInfoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static AddressUserInfoRepositoryImpl newInstance(
      UserSessionLocalDataSource localDataSource) {
    return new AddressUserInfoRepositoryImpl(localDataSource);
  }
}
