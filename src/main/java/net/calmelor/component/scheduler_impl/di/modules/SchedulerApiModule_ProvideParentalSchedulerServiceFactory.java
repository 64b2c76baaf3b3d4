/*
 * Supplies SchedulerService to Dagger by handing the NetworkApi from its provider to
 * SchedulerApiModule.provideParentalSchedulerService. create() stores the module and provider, and
 * each get() delegates through the static helper.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.network.SchedulerService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class SchedulerApiModule_ProvideParentalSchedulerServiceFactory implements Factory<SchedulerService> {
  private final SchedulerApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private SchedulerApiModule_ProvideParentalSchedulerServiceFactory(SchedulerApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SchedulerService get() {
    // This class caches nothing: each get() resolves NetworkApi again and asks the module for a
    // service.
    return provideParentalSchedulerService(module, networkApiProvider.get());
  }

  public static SchedulerApiModule_ProvideParentalSchedulerServiceFactory create(
      SchedulerApiModule module, Provider<NetworkApi> networkApiProvider) {
    return new SchedulerApiModule_ProvideParentalSchedulerServiceFactory(module, networkApiProvider);
  }

  public static SchedulerService provideParentalSchedulerService(SchedulerApiModule instance,
      NetworkApi networkApi) {
    // The module must return a non-null service; null raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalSchedulerService(networkApi));
  }
}
