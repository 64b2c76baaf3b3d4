/*
 * Builds PersonalDataRepository objects for a Dagger graph: create wraps a PersonalDataCloudSource
 * provider, get asks it for a source on each call, and newInstance passes that source to the
 * repository constructor.
 */
package net.calmelor.feature.notifications_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.PersonalDataCloudSource;

public final class PersonalDataRepository_Factory implements Factory<PersonalDataRepository> {
  private final Provider<PersonalDataCloudSource> cloudSourceProvider;

  private PersonalDataRepository_Factory(
      Provider<PersonalDataCloudSource> cloudSourceProvider) {
    this.cloudSourceProvider = cloudSourceProvider;
  }

  @Override
  public PersonalDataRepository get() {
    // Each call builds a new repository; the source is new only if the provider hands out a new
    // one.
    return newInstance(cloudSourceProvider.get());
  }

  public static PersonalDataRepository_Factory create(
      Provider<PersonalDataCloudSource> cloudSourceProvider) {
    return new PersonalDataRepository_Factory(cloudSourceProvider);
  }

  public static PersonalDataRepository newInstance(PersonalDataCloudSource cloudSource) {
    return new PersonalDataRepository(cloudSource);
  }
}
