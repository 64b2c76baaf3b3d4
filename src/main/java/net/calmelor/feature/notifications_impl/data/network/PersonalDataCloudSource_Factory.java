/*
 * Builds PersonalDataCloudSource around a NotificationsServiceWithApiResult supplied by a
 * provider. get() resolves the provider on each call and hands the result to newInstance.
 */
package net.calmelor.feature.notifications_impl.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalDataCloudSource_Factory implements Factory<PersonalDataCloudSource> {
  private final Provider<NotificationsServiceWithApiResult> apiProvider;

  private PersonalDataCloudSource_Factory(Provider<NotificationsServiceWithApiResult> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonalDataCloudSource get() {
    // Nothing is cached here, so each get yields a new PersonalDataCloudSource, and any sharing
    // has to come from whatever wraps this factory.
    return newInstance(apiProvider.get());
  }

  public static PersonalDataCloudSource_Factory create(
      Provider<NotificationsServiceWithApiResult> apiProvider) {
    return new PersonalDataCloudSource_Factory(apiProvider);
  }

  public static PersonalDataCloudSource newInstance(NotificationsServiceWithApiResult api) {
    return new PersonalDataCloudSource(api);
  }
}
