/*
 * Supplies HomeCamerasAddDialogBuilderImpl objects for injection: create keeps a provider of
 * ResourceProvider.Extension, and get pulls a value from it and passes that value to newInstance,
 * which runs the constructor.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class HomeCamerasAddDialogBuilderImpl_Factory implements Factory<HomeCamerasAddDialogBuilderImpl> {
  private final Provider<ResourceProvider.Extension> resourcesProvider;

  /**
   * Private, so instances come only through create.
   */
  private HomeCamerasAddDialogBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeCamerasAddDialogBuilderImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static HomeCamerasAddDialogBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourcesProvider) {
    return new HomeCamerasAddDialogBuilderImpl_Factory(resourcesProvider);
  }

  /**
   * Usable without a provider when the caller already holds the resources value.
   */
  public static HomeCamerasAddDialogBuilderImpl newInstance(
      ResourceProvider.Extension resourcesProvider) {
    return new HomeCamerasAddDialogBuilderImpl(resourcesProvider);
  }
}
