/*
 * Assembles IntercomPreloaderImpl for Dagger from four dependencies: the yard data API, the yard
 * services access scenario, the archive-sound check and the access-info use case. create stores
 * one provider for each, and get resolves all four and passes them to newInstance. newInstance
 * forwards them by position to the preloader constructor. The factory only wires these values and
 * adds no logic of its own.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.preload;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase;

public final class IntercomPreloaderImpl_Factory implements Factory<IntercomPreloaderImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider;

  private final Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider;

  private IntercomPreloaderImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.hasArchiveSoundUseCaseProvider = hasArchiveSoundUseCaseProvider;
    this.getAccessInfoUseCaseProvider = getAccessInfoUseCaseProvider;
  }

  @Override
  public IntercomPreloaderImpl get() {
    // Each provider is queried once per call, left to right, so every get yields a new preloader
    // built from freshly resolved values; any sharing between calls comes only from the providers'
    // own scoping.
    return newInstance(yardDataFeatureApiProvider.get(), servicesAccessScenarioProvider.get(), hasArchiveSoundUseCaseProvider.get(), getAccessInfoUseCaseProvider.get());
  }

  public static IntercomPreloaderImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<HasPlayerArchiveSoundUseCase> hasArchiveSoundUseCaseProvider,
      Provider<GetAccessInfoUseCase> getAccessInfoUseCaseProvider) {
    return new IntercomPreloaderImpl_Factory(yardDataFeatureApiProvider, servicesAccessScenarioProvider, hasArchiveSoundUseCaseProvider, getAccessInfoUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the order received; because all four have different types,
   * a mismatch with the constructor would fail to compile rather than swap values.
   */
  public static IntercomPreloaderImpl newInstance(YardDataFeatureApi yardDataFeatureApi,
      YardServicesAccessScenario servicesAccessScenario,
      HasPlayerArchiveSoundUseCase hasArchiveSoundUseCase,
      GetAccessInfoUseCase getAccessInfoUseCase) {
    return new IntercomPreloaderImpl(yardDataFeatureApi, servicesAccessScenario, hasArchiveSoundUseCase, getAccessInfoUseCase);
  }
}
