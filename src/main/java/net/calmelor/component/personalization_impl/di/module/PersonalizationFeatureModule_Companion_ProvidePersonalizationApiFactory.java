/*
 * Builds a PersonalizationApiService from a NetworkApi: get pulls the NetworkApi from its provider
 * and delegates to the companion module's providePersonalizationApi, which does the construction.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory implements Factory<PersonalizationApiService> {
  private final Provider<NetworkApi> networkApiProvider;

  private PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public PersonalizationApiService get() {
    // Nothing is stored between calls, so each call gives whatever the module method returns for a
    // freshly fetched NetworkApi.
    return providePersonalizationApi(networkApiProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory(networkApiProvider);
  }

  /**
   * Callers outside the graph can use this static method directly; it throws a
   * NullPointerException if the module method yields null.
   */
  public static PersonalizationApiService providePersonalizationApi(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.providePersonalizationApi(networkApi));
  }
}
