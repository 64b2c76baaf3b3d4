/*
 * Supplies GetIntercomUuidUseCaseImpl instances on top of IntercomPreferences: create keeps the
 * provider, and each get resolves it and passes the preferences to newInstance.
 */
package net.calmelor.feature.call_impl.crm.repository.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIntercomUuidUseCaseImpl_Factory implements Factory<GetIntercomUuidUseCaseImpl> {
  private final Provider<IntercomPreferences> intercomPreferencesProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private GetIntercomUuidUseCaseImpl_Factory(
      Provider<IntercomPreferences> intercomPreferencesProvider) {
    this.intercomPreferencesProvider = intercomPreferencesProvider;
  }

  @Override
  public GetIntercomUuidUseCaseImpl get() {
    // Builds a new use case per call; the preferences object is whatever the provider hands back
    // at that moment.
    return newInstance(intercomPreferencesProvider.get());
  }

  public static GetIntercomUuidUseCaseImpl_Factory create(
      Provider<IntercomPreferences> intercomPreferencesProvider) {
    return new GetIntercomUuidUseCaseImpl_Factory(intercomPreferencesProvider);
  }

  public static GetIntercomUuidUseCaseImpl newInstance(
      IntercomPreferences intercomPreferences) {
    return new GetIntercomUuidUseCaseImpl(intercomPreferences);
  }
}
