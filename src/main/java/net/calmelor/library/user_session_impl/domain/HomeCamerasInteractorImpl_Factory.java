/*
 * Creates HomeCamerasInteractorImpl objects on demand: get pulls a HomeCamerasRepository from the
 * stored provider and builds the interactor through newInstance.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository;

public final class HomeCamerasInteractorImpl_Factory implements Factory<HomeCamerasInteractorImpl> {
  private final Provider<HomeCamerasRepository> repositoryProvider;

  private HomeCamerasInteractorImpl_Factory(Provider<HomeCamerasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeCamerasInteractorImpl get() {
    // Each call yields a distinct interactor; whether the repository is shared between them
    // depends on how the provider itself is bound.
    return newInstance(repositoryProvider.get());
  }

  public static HomeCamerasInteractorImpl_Factory create(
      Provider<HomeCamerasRepository> repositoryProvider) {
    return new HomeCamerasInteractorImpl_Factory(repositoryProvider);
  }

  public static HomeCamerasInteractorImpl newInstance(HomeCamerasRepository repository) {
    return new HomeCamerasInteractorImpl(repository);
  }
}
