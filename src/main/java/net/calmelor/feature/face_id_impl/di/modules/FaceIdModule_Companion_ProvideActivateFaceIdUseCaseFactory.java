/*
 * Produces the activation use case, which takes Unit as its input and answers with a Flow of
 * Result<FaceIdResult>. It passes a FaceIdRepository, read from a provider on each get, to the
 * companion's provider method. The static provide method lets other wiring code call the companion
 * directly, without building a factory instance.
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

public final class FaceIdModule_Companion_ProvideActivateFaceIdUseCaseFactory implements Factory<FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>> {
  /**
   * Source of the repository; it is only queried inside get, never in the constructor.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideActivateFaceIdUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> get() {
    // Every call reads the repository and asks the companion again, so a caller needing one shared
    // use case must keep the result itself.
    return provideActivateFaceIdUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideActivateFaceIdUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideActivateFaceIdUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> provideActivateFaceIdUseCase(
      FaceIdRepository faceIdRepository) {
    // A null from the companion method becomes a NullPointerException, so a missing binding fails
    // here rather than later inside the flow.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideActivateFaceIdUseCase(faceIdRepository));
  }
}
