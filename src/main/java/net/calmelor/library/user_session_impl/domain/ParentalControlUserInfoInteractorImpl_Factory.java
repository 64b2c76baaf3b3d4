/*
 * Turns a provider of ParentalControlUserInfoRepository into a Dagger Factory for
 * ParentalControlUserInfoInteractorImpl, and waits to look up the repository until get is called.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository;

public final class ParentalControlUserInfoInteractorImpl_Factory implements Factory<ParentalControlUserInfoInteractorImpl> {
  private final Provider<ParentalControlUserInfoRepository> repositoryProvider;

  private ParentalControlUserInfoInteractorImpl_Factory(
      Provider<ParentalControlUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentalControlUserInfoInteractorImpl get() {
    // Two calls to get give two separate interactors, because newInstance constructs with new each
    // time; the repository is also fetched again from the provider on every call.
    return newInstance(repositoryProvider.get());
  }

  public static ParentalControlUserInfoInteractorImpl_Factory create(
      Provider<ParentalControlUserInfoRepository> repositoryProvider) {
    return new ParentalControlUserInfoInteractorImpl_Factory(repositoryProvider);
  }

  public static ParentalControlUserInfoInteractorImpl newInstance(
      ParentalControlUserInfoRepository repository) {
    return new ParentalControlUserInfoInteractorImpl(repository);
  }
}
