/*
 * Dagger factory for ProfileUserInfoInteractorImpl: create stores a repository provider, and get
 * resolves it and constructs the interactor via newInstance.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository;

public final class ProfileUserInfoInteractorImpl_Factory implements Factory<ProfileUserInfoInteractorImpl> {
  private final Provider<ProfileUserInfoRepository> repositoryProvider;

  private ProfileUserInfoInteractorImpl_Factory(
      Provider<ProfileUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileUserInfoInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileUserInfoInteractorImpl_Factory create(
      Provider<ProfileUserInfoRepository> repositoryProvider) {
    return new ProfileUserInfoInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the interactor without a provider; get
   * routes through it too, so construction happens in one place.
   */
  public static ProfileUserInfoInteractorImpl newInstance(ProfileUserInfoRepository repository) {
    return new ProfileUserInfoInteractorImpl(repository);
  }
}
