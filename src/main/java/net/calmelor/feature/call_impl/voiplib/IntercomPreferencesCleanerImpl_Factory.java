/*
 * Supplies IntercomPreferencesCleanerImpl to Dagger: create stores a provider of
 * IntercomPreferences, and each get asks it for a value and hands it to newInstance, which calls
 * the constructor.
 */
package net.calmelor.feature.call_impl.voiplib;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.storage.IntercomPreferences;

public final class IntercomPreferencesCleanerImpl_Factory implements Factory<IntercomPreferencesCleanerImpl> {
  private final Provider<IntercomPreferences> intercomPreferencesProvider;

  private IntercomPreferencesCleanerImpl_Factory(Provider<IntercomPreferences> intercomPreferencesProvider) {
    this.intercomPreferencesProvider = intercomPreferencesProvider;
  }

  @Override
  public IntercomPreferencesCleanerImpl get() {
    // The preferences are fetched at every get, not once at creation, so the cleaner receives
    // whatever instance the provider returns at that moment.
    return newInstance(intercomPreferencesProvider.get());
  }

  public static IntercomPreferencesCleanerImpl_Factory create(Provider<IntercomPreferences> intercomPreferencesProvider) {
    return new IntercomPreferencesCleanerImpl_Factory(intercomPreferencesProvider);
  }

  public static IntercomPreferencesCleanerImpl newInstance(IntercomPreferences intercomPreferences) {
    return new IntercomPreferencesCleanerImpl(intercomPreferences);
  }
}
