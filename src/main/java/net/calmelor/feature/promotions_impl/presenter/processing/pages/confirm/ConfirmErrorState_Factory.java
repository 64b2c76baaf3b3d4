/*
 * Provides ConfirmErrorState instances. get() resolves the ResourceProvider.Extension and builds a
 * new state on each call, while create() only stores the provider.
 * ConfirmConnectionViewModel_Factory in this package requests this type as its sixth dependency.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ConfirmErrorState_Factory implements Factory<ConfirmErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ConfirmErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConfirmErrorState get() {
    return newInstance(resourceProvider.get());
  }

  public static ConfirmErrorState_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new ConfirmErrorState_Factory(resourceProvider);
  }

  public static ConfirmErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new ConfirmErrorState(resourceProvider);
  }
}
