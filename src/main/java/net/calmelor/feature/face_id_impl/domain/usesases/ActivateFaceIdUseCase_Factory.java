/*
 * Produces ActivateFaceIdUseCase objects, each wrapping a FaceIdRepository taken from a provider.
 * create only stores the provider. get resolves the repository lazily and calls newInstance, so
 * every get yields a new use case.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class ActivateFaceIdUseCase_Factory implements Factory<ActivateFaceIdUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private ActivateFaceIdUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivateFaceIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ActivateFaceIdUseCase_Factory create(
      Provider<FaceIdRepository> repositoryProvider) {
    return new ActivateFaceIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely. The caller supplies the repository, and a new use case is made
   * on each call.
   */
  public static ActivateFaceIdUseCase newInstance(FaceIdRepository repository) {
    return new ActivateFaceIdUseCase(repository);
  }
}
