/*
 * Sets the address feature API on an IntercomAddressSelectionFragment, resolving its single
 * provider once on each injectMembers call.
 */
package net.calmelor.feature.transport_card_impl.presenter.addressselection;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;

public final class IntercomAddressSelectionFragment_MembersInjector implements MembersInjector<IntercomAddressSelectionFragment> {
  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  private IntercomAddressSelectionFragment_MembersInjector(
      Provider<AddressFeatureApi> addressFeatureApiProvider) {
    this.addressFeatureApiProvider = addressFeatureApiProvider;
  }

  public static MembersInjector<IntercomAddressSelectionFragment> create(
      Provider<AddressFeatureApi> addressFeatureApiProvider) {
    return new IntercomAddressSelectionFragment_MembersInjector(addressFeatureApiProvider);
  }

  /**
   * Calling this again replaces the field with whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(IntercomAddressSelectionFragment instance) {
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
  }

  /**
   * Writes the field directly, bypassing the provider, so any AddressFeatureApi can be set by
   * hand.
   */
  public static void injectAddressFeatureApi(IntercomAddressSelectionFragment instance,
      AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }
}
