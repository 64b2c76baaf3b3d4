/*
 * Supplies AddTransportCardBottomSheetViewModel to Dagger from two providers, one for
 * ResourceProvider.Extension and one for AddressCheckDelegate. create stores the providers, get
 * resolves both on each call, and newInstance passes the resolved values to the view model
 * constructor in the same order.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.transport_card_impl.presenter.main.delegates.AddressCheckDelegate;

public final class AddTransportCardBottomSheetViewModel_Factory implements Factory<AddTransportCardBottomSheetViewModel> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AddressCheckDelegate> addressCheckDelegateProvider;

  private AddTransportCardBottomSheetViewModel_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AddressCheckDelegate> addressCheckDelegateProvider) {
    this.resourceProvider = resourceProvider;
    this.addressCheckDelegateProvider = addressCheckDelegateProvider;
  }

  @Override
  public AddTransportCardBottomSheetViewModel get() {
    // Resources are resolved first, then the address check delegate, and both are fetched again on
    // every get.
    return newInstance(resourceProvider.get(), addressCheckDelegateProvider.get());
  }

  public static AddTransportCardBottomSheetViewModel_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AddressCheckDelegate> addressCheckDelegateProvider) {
    return new AddTransportCardBottomSheetViewModel_Factory(resourceProvider, addressCheckDelegateProvider);
  }

  /**
   * This static method skips the providers and can be used when both dependencies are already at
   * hand.
   */
  public static AddTransportCardBottomSheetViewModel newInstance(
      ResourceProvider.Extension resourceProvider,
      AddressCheckDelegate addressCheckDelegate) {
    return new AddTransportCardBottomSheetViewModel(resourceProvider, addressCheckDelegate);
  }
}
