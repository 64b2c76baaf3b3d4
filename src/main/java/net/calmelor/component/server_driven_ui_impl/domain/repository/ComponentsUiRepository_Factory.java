/*
 * Builds a ComponentsUiRepository around a ComponentsUiSource taken from the stored provider;
 * get() resolves the source and passes it to newInstance.
 */
package net.calmelor.component.server_driven_ui_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_impl.domain.source.ComponentsUiSource;

public final class ComponentsUiRepository_Factory implements Factory<ComponentsUiRepository> {
  private final Provider<ComponentsUiSource> cloudSourceProvider;

  private ComponentsUiRepository_Factory(Provider<ComponentsUiSource> cloudSourceProvider) {
    this.cloudSourceProvider = cloudSourceProvider;
  }

  @Override
  public ComponentsUiRepository get() {
    // The source is resolved once per call and becomes the repository's only constructor argument.
    return newInstance(cloudSourceProvider.get());
  }

  public static ComponentsUiRepository_Factory create(
      Provider<ComponentsUiSource> cloudSourceProvider) {
    return new ComponentsUiRepository_Factory(cloudSourceProvider);
  }

  public static ComponentsUiRepository newInstance(ComponentsUiSource cloudSource) {
    // Calls the constructor directly, so every call yields a new repository; no null check is
    // needed because a constructor cannot return null.
    return new ComponentsUiRepository(cloudSource);
  }
}
