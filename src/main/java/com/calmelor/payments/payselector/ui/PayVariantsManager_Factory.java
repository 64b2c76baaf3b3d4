/*
 * Builds PayVariantsManager instances for Dagger. Each get() asks the stored provider for a
 * ResourceProvider and passes it to newInstance, which constructs a new manager, so this factory
 * never reuses an instance.
 */
package com.calmelor.payments.payselector.ui;

import com.calmelor.payments.utils.ui.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayVariantsManager_Factory implements Factory<PayVariantsManager> {
  private final Provider<ResourceProvider> resourceProvider;

  private PayVariantsManager_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PayVariantsManager get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * The only entry point, because the constructor is private.
   */
  public static PayVariantsManager_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PayVariantsManager_Factory(resourceProvider);
  }

  public static PayVariantsManager newInstance(ResourceProvider resourceProvider) {
    return new PayVariantsManager(resourceProvider);
  }
}
