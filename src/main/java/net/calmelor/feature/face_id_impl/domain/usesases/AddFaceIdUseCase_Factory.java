/*
 * Supplies AddFaceIdUseCase objects by asking a FaceIdRepository provider for a repository and
 * handing it to the use case constructor. Repeated get calls create repeated use cases.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class AddFaceIdUseCase_Factory implements Factory<AddFaceIdUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private AddFaceIdUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFaceIdUseCase get() {
    // The repository is fetched from the provider at this point, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static AddFaceIdUseCase_Factory create(Provider<FaceIdRepository> repositoryProvider) {
    return new AddFaceIdUseCase_Factory(repositoryProvider);
  }

  public static AddFaceIdUseCase newInstance(FaceIdRepository repository) {
    return new AddFaceIdUseCase(repository);
  }
}
