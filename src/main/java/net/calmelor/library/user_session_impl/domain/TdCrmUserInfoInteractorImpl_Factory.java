/*
 * Produces TdCrmUserInfoInteractorImpl objects for the dependency graph by resolving a
 * TdCrmUserInfoRepository provider at each get call and passing the result to newInstance.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository;

public final class TdCrmUserInfoInteractorImpl_Factory implements Factory<TdCrmUserInfoInteractorImpl> {
  private final Provider<TdCrmUserInfoRepository> repositoryProvider;

  private TdCrmUserInfoInteractorImpl_Factory(
      Provider<TdCrmUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TdCrmUserInfoInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static TdCrmUserInfoInteractorImpl_Factory create(
      Provider<TdCrmUserInfoRepository> repositoryProvider) {
    // Only stores the provider; nothing is fetched here, so the factory can exist before the
    // repository can be supplied.
    return new TdCrmUserInfoInteractorImpl_Factory(repositoryProvider);
  }

  public static TdCrmUserInfoInteractorImpl newInstance(TdCrmUserInfoRepository repository) {
    return new TdCrmUserInfoInteractorImpl(repository);
  }
}
