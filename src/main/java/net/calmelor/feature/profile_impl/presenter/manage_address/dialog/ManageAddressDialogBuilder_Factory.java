/*
 * Builds ManageAddressDialogBuilder objects for Dagger: get() pulls a ResourceProvider.Extension
 * from the stored provider and passes it to the constructor, so every call returns a new builder.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ManageAddressDialogBuilder_Factory implements Factory<ManageAddressDialogBuilder> {
  /**
   * Kept as a provider rather than resolved at construction, so the resource extension is fetched
   * anew each time get() runs.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ManageAddressDialogBuilder_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ManageAddressDialogBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static ManageAddressDialogBuilder_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new ManageAddressDialogBuilder_Factory(resourceProvider);
  }

  public static ManageAddressDialogBuilder newInstance(ResourceProvider.Extension resourceProvider) {
    return new ManageAddressDialogBuilder(resourceProvider);
  }
}
