/*
 * Dagger factory wrapping UserInfoInteractorImpl construction: each get asks the stored provider
 * for a UserInfoRepository and builds a new interactor from it.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository;

public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  private final Provider<UserInfoRepository> repositoryProvider;

  private UserInfoInteractorImpl_Factory(Provider<UserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoInteractorImpl get() {
    // UserInfoRepository is also a dependency of the data cleaner and both session updater
    // factories; whether they all receive one shared instance depends on how its provider is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static UserInfoInteractorImpl_Factory create(
      Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoInteractorImpl_Factory(repositoryProvider);
  }

  public static UserInfoInteractorImpl newInstance(UserInfoRepository repository) {
    return new UserInfoInteractorImpl(repository);
  }
}
