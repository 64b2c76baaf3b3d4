/*
 * Builds ServiceQualityAssessmentBottomSheetOpenerImpl from a GetSingleIncidentUseCase and a
 * SingleIncidentUiMapper. It is the only factory here whose product depends on another use case
 * rather than on the repository. Dagger obtains the factory through create. Each get call resolves
 * both providers and passes the values to newInstance, which calls the constructor in the same
 * order.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetSingleIncidentUseCase;
import net.calmelor.feature.service_quality_assessment_impl.presenter.mapper.SingleIncidentUiMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceQualityAssessmentBottomSheetOpenerImpl_Factory implements Factory<ServiceQualityAssessmentBottomSheetOpenerImpl> {
  // Yields the use case that the opener relies on, resolved only when get is called.
  private final Provider<GetSingleIncidentUseCase> getSingleIncidentUseCaseProvider;

  // Supplies the UI mapper, which the constructor receives under the parameter name mapper.
  private final Provider<SingleIncidentUiMapper> singleIncidentUiMapperProvider;

  private ServiceQualityAssessmentBottomSheetOpenerImpl_Factory(
      Provider<GetSingleIncidentUseCase> getSingleIncidentUseCaseProvider,
      Provider<SingleIncidentUiMapper> singleIncidentUiMapperProvider) {
    this.getSingleIncidentUseCaseProvider = getSingleIncidentUseCaseProvider;
    this.singleIncidentUiMapperProvider = singleIncidentUiMapperProvider;
  }

  @Override
  public ServiceQualityAssessmentBottomSheetOpenerImpl get() {
    // The use case is resolved before the mapper, matching the constructor's argument order. A new
    // opener is built on every call.
    return newInstance(getSingleIncidentUseCaseProvider.get(), singleIncidentUiMapperProvider.get());
  }

  public static ServiceQualityAssessmentBottomSheetOpenerImpl_Factory create(
      Provider<GetSingleIncidentUseCase> getSingleIncidentUseCaseProvider,
      Provider<SingleIncidentUiMapper> singleIncidentUiMapperProvider) {
    return new ServiceQualityAssessmentBottomSheetOpenerImpl_Factory(getSingleIncidentUseCaseProvider, singleIncidentUiMapperProvider);
  }

  // This static path builds the opener from values the caller already holds, without going through
  // either provider.
  public static ServiceQualityAssessmentBottomSheetOpenerImpl newInstance(
      GetSingleIncidentUseCase getSingleIncidentUseCase, SingleIncidentUiMapper mapper) {
    return new ServiceQualityAssessmentBottomSheetOpenerImpl(getSingleIncidentUseCase, mapper);
  }
}
