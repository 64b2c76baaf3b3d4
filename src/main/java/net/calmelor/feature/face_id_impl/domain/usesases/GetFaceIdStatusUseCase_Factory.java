/*
 * Makes GetFaceIdStatusUseCase instances, each wrapping a FaceIdRepository pulled from a provider.
 * create does no resolution. Only get asks the provider, and it passes the repository to
 * newInstance, which returns a new use case every time.
 */
package net.calmelor.feature.face_id_impl.domain.usesases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;

public final class GetFaceIdStatusUseCase_Factory implements Factory<GetFaceIdStatusUseCase> {
  private final Provider<FaceIdRepository> repositoryProvider;

  private GetFaceIdStatusUseCase_Factory(Provider<FaceIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFaceIdStatusUseCase get() {
    // A provider failure propagates from here unchanged, since nothing catches it.
    return newInstance(repositoryProvider.get());
  }

  public static GetFaceIdStatusUseCase_Factory create(
      Provider<FaceIdRepository> repositoryProvider) {
    return new GetFaceIdStatusUseCase_Factory(repositoryProvider);
  }

  public static GetFaceIdStatusUseCase newInstance(FaceIdRepository repository) {
    return new GetFaceIdStatusUseCase(repository);
  }
}
