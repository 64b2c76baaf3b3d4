/*
 * Supplies IntercomUuidUpdaterImpl instances built on IntercomPreferences: create stores the
 * preferences provider, and each get resolves it and constructs the updater through newInstance.
 */
package net.calmelor.feature.call_impl.crm.repository.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntercomUuidUpdaterImpl_Factory implements Factory<IntercomUuidUpdaterImpl> {
  private final Provider<IntercomPreferences> intercomPreferencesProvider;

  /**
   * Private; construction goes through create, and the provider is not resolved until get.
   */
  private IntercomUuidUpdaterImpl_Factory(
      Provider<IntercomPreferences> intercomPreferencesProvider) {
    this.intercomPreferencesProvider = intercomPreferencesProvider;
  }

  @Override
  public IntercomUuidUpdaterImpl get() {
    // A new updater is built on each call.
    return newInstance(intercomPreferencesProvider.get());
  }

  public static IntercomUuidUpdaterImpl_Factory create(
      Provider<IntercomPreferences> intercomPreferencesProvider) {
    return new IntercomUuidUpdaterImpl_Factory(intercomPreferencesProvider);
  }

  public static IntercomUuidUpdaterImpl newInstance(
      IntercomPreferences intercomPreferences) {
    return new IntercomUuidUpdaterImpl(intercomPreferences);
  }
}
