/*
 * Builds OnboardingScenarioImpl objects from three providers: a cancel use case, a check use case
 * and a remote settings config manager. create stores the providers, and each later call to get()
 * resolves all three and passes the results to newInstance, which calls the scenario constructor.
 * newInstance can also be called directly when the three dependencies already exist, which skips
 * the providers entirely.
 */
package net.calmelor.component.scheduler_impl.domain.scenario.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CancelSchedulerOnboardingUseCase;
import net.calmelor.component.scheduler_impl.domain.usecase.onboarding.CheckNeedSchedulerOnboardingUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class OnboardingScenarioImpl_Factory implements Factory<OnboardingScenarioImpl> {
  /**
   * The three provider fields are held unresolved and never reassigned, so nothing is fetched from
   * them until get() runs.
   */
  private final Provider<CancelSchedulerOnboardingUseCase> cancelSchedulerOnboardingUseCaseProvider;

  private final Provider<CheckNeedSchedulerOnboardingUseCase> checkIsSchedulerOnboardingUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so create is the way to obtain a factory; the providers are stored as given without a
   * null check, so a null one fails only when get() dereferences it.
   */
  private OnboardingScenarioImpl_Factory(
      Provider<CancelSchedulerOnboardingUseCase> cancelSchedulerOnboardingUseCaseProvider,
      Provider<CheckNeedSchedulerOnboardingUseCase> checkIsSchedulerOnboardingUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.cancelSchedulerOnboardingUseCaseProvider = cancelSchedulerOnboardingUseCaseProvider;
    this.checkIsSchedulerOnboardingUseCaseProvider = checkIsSchedulerOnboardingUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public OnboardingScenarioImpl get() {
    // Java evaluates arguments left to right, so the cancel provider is asked first, then the
    // check provider, then the config manager; each call builds a new scenario, while whether its
    // dependencies are shared depends on the providers.
    return newInstance(
        cancelSchedulerOnboardingUseCaseProvider.get(),
        checkIsSchedulerOnboardingUseCaseProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static OnboardingScenarioImpl_Factory create(
      Provider<CancelSchedulerOnboardingUseCase> cancelSchedulerOnboardingUseCaseProvider,
      Provider<CheckNeedSchedulerOnboardingUseCase> checkIsSchedulerOnboardingUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new OnboardingScenarioImpl_Factory(
        cancelSchedulerOnboardingUseCaseProvider,
        checkIsSchedulerOnboardingUseCaseProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Adds nothing beyond the constructor call, so the scenario receives exactly the objects passed
   * here.
   */
  public static OnboardingScenarioImpl newInstance(
      CancelSchedulerOnboardingUseCase cancelSchedulerOnboardingUseCase,
      CheckNeedSchedulerOnboardingUseCase checkIsSchedulerOnboardingUseCase,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new OnboardingScenarioImpl(
        cancelSchedulerOnboardingUseCase, checkIsSchedulerOnboardingUseCase, remoteConfigManager);
  }
}
