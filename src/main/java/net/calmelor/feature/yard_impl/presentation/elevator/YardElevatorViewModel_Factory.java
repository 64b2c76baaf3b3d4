/*
 * Builds YardElevatorViewModel instances. create captures providers for YardDataFeatureApi and
 * YardServicesAccessScenario, and get pulls one value from each and passes them to newInstance,
 * which calls the view model's constructor in that argument order.
 */
package net.calmelor.feature.yard_impl.presentation.elevator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;

public final class YardElevatorViewModel_Factory implements Factory<YardElevatorViewModel> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private YardElevatorViewModel_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
  }

  /**
   * Both providers are queried on every call and nothing is cached here, so each view model
   * receives whatever the providers return at that moment.
   */
  @Override
  public YardElevatorViewModel get() {
    return newInstance(yardDataFeatureApiProvider.get(), servicesAccessScenarioProvider.get());
  }

  public static YardElevatorViewModel_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider) {
    return new YardElevatorViewModel_Factory(yardDataFeatureApiProvider, servicesAccessScenarioProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so a caller can build a view model without
   * going through a Factory instance.
   */
  public static YardElevatorViewModel newInstance(YardDataFeatureApi yardDataFeatureApi,
      YardServicesAccessScenario servicesAccessScenario) {
    return new YardElevatorViewModel(yardDataFeatureApi, servicesAccessScenario);
  }
}
