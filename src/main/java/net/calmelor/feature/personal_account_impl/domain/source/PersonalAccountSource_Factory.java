/*
 * Builds PersonalAccountSource objects for Dagger around a PersonalAccountApiService: create keeps
 * the provider, and every get asks it for a service and passes that to newInstance, which calls
 * the constructor.
 */
package net.calmelor.feature.personal_account_impl.domain.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService;

public final class PersonalAccountSource_Factory implements Factory<PersonalAccountSource> {
  private final Provider<PersonalAccountApiService> apiProvider;

  private PersonalAccountSource_Factory(Provider<PersonalAccountApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonalAccountSource get() {
    // A new source is built per call, while the service itself may be shared if its provider is
    // scoped.
    return newInstance(apiProvider.get());
  }

  public static PersonalAccountSource_Factory create(
      Provider<PersonalAccountApiService> apiProvider) {
    return new PersonalAccountSource_Factory(apiProvider);
  }

  public static PersonalAccountSource newInstance(PersonalAccountApiService api) {
    return new PersonalAccountSource(api);
  }
}
