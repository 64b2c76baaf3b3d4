/*
 * Builds LoadUserStatusUseCaseImpl objects for dependency injection, backed by a
 * PersonalizationRepository provider. create() keeps the provider, and get() takes a repository
 * from it and hands it to newInstance(). newInstance() only calls the constructor and may be used
 * directly.
 */
package net.calmelor.component.personalization_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;

public final class LoadUserStatusUseCaseImpl_Factory implements Factory<LoadUserStatusUseCaseImpl> {
  private final Provider<PersonalizationRepository> repositoryProvider;

  private LoadUserStatusUseCaseImpl_Factory(
      Provider<PersonalizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUserStatusUseCaseImpl get() {
    // Nothing is cached: every call asks the provider again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static LoadUserStatusUseCaseImpl_Factory create(
      Provider<PersonalizationRepository> repositoryProvider) {
    return new LoadUserStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadUserStatusUseCaseImpl newInstance(PersonalizationRepository repository) {
    return new LoadUserStatusUseCaseImpl(repository);
  }
}
