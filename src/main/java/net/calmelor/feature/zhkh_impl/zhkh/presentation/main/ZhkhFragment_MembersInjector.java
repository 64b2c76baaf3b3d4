/*
 * Populates two fields of a ZhkhFragment, its ViewModelFactory and its AddressFeatureApi, from
 * providers captured by create. injectMembers resolves the factory first and the address API
 * second, and each static inject method assigns one field directly, so either can be used alone to
 * set just that field.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;

public final class ZhkhFragment_MembersInjector implements MembersInjector<ZhkhFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  private ZhkhFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.addressFeatureApiProvider = addressFeatureApiProvider;
  }

  @Override
  public void injectMembers(ZhkhFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // The AddressFeatureApi is resolved at injection time, so the fragment holds the resolved
    // object, not its provider.
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
  }

  public static MembersInjector<ZhkhFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider) {
    return new ZhkhFragment_MembersInjector(factoryProvider, addressFeatureApiProvider);
  }

  public static void injectFactory(ZhkhFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAddressFeatureApi(ZhkhFragment instance, AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }
}
