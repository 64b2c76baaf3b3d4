/*
 * Builds a ComponentsUiSource around a ComponentsUiApiService: get() resolves the service from the
 * stored provider and hands it to newInstance.
 */
package net.calmelor.component.server_driven_ui_impl.domain.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService;

public final class ComponentsUiSource_Factory implements Factory<ComponentsUiSource> {
  private final Provider<ComponentsUiApiService> apiProvider;

  private ComponentsUiSource_Factory(Provider<ComponentsUiApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ComponentsUiSource get() {
    // One provider lookup per call, followed by one new ComponentsUiSource.
    return newInstance(apiProvider.get());
  }

  public static ComponentsUiSource_Factory create(Provider<ComponentsUiApiService> apiProvider) {
    return new ComponentsUiSource_Factory(apiProvider);
  }

  public static ComponentsUiSource newInstance(ComponentsUiApiService api) {
    // Each call constructs a separate source; no instance is cached here.
    return new ComponentsUiSource(api);
  }
}
