/*
 * Supplies IntercomSchedulerService to Dagger by passing the NetworkApi from its provider to
 * SchedulerApiModule.provideIntercomSchedulerService. create() binds the module and provider, and
 * each get() delegates through the static helper.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.network.IntercomSchedulerService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class SchedulerApiModule_ProvideIntercomSchedulerServiceFactory implements Factory<IntercomSchedulerService> {
  private final SchedulerApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private SchedulerApiModule_ProvideIntercomSchedulerServiceFactory(SchedulerApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public IntercomSchedulerService get() {
    // NetworkApi is resolved on every call, and this class keeps no service instance, so repeated
    // get() calls ask the module each time.
    return provideIntercomSchedulerService(module, networkApiProvider.get());
  }

  public static SchedulerApiModule_ProvideIntercomSchedulerServiceFactory create(
      SchedulerApiModule module, Provider<NetworkApi> networkApiProvider) {
    return new SchedulerApiModule_ProvideIntercomSchedulerServiceFactory(module, networkApiProvider);
  }

  public static IntercomSchedulerService provideIntercomSchedulerService(SchedulerApiModule instance,
      NetworkApi networkApi) {
    // A null service from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIntercomSchedulerService(networkApi));
  }
}
