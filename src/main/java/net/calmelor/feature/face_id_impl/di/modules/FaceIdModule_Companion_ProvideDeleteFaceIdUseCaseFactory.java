/*
 * Supplies the delete use case, whose input is an Integer and whose output is a Flow of
 * Result<FaceIdResult>. A FaceIdRepository read on each get is passed to the companion's delete
 * provider. The Integer input type sets it apart from the Unit-input factories.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import net.calmelor.feature.face_id_impl.data.api.FaceIdResult;
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;
import net.calmelor.feature.face_id_impl.domain.usesases.FaceIdUseCase;
import net.calmelor.library.core_common.models.Result;

public final class FaceIdModule_Companion_ProvideDeleteFaceIdUseCaseFactory implements Factory<FaceIdUseCase<Integer, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, read lazily inside get.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideDeleteFaceIdUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Integer, Flow<Result<FaceIdResult>>> get() {
    // Fetches the repository on every call and delegates, so each get invokes the companion again.
    return provideDeleteFaceIdUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideDeleteFaceIdUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideDeleteFaceIdUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Integer, Flow<Result<FaceIdResult>>> provideDeleteFaceIdUseCase(
      FaceIdRepository faceIdRepository) {
    // Converts a null result from the companion into a NullPointerException, so callers always
    // receive a non-null use case.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideDeleteFaceIdUseCase(faceIdRepository));
  }
}
