/*
 * Supplies a ComponentsUiApiService to a Dagger graph: get() resolves a NetworkClientApi from the
 * stored provider, passes it to ComponentsUiModule.Companion.provideComponentsUiApiService and
 * returns the null-checked result.
 */
package net.calmelor.component.server_driven_ui_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory implements Factory<ComponentsUiApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ComponentsUiApiService get() {
    // The client is looked up from the provider on every call, so whether calls share one client
    // depends on how that provider is bound.
    return provideComponentsUiApiService(httpClientProvider.get());
  }

  public static ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory(httpClientProvider);
  }

  public static ComponentsUiApiService provideComponentsUiApiService(NetworkClientApi httpClient) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(ComponentsUiModule.Companion.provideComponentsUiApiService(httpClient));
  }
}
