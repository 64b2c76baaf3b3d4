/*
 * Builds GetPersonsLimitFaceIdUseCase instances from a FaceIdRepository provider. create only
 * keeps the provider. get resolves a repository and forwards it to newInstance, which constructs a
 * new use case on every call.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class GetPersonsLimitFaceIdUseCase_Factory implements Factory<GetPersonsLimitFaceIdUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private GetPersonsLimitFaceIdUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPersonsLimitFaceIdUseCase get() {
    // The repository is resolved lazily here, so building the factory never touches the
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetPersonsLimitFaceIdUseCase_Factory create(
      Provider<FaceIdRepository> repositoryProvider) {
    return new GetPersonsLimitFaceIdUseCase_Factory(repositoryProvider);
  }

  public static GetPersonsLimitFaceIdUseCase newInstance(FaceIdRepository repository) {
    return new GetPersonsLimitFaceIdUseCase(repository);
  }
}
