/*
 * Builds the use case whose input is an AddFaceIdBody and whose output is a Flow of
 * Result<FaceIdResult>. It hands a FaceIdRepository, fetched on each get, to the companion's add
 * provider. Unlike the Unit-input factories alongside it, its input type is a request body.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody;
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult;
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;
import net.calmelor.feature.face_id_impl.domain.usesases.FaceIdUseCase;
import net.calmelor.library.core_common.models.Result;

public final class FaceIdModule_Companion_ProvideAddFaceIdUseCaseFactory implements Factory<FaceIdUseCase<AddFaceIdBody, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, resolved lazily on each get call.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideAddFaceIdUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<AddFaceIdBody, Flow<Result<FaceIdResult>>> get() {
    // Reads the repository anew and delegates to the static method, so repeated gets call the
    // companion repeatedly.
    return provideAddFaceIdUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideAddFaceIdUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideAddFaceIdUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<AddFaceIdBody, Flow<Result<FaceIdResult>>> provideAddFaceIdUseCase(
      FaceIdRepository faceIdRepository) {
    // If the companion returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideAddFaceIdUseCase(faceIdRepository));
  }
}
