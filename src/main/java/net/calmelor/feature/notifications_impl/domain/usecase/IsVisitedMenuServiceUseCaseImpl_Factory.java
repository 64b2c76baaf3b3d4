/*
 * Builds IsVisitedMenuServiceUseCaseImpl objects for Dagger. create wraps a provider of
 * CountNotificationsRepository, and each get call pulls a repository from it and hands it to
 * newInstance, which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class IsVisitedMenuServiceUseCaseImpl_Factory implements Factory<IsVisitedMenuServiceUseCaseImpl> {
  private final Provider<CountNotificationsRepository> repoProvider;

  private IsVisitedMenuServiceUseCaseImpl_Factory(Provider<CountNotificationsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IsVisitedMenuServiceUseCaseImpl get() {
    // The provider is asked anew on every call, so whether use cases share one repository depends
    // on how that provider is bound.
    return newInstance(repoProvider.get());
  }

  public static IsVisitedMenuServiceUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> repoProvider) {
    return new IsVisitedMenuServiceUseCaseImpl_Factory(repoProvider);
  }

  public static IsVisitedMenuServiceUseCaseImpl newInstance(CountNotificationsRepository repo) {
    return new IsVisitedMenuServiceUseCaseImpl(repo);
  }
}
