/*
 * Assembles an AutostartRequestScenarioImpl from an AutostartRequestBlockedUseCase, an
 * AutostartRequestViewedUseCase and a ShowAutostartRequestUseCase. Each field keeps a provider
 * handed to create; get() resolves all three and forwards them to newInstance, which calls the
 * constructor. The providers are only stored, not queried, until get() runs, so building the
 * factory does not build any use case.
 */
package net.calmelor.component.action_request_impl.domain.scenario.autostart;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestBlockedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestViewedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.ShowAutostartRequestUseCase;

public final class AutostartRequestScenarioImpl_Factory implements Factory<AutostartRequestScenarioImpl> {
  /**
   * Queried once per get(). Whether the same use case instance comes back each time depends on the
   * provider passed to create, not on this factory.
   */
  private final Provider<AutostartRequestBlockedUseCase> autostartRequestBlockedUseCaseProvider;

  private final Provider<AutostartRequestViewedUseCase> autostartRequestViewedUseCaseProvider;

  private final Provider<ShowAutostartRequestUseCase> showAutostartRequestUseCaseProvider;

  private AutostartRequestScenarioImpl_Factory(
      Provider<AutostartRequestBlockedUseCase> autostartRequestBlockedUseCaseProvider,
      Provider<AutostartRequestViewedUseCase> autostartRequestViewedUseCaseProvider,
      Provider<ShowAutostartRequestUseCase> showAutostartRequestUseCaseProvider) {
    this.autostartRequestBlockedUseCaseProvider = autostartRequestBlockedUseCaseProvider;
    this.autostartRequestViewedUseCaseProvider = autostartRequestViewedUseCaseProvider;
    this.showAutostartRequestUseCaseProvider = showAutostartRequestUseCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AutostartRequestScenarioImpl get() {
    // Providers are resolved in argument order (blocked, then viewed, then show), and each call
    // yields a new scenario object.
    return newInstance(autostartRequestBlockedUseCaseProvider.get(), autostartRequestViewedUseCaseProvider.get(), showAutostartRequestUseCaseProvider.get());
  }

  public static AutostartRequestScenarioImpl_Factory create(
      Provider<AutostartRequestBlockedUseCase> autostartRequestBlockedUseCaseProvider,
      Provider<AutostartRequestViewedUseCase> autostartRequestViewedUseCaseProvider,
      Provider<ShowAutostartRequestUseCase> showAutostartRequestUseCaseProvider) {
    return new AutostartRequestScenarioImpl_Factory(autostartRequestBlockedUseCaseProvider, autostartRequestViewedUseCaseProvider, showAutostartRequestUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null check of its own, unlike the
   * module factories' provide methods, which wrap their result in checkNotNullFromProvides.
   */
  public static AutostartRequestScenarioImpl newInstance(
      AutostartRequestBlockedUseCase autostartRequestBlockedUseCase,
      AutostartRequestViewedUseCase autostartRequestViewedUseCase,
      ShowAutostartRequestUseCase showAutostartRequestUseCase) {
    return new AutostartRequestScenarioImpl(autostartRequestBlockedUseCase, autostartRequestViewedUseCase, showAutostartRequestUseCase);
  }
}
