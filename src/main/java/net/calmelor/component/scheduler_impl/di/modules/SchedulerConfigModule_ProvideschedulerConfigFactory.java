/*
 * Builds the SchedulerConfig for Dagger from the user session API and three scheduler scenarios
 * (intercom, parental, smart sockets), delegating to SchedulerConfigModule.provideschedulerConfig.
 * create() stores the module and four providers. Each get() resolves all four and passes them in
 * one call, so every scenario is produced or fetched whenever a config is requested, whichever the
 * module goes on to use.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.config.SchedulerConfig;
import net.calmelor.component.scheduler_impl.domain.scenario.intercom.IntercomSchedulerScenario;
import net.calmelor.component.scheduler_impl.domain.scenario.parental.ParentalSchedulerScenarioImpl;
import net.calmelor.component.scheduler_impl.domain.scenario.sockets.SmartSocketsSchedulerScenarioImpl;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SchedulerConfigModule_ProvideschedulerConfigFactory implements Factory<SchedulerConfig> {
  private final SchedulerConfigModule module;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * The intercom scenario is requested by the IntercomSchedulerScenario type, while the parental
   * and sockets scenarios are requested by their concrete Impl classes. Changing how those types
   * are bound requires matching provider types here.
   */
  private final Provider<IntercomSchedulerScenario> intercomSchedulerScenarioProvider;

  private final Provider<ParentalSchedulerScenarioImpl> parentalSchedulerScenarioProvider;

  private final Provider<SmartSocketsSchedulerScenarioImpl> socketSchedulerScenarioProvider;

  private SchedulerConfigModule_ProvideschedulerConfigFactory(SchedulerConfigModule module,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomSchedulerScenario> intercomSchedulerScenarioProvider,
      Provider<ParentalSchedulerScenarioImpl> parentalSchedulerScenarioProvider,
      Provider<SmartSocketsSchedulerScenarioImpl> socketSchedulerScenarioProvider) {
    this.module = module;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.intercomSchedulerScenarioProvider = intercomSchedulerScenarioProvider;
    this.parentalSchedulerScenarioProvider = parentalSchedulerScenarioProvider;
    this.socketSchedulerScenarioProvider = socketSchedulerScenarioProvider;
  }

  @Override
  public SchedulerConfig get() {
    // Java evaluates the provider calls left to right: session, intercom, parental, sockets. If
    // one throws, the providers after it are not called and no config is built.
    return provideschedulerConfig(module, userSessionFeatureApiProvider.get(), intercomSchedulerScenarioProvider.get(), parentalSchedulerScenarioProvider.get(), socketSchedulerScenarioProvider.get());
  }

  public static SchedulerConfigModule_ProvideschedulerConfigFactory create(
      SchedulerConfigModule module, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<IntercomSchedulerScenario> intercomSchedulerScenarioProvider,
      Provider<ParentalSchedulerScenarioImpl> parentalSchedulerScenarioProvider,
      Provider<SmartSocketsSchedulerScenarioImpl> socketSchedulerScenarioProvider) {
    return new SchedulerConfigModule_ProvideschedulerConfigFactory(module, userSessionFeatureApiProvider, intercomSchedulerScenarioProvider, parentalSchedulerScenarioProvider, socketSchedulerScenarioProvider);
  }

  public static SchedulerConfig provideschedulerConfig(SchedulerConfigModule instance,
      UserSessionFeatureApi userSessionFeatureApi,
      IntercomSchedulerScenario intercomSchedulerScenario,
      ParentalSchedulerScenarioImpl parentalSchedulerScenario,
      SmartSocketsSchedulerScenarioImpl socketSchedulerScenario) {
    // Arguments follow the module method's parameter order: session, intercom, parental, sockets.
    // A null config from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideschedulerConfig(userSessionFeatureApi, intercomSchedulerScenario, parentalSchedulerScenario, socketSchedulerScenario));
  }
}
