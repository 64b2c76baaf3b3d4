/*
 * Builds DeactivateFaceIdUseCase instances around a FaceIdRepository obtained from a provider.
 * create captures the provider without calling it. get resolves the repository and delegates to
 * newInstance, which always constructs a new use case.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class DeactivateFaceIdUseCase_Factory implements Factory<DeactivateFaceIdUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private DeactivateFaceIdUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeactivateFaceIdUseCase get() {
    // Whether each use case gets the same repository depends on how the provider is bound, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static DeactivateFaceIdUseCase_Factory create(
      Provider<FaceIdRepository> repositoryProvider) {
    return new DeactivateFaceIdUseCase_Factory(repositoryProvider);
  }

  public static DeactivateFaceIdUseCase newInstance(FaceIdRepository repository) {
    return new DeactivateFaceIdUseCase(repository);
  }
}
