/*
 * Supplies GetLinkedPersonsUseCase objects built around a FaceIdRepository from a provider. The
 * provider is stored by create and read on each get, so each get returns a new use case instance.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class GetLinkedPersonsUseCase_Factory implements Factory<GetLinkedPersonsUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private GetLinkedPersonsUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLinkedPersonsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLinkedPersonsUseCase_Factory create(
      Provider<FaceIdRepository> repositoryProvider) {
    return new GetLinkedPersonsUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts the repository directly and constructs the use case without caching or checking the
   * argument.
   */
  public static GetLinkedPersonsUseCase newInstance(FaceIdRepository repository) {
    return new GetLinkedPersonsUseCase(repository);
  }
}
