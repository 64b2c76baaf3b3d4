/*
 * Returns the persons-limit use case, typed Unit in and a Flow of Result<FaceIdResult> out, by
 * handing a FaceIdRepository to the companion's limit provider. The repository is read from its
 * provider at each get. As with the status and linked-persons factories, the generic type is
 * shared.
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

public final class FaceIdModule_Companion_ProvideGetPersonsLimitUseCaseFactory implements Factory<FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, used only inside get.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideGetPersonsLimitUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> get() {
    // Every get re-reads the repository and calls the companion again, so no instance is kept
    // here.
    return provideGetPersonsLimitUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideGetPersonsLimitUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideGetPersonsLimitUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> provideGetPersonsLimitUseCase(
      FaceIdRepository faceIdRepository) {
    // A null from the companion becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideGetPersonsLimitUseCase(faceIdRepository));
  }
}
