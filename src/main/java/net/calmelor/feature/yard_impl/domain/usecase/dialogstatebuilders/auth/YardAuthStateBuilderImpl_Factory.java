/*
 * Supplies YardAuthStateBuilderImpl to Dagger. A Provider of ResourceProvider.Extension is stored
 * by create, and each get resolves it and builds the state builder through newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class YardAuthStateBuilderImpl_Factory implements Factory<YardAuthStateBuilderImpl> {
  /**
   * The field holds a Provider, not the Extension itself, so the Extension is obtained only when
   * get runs.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private YardAuthStateBuilderImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public YardAuthStateBuilderImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static YardAuthStateBuilderImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new YardAuthStateBuilderImpl_Factory(resourceProvider);
  }

  public static YardAuthStateBuilderImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new YardAuthStateBuilderImpl(resourceProvider);
  }
}
