/*
 * Builds FaceIdBottomSheetOpenerImpl instances for Dagger. create stores two providers, and each
 * get call resolves the linked-persons use case at once but hands over the analytics provider
 * unresolved, so the opener decides when AnalyticsApi is obtained.
 */
package net.calmelor.feature.face_id_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class FaceIdBottomSheetOpenerImpl_Factory implements Factory<FaceIdBottomSheetOpenerImpl> {
  private final Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Private so instances come only through create; only the provider references are kept and
   * nothing is resolved here.
   */
  private FaceIdBottomSheetOpenerImpl_Factory(
      Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getLinkedPersonsUseCaseProvider = getLinkedPersonsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceIdBottomSheetOpenerImpl get() {
    // Builds a new opener per call; analyticsProvider is passed as is because the Dagger provider
    // is accepted where newInstance expects a javax.inject.Provider.
    return newInstance(getLinkedPersonsUseCaseProvider.get(), analyticsProvider);
  }

  public static FaceIdBottomSheetOpenerImpl_Factory create(
      Provider<GetLinkedPersonsUseCase> getLinkedPersonsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new FaceIdBottomSheetOpenerImpl_Factory(getLinkedPersonsUseCaseProvider, analyticsProvider);
  }

  public static FaceIdBottomSheetOpenerImpl newInstance(
      GetLinkedPersonsUseCase getLinkedPersonsUseCase, javax.inject.Provider<AnalyticsApi> analytics) {
    return new FaceIdBottomSheetOpenerImpl(getLinkedPersonsUseCase, analytics);
  }
}
