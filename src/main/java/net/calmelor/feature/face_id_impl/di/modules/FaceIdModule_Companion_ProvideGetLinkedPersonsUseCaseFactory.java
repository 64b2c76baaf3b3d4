/*
 * Creates the linked-persons use case, with Unit as input and a Flow of Result<FaceIdResult> as
 * output. Each get supplies the companion's linked-persons provider with a FaceIdRepository read
 * fresh from its provider. Its type matches the other Unit-input use-case factories exactly.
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

public final class FaceIdModule_Companion_ProvideGetLinkedPersonsUseCaseFactory implements Factory<FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>> {
  /**
   * Repository provider, resolved only when get is called.
   */
  private final Provider<FaceIdRepository> faceIdRepositoryProvider;

  private FaceIdModule_Companion_ProvideGetLinkedPersonsUseCaseFactory(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    this.faceIdRepositoryProvider = faceIdRepositoryProvider;
  }

  @Override
  public FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> get() {
    // The repository is fetched on each call and the companion is invoked again, with nothing
    // stored in between.
    return provideGetLinkedPersonsUseCase(faceIdRepositoryProvider.get());
  }

  public static FaceIdModule_Companion_ProvideGetLinkedPersonsUseCaseFactory create(
      Provider<FaceIdRepository> faceIdRepositoryProvider) {
    return new FaceIdModule_Companion_ProvideGetLinkedPersonsUseCaseFactory(faceIdRepositoryProvider);
  }

  public static FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>> provideGetLinkedPersonsUseCase(
      FaceIdRepository faceIdRepository) {
    // A null from the companion method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaceIdModule.Companion.provideGetLinkedPersonsUseCase(faceIdRepository));
  }
}
