/*
 * Builds PersonalizationAddressToUiMapper objects from a single ResourceProvider.Extension. create
 * captures its provider once, and each get() resolves it and constructs a new mapper.
 */
package net.calmelor.feature.profile_impl.presenter.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class PersonalizationAddressToUiMapper_Factory implements Factory<PersonalizationAddressToUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private PersonalizationAddressToUiMapper_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PersonalizationAddressToUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static PersonalizationAddressToUiMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new PersonalizationAddressToUiMapper_Factory(resourceProvider);
  }

  /**
   * Takes a resolved Extension rather than a provider, so it can build a mapper without any
   * provider at all.
   */
  public static PersonalizationAddressToUiMapper newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new PersonalizationAddressToUiMapper(resourceProvider);
  }
}
