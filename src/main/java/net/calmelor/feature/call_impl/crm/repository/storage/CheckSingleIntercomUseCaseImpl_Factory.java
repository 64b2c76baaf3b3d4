/*
 * Supplies CheckSingleIntercomUseCaseImpl instances built on IntercomPreferences: create stores
 * the preferences provider, and each get resolves it and constructs the use case through
 * newInstance.
 */
package net.calmelor.feature.call_impl.crm.repository.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * IntercomPreferences needs no import because it is in this same package.
 */
public final class CheckSingleIntercomUseCaseImpl_Factory implements Factory<CheckSingleIntercomUseCaseImpl> {
  private final Provider<IntercomPreferences> intercomPreferencesProvider;

  private CheckSingleIntercomUseCaseImpl_Factory(Provider<IntercomPreferences> intercomPreferencesProvider) {
    this.intercomPreferencesProvider = intercomPreferencesProvider;
  }

  @Override
  public CheckSingleIntercomUseCaseImpl get() {
    // Each call constructs a new use case around whatever IntercomPreferences the provider
    // returns.
    return newInstance(intercomPreferencesProvider.get());
  }

  public static CheckSingleIntercomUseCaseImpl_Factory create(
      Provider<IntercomPreferences> intercomPreferencesProvider) {
    return new CheckSingleIntercomUseCaseImpl_Factory(intercomPreferencesProvider);
  }

  public static CheckSingleIntercomUseCaseImpl newInstance(
      IntercomPreferences intercomPreferences) {
    return new CheckSingleIntercomUseCaseImpl(intercomPreferences);
  }
}
