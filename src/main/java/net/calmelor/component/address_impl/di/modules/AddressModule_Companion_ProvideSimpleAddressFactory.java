/*
 * Creates the SimpleAddressFeatureApi from the Application. get() resolves the Application through
 * appProvider and passes it to AddressModule.Companion.provideSimpleAddress, failing on a null
 * result.
 */
package net.calmelor.component.address_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi;

public final class AddressModule_Companion_ProvideSimpleAddressFactory implements Factory<SimpleAddressFeatureApi> {
  private final Provider<Application> appProvider;

  private AddressModule_Companion_ProvideSimpleAddressFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SimpleAddressFeatureApi get() {
    // Each get() calls the module method again, so whether the same feature API comes back depends
    // on that method.
    return provideSimpleAddress(appProvider.get());
  }

  public static AddressModule_Companion_ProvideSimpleAddressFactory create(
      Provider<Application> appProvider) {
    return new AddressModule_Companion_ProvideSimpleAddressFactory(appProvider);
  }

  public static SimpleAddressFeatureApi provideSimpleAddress(Application app) {
    // A null from provideSimpleAddress becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideSimpleAddress(app));
  }
}
