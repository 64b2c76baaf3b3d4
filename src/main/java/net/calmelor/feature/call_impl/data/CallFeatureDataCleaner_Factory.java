/*
 * Builds CallFeatureDataCleaner from a TdDatabaseCleaner and an IntercomPreferencesCleaner. Dagger
 * hands create a provider for each. Every get asks both providers in turn, TdDatabaseCleaner
 * first, and passes the pair to newInstance, which constructs a new CallFeatureDataCleaner.
 * Neither cleaner is requested until get runs.
 */
package net.calmelor.feature.call_impl.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.TdDatabaseCleaner;
import net.calmelor.feature.call_impl.voiplib.IntercomPreferencesCleaner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallFeatureDataCleaner_Factory implements Factory<CallFeatureDataCleaner> {
  private final Provider<TdDatabaseCleaner> tdDatabaseCleanerProvider;

  private final Provider<IntercomPreferencesCleaner> intercomPreferencesCleanerProvider;

  private CallFeatureDataCleaner_Factory(Provider<TdDatabaseCleaner> tdDatabaseCleanerProvider,
      Provider<IntercomPreferencesCleaner> intercomPreferencesCleanerProvider) {
    this.tdDatabaseCleanerProvider = tdDatabaseCleanerProvider;
    this.intercomPreferencesCleanerProvider = intercomPreferencesCleanerProvider;
  }

  @Override
  public CallFeatureDataCleaner get() {
    // The providers are asked on every get, so each call returns a new CallFeatureDataCleaner even
    // if the cleaners themselves are shared instances.
    return newInstance(tdDatabaseCleanerProvider.get(), intercomPreferencesCleanerProvider.get());
  }

  public static CallFeatureDataCleaner_Factory create(
      Provider<TdDatabaseCleaner> tdDatabaseCleanerProvider,
      Provider<IntercomPreferencesCleaner> intercomPreferencesCleanerProvider) {
    return new CallFeatureDataCleaner_Factory(tdDatabaseCleanerProvider, intercomPreferencesCleanerProvider);
  }

  public static CallFeatureDataCleaner newInstance(TdDatabaseCleaner tdDatabaseCleaner,
      IntercomPreferencesCleaner intercomPreferencesCleaner) {
    return new CallFeatureDataCleaner(tdDatabaseCleaner, intercomPreferencesCleaner);
  }
}
