/*
 * Creates RequestAccessByCodeDialogBuilder objects for Dagger by resolving the stored
 * ResourceProvider.Extension provider inside get() and passing it to a new builder on each call.
 * The code-access view model factory takes a provider of this same builder type.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class RequestAccessByCodeDialogBuilder_Factory
    implements Factory<RequestAccessByCodeDialogBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private RequestAccessByCodeDialogBuilder_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RequestAccessByCodeDialogBuilder get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * The constructor is private, which leaves this as the only way to get the factory.
   */
  public static RequestAccessByCodeDialogBuilder_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new RequestAccessByCodeDialogBuilder_Factory(resourceProvider);
  }

  public static RequestAccessByCodeDialogBuilder newInstance(ResourceProvider.Extension resourceProvider) {
    return new RequestAccessByCodeDialogBuilder(resourceProvider);
  }
}
