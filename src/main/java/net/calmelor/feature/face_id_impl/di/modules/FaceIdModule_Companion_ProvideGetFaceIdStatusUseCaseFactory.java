/*
 * Yields the status use case, typed as Unit in and a Flow of Result<FaceIdResult> out, by passing
 * a FaceIdRepository to the companion's status provider. The repository is fetched each time get
 * runs. The same generic type is shared with several sibling factories, so the type alone does not
 * identify this binding.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import net.calmelor.feature.face_id_impl.data.api.FaceIdResult;
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;
import net.calmelor.feature.face_id_impl.domain.usesases.FaceIdUseCase;
import net.calmelor.library.core_common.models.Result;

public final class FaceIdModule_Companion_ProvideGetFaceIdStatusUseCaseFactory implements Factory<FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, consulted only at get time.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideGetFaceIdStatusUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> get() {
    // Each call reads the repository and asks the companion again, so results are not reused
    // between gets.
    return provideGetFaceIdStatusUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideGetFaceIdStatusUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideGetFaceIdStatusUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> provideGetFaceIdStatusUseCase(
      FaceIdRepository faceIdRepository) {
    // A null from the companion triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideGetFaceIdStatusUseCase(faceIdRepository));
  }
}
