/*
 * Builds the PersonalAccountApiService from a NetworkClientApi. get() resolves the client through
 * its provider and passes it to the module's providePersonalAccountApiService, and a null service
 * is refused.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory implements Factory<PersonalAccountApiService> {
  /**
   * Held as a provider so the client is fetched at each get() call, not when create() runs.
   */
  private final Provider<NetworkClientApi> httpClientProvider;

  private PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PersonalAccountApiService get() {
    return providePersonalAccountApiService(httpClientProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way to get a factory instance; it stores
   * the provider without calling it.
   */
  public static PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new PersonalAccountModule_Companion_ProvidePersonalAccountApiServiceFactory(httpClientProvider);
  }

  public static PersonalAccountApiService providePersonalAccountApiService(
      NetworkClientApi httpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.providePersonalAccountApiService(httpClient));
  }
}
