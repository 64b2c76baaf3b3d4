/*
 * Sets the single injectable field of a StepBottomSheet, a ResourceProvider.Extension, from the
 * provider passed to create.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class StepBottomSheet_MembersInjector implements MembersInjector<StepBottomSheet> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private StepBottomSheet_MembersInjector(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the provider anew on each call, so injecting the same sheet twice replaces the field
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(StepBottomSheet instance) {
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<StepBottomSheet> create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new StepBottomSheet_MembersInjector(resourceProvider);
  }

  public static void injectResourceProvider(StepBottomSheet instance, ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
