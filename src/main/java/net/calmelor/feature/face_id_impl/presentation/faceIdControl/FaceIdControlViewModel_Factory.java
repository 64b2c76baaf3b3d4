/*
 * Builds FaceIdControlViewModel instances from eight providers covering the face-id use cases,
 * analytics and the resource extension. create only stores the providers. Each get call resolves
 * seven of them and passes the analytics provider through unresolved, so AnalyticsApi is obtained
 * only when the view model asks for it. newInstance is the single place that invokes the
 * view-model constructor, and get must supply its arguments in the order newInstance declares.
 */
package net.calmelor.feature.face_id_impl.presentation.faceIdControl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.face_id_impl.domain.usesases.ActivateFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.DeactivateFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.DeleteFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetFaceIdStatusUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetPersonsLimitFaceIdUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FaceIdControlViewModel_Factory implements Factory<FaceIdControlViewModel> {
  /**
   * Provider fields are final and set once in the constructor; none is resolved until get runs, so
   * building the factory creates no use case.
   */
  private final Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider;

  private final Provider<ActivateFaceIdUseCase> activateFaceIdUseCaseProvider;

  private final Provider<DeactivateFaceIdUseCase> deactivateFaceIdUseCaseProvider;

  private final Provider<DeleteFaceIdUseCase> deleteFaceIdUseCaseProvider;

  private final Provider<GetFaceIdStatusUseCase> getFaceIdStatusUseCaseProvider;

  private final Provider<GetPersonsLimitFaceIdUseCase> getPersonsLimitFaceIdUseCaseProvider;

  /**
   * Kept as a provider all the way into the view model, unlike the other seven fields, which are
   * resolved in get.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Private so create is the only way to obtain a factory; it only copies the eight references.
   */
  private FaceIdControlViewModel_Factory(
      Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider,
      Provider<ActivateFaceIdUseCase> activateFaceIdUseCaseProvider,
      Provider<DeactivateFaceIdUseCase> deactivateFaceIdUseCaseProvider,
      Provider<DeleteFaceIdUseCase> deleteFaceIdUseCaseProvider,
      Provider<GetFaceIdStatusUseCase> getFaceIdStatusUseCaseProvider,
      Provider<GetPersonsLimitFaceIdUseCase> getPersonsLimitFaceIdUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<ResourceProvider.Extension> resourceProvider) {
    this.getLinkedPersonsUseCaseProvider = getLinkedPersonsUseCaseProvider;
    this.activateFaceIdUseCaseProvider = activateFaceIdUseCaseProvider;
    this.deactivateFaceIdUseCaseProvider = deactivateFaceIdUseCaseProvider;
    this.deleteFaceIdUseCaseProvider = deleteFaceIdUseCaseProvider;
    this.getFaceIdStatusUseCaseProvider = getFaceIdStatusUseCaseProvider;
    this.getPersonsLimitFaceIdUseCaseProvider = getPersonsLimitFaceIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FaceIdControlViewModel get() {
    // Worked example: one call performs seven provider lookups, six for the use cases and one for
    // the resource extension, then constructs one view model. analyticsProvider is the seventh
    // argument and is passed as is, and resourceProvider.get() goes last to match newInstance.
    // Calling get twice yields two distinct view models.
    return newInstance(getLinkedPersonsUseCaseProvider.get(), activateFaceIdUseCaseProvider.get(), deactivateFaceIdUseCaseProvider.get(), deleteFaceIdUseCaseProvider.get(), getFaceIdStatusUseCaseProvider.get(), getPersonsLimitFaceIdUseCaseProvider.get(), analyticsProvider, resourceProvider.get());
  }

  public static FaceIdControlViewModel_Factory create(
      Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider,
      Provider<ActivateFaceIdUseCase> activateFaceIdUseCaseProvider,
      Provider<DeactivateFaceIdUseCase> deactivateFaceIdUseCaseProvider,
      Provider<DeleteFaceIdUseCase> deleteFaceIdUseCaseProvider,
      Provider<GetFaceIdStatusUseCase> getFaceIdStatusUseCaseProvider,
      Provider<GetPersonsLimitFaceIdUseCase> getPersonsLimitFaceIdUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    // Returns a new factory on each call, so two calls with the same providers give two
    // independent factories.
    return new FaceIdControlViewModel_Factory(getLinkedPersonsUseCaseProvider, activateFaceIdUseCaseProvider, deactivateFaceIdUseCaseProvider, deleteFaceIdUseCaseProvider, getFaceIdStatusUseCaseProvider, getPersonsLimitFaceIdUseCaseProvider, analyticsProvider, resourceProvider);
  }

  public static FaceIdControlViewModel newInstance(
      GetLinkedPersonsUseCase getLinkedPersonsUseCase,
      ActivateFaceIdUseCase activateFaceIdUseCase,
      DeactivateFaceIdUseCase deactivateFaceIdUseCase,
      DeleteFaceIdUseCase deleteFaceIdUseCase,
      GetFaceIdStatusUseCase getFaceIdStatusUseCase,
      GetPersonsLimitFaceIdUseCase getPersonsLimitFaceIdUseCase,
      javax.inject.Provider<AnalyticsApi> analytics, ResourceProvider.Extension resourceProvider) {
    // The analytics parameter is a javax.inject.Provider, so the Dagger provider from get fits
    // without conversion, and the view model controls when, and how often, AnalyticsApi is
    // resolved.
    return new FaceIdControlViewModel(getLinkedPersonsUseCase, activateFaceIdUseCase, deactivateFaceIdUseCase, deleteFaceIdUseCase, getFaceIdStatusUseCase, getPersonsLimitFaceIdUseCase, analytics, resourceProvider);
  }
}
