/*
 * Produces GetGarbageAppealScenarioImpl objects for Dagger from five use-case dependencies held as
 * providers. create stores the providers through the private constructor. get resolves all five on
 * every call and forwards them to newInstance, which calls the scenario constructor with the
 * arguments in the order of its parameters. Apart from the stored providers, no state is kept
 * between get calls.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAgreementUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAllAppealsGeoUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealImageUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealUseCase;
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageCommentsUseCase;

public final class GetGarbageAppealScenarioImpl_Factory implements Factory<GetGarbageAppealScenarioImpl> {
  /**
   * Each field keeps a provider rather than an instance, so dependencies are looked up again on
   * every get call, and scoping is left to the bindings behind the providers.
   */
  private final Provider<GetGarbageAppealUseCase> getGarbageAppealUseCaseProvider;

  private final Provider<GetGarbageAppealImageUseCase> getGarbageAppealImageUseCaseProvider;

  private final Provider<GetGarbageAllAppealsGeoUseCase> getGarbageAllAppealsGeoUseCaseProvider;

  private final Provider<GetGarbageAgreementUseCase> getGarbageAgreementUseCaseProvider;

  private final Provider<GetGarbageCommentsUseCase> getGarbageCommentsUseCaseProvider;

  /**
   * Private, so instances come only from create; the constructor only stores the five providers
   * and checks none of them for null.
   */
  private GetGarbageAppealScenarioImpl_Factory(
      Provider<GetGarbageAppealUseCase> getGarbageAppealUseCaseProvider,
      Provider<GetGarbageAppealImageUseCase> getGarbageAppealImageUseCaseProvider,
      Provider<GetGarbageAllAppealsGeoUseCase> getGarbageAllAppealsGeoUseCaseProvider,
      Provider<GetGarbageAgreementUseCase> getGarbageAgreementUseCaseProvider,
      Provider<GetGarbageCommentsUseCase> getGarbageCommentsUseCaseProvider) {
    this.getGarbageAppealUseCaseProvider = getGarbageAppealUseCaseProvider;
    this.getGarbageAppealImageUseCaseProvider = getGarbageAppealImageUseCaseProvider;
    this.getGarbageAllAppealsGeoUseCaseProvider = getGarbageAllAppealsGeoUseCaseProvider;
    this.getGarbageAgreementUseCaseProvider = getGarbageAgreementUseCaseProvider;
    this.getGarbageCommentsUseCaseProvider = getGarbageCommentsUseCaseProvider;
  }

  @Override
  public GetGarbageAppealScenarioImpl get() {
    // All five providers are resolved left to right each time, so two get calls yield two distinct
    // scenarios; whether their use cases are shared depends on the providers.
    return newInstance(getGarbageAppealUseCaseProvider.get(), getGarbageAppealImageUseCaseProvider.get(), getGarbageAllAppealsGeoUseCaseProvider
        .get(), getGarbageAgreementUseCaseProvider.get(), getGarbageCommentsUseCaseProvider
        .get());
  }

  public static GetGarbageAppealScenarioImpl_Factory create(
      Provider<GetGarbageAppealUseCase> getGarbageAppealUseCaseProvider,
      Provider<GetGarbageAppealImageUseCase> getGarbageAppealImageUseCaseProvider,
      Provider<GetGarbageAllAppealsGeoUseCase> getGarbageAllAppealsGeoUseCaseProvider,
      Provider<GetGarbageAgreementUseCase> getGarbageAgreementUseCaseProvider,
      Provider<GetGarbageCommentsUseCase> getGarbageCommentsUseCaseProvider) {
    return new GetGarbageAppealScenarioImpl_Factory(getGarbageAppealUseCaseProvider, getGarbageAppealImageUseCaseProvider, getGarbageAllAppealsGeoUseCaseProvider, getGarbageAgreementUseCaseProvider, getGarbageCommentsUseCaseProvider);
  }

  /**
   * Parameter order must match the scenario constructor; because the five use-case types differ,
   * swapping two arguments fails to compile rather than miswiring.
   */
  public static GetGarbageAppealScenarioImpl newInstance(
      GetGarbageAppealUseCase getGarbageAppealUseCase,
      GetGarbageAppealImageUseCase getGarbageAppealImageUseCase,
      GetGarbageAllAppealsGeoUseCase getGarbageAllAppealsGeoUseCase,
      GetGarbageAgreementUseCase getGarbageAgreementUseCase,
      GetGarbageCommentsUseCase getGarbageCommentsUseCase) {
    return new GetGarbageAppealScenarioImpl(getGarbageAppealUseCase, getGarbageAppealImageUseCase, getGarbageAllAppealsGeoUseCase, getGarbageAgreementUseCase, getGarbageCommentsUseCase);
  }
}
