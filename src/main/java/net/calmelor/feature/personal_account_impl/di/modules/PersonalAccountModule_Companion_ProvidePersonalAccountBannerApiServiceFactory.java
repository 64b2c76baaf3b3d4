/*
 * Supplies PersonalAccountBannerApiService instances. It fetches a NetworkClientApi from its
 * provider and passes it to
 * PersonalAccountModule.Companion.providePersonalAccountBannerApiService. The same
 * NetworkClientApi type also feeds the account API service factory in this package.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountBannerApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PersonalAccountModule_Companion_ProvidePersonalAccountBannerApiServiceFactory implements Factory<PersonalAccountBannerApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private PersonalAccountModule_Companion_ProvidePersonalAccountBannerApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PersonalAccountBannerApiService get() {
    // No result is stored here, so repeated calls repeat both the provider lookup and the module
    // call.
    return providePersonalAccountBannerApiService(httpClientProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvidePersonalAccountBannerApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new PersonalAccountModule_Companion_ProvidePersonalAccountBannerApiServiceFactory(httpClientProvider);
  }

  public static PersonalAccountBannerApiService providePersonalAccountBannerApiService(
      NetworkClientApi httpClient) {
    // The module result is checked for null, and a NullPointerException is thrown instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.providePersonalAccountBannerApiService(httpClient));
  }
}
