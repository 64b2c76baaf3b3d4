/*
 * Creates DeleteFaceIdUseCase objects from a FaceIdRepository provider. The provider is stored by
 * create and queried each time get is called, and each call returns a new use case.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class DeleteFaceIdUseCase_Factory implements Factory<DeleteFaceIdUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private DeleteFaceIdUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFaceIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFaceIdUseCase_Factory create(Provider<FaceIdRepository> repositoryProvider) {
    return new DeleteFaceIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. No provider is involved.
   */
  public static DeleteFaceIdUseCase newInstance(FaceIdRepository repository) {
    return new DeleteFaceIdUseCase(repository);
  }
}
