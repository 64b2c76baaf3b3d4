/*
 * Provides the deactivation use case, with input Unit and output a Flow of Result<FaceIdResult>,
 * by giving the companion's deactivate provider a FaceIdRepository read at call time. Its generic
 * type is identical to the activate, status, linked-persons and limit factories, so the type alone
 * does not tell these bindings apart.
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

public final class FaceIdModule_Companion_ProvideDeactivateFaceIdUseCaseFactory implements Factory<FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, queried only when get runs.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideDeactivateFaceIdUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> get() {
    // Each get fetches the repository and calls the companion again, with no caching here.
    return provideDeactivateFaceIdUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideDeactivateFaceIdUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideDeactivateFaceIdUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> provideDeactivateFaceIdUseCase(
      FaceIdRepository faceIdRepository) {
    // A null from the companion becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideDeactivateFaceIdUseCase(faceIdRepository));
  }
}
