/*
 * Builds YardIntercomScenarioImpl objects for Dagger from two providers: one for the main-intercom
 * use case and one for the use case that lists intercoms other than the main one. get resolves
 * both providers and hands the values to newInstance, which calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase;

public final class YardIntercomScenarioImpl_Factory implements Factory<YardIntercomScenarioImpl> {
  private final Provider<GetMainIntercomUseCase> mainIntercomUseCaseProvider;

  private final Provider<GetIntercomsExcludeMainUseCase> intercomsExcludeMainUseCaseProvider;

  private YardIntercomScenarioImpl_Factory(
      Provider<GetMainIntercomUseCase> mainIntercomUseCaseProvider,
      Provider<GetIntercomsExcludeMainUseCase> intercomsExcludeMainUseCaseProvider) {
    this.mainIntercomUseCaseProvider = mainIntercomUseCaseProvider;
    this.intercomsExcludeMainUseCaseProvider = intercomsExcludeMainUseCaseProvider;
  }

  @Override
  public YardIntercomScenarioImpl get() {
    // Each call resolves both providers again and builds a fresh scenario. The factory itself
    // caches nothing.
    return newInstance(mainIntercomUseCaseProvider.get(), intercomsExcludeMainUseCaseProvider.get());
  }

  public static YardIntercomScenarioImpl_Factory create(
      Provider<GetMainIntercomUseCase> mainIntercomUseCaseProvider,
      Provider<GetIntercomsExcludeMainUseCase> intercomsExcludeMainUseCaseProvider) {
    return new YardIntercomScenarioImpl_Factory(mainIntercomUseCaseProvider, intercomsExcludeMainUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the scenario directly, with no providers
   * involved.
   */
  public static YardIntercomScenarioImpl newInstance(GetMainIntercomUseCase mainIntercomUseCase,
      GetIntercomsExcludeMainUseCase intercomsExcludeMainUseCase) {
    return new YardIntercomScenarioImpl(mainIntercomUseCase, intercomsExcludeMainUseCase);
  }
}
