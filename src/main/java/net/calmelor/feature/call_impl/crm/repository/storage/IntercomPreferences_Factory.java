/*
 * Supplies IntercomPreferences objects from an Android Context: create stores the Context
 * provider, and each get resolves it and constructs new preferences through newInstance.
 */
package net.calmelor.feature.call_impl.crm.repository.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntercomPreferences_Factory implements Factory<IntercomPreferences> {
  private final Provider<Context> contextProvider;

  private IntercomPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntercomPreferences get() {
    // Every call makes a new IntercomPreferences around the Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static IntercomPreferences_Factory create(Provider<Context> contextProvider) {
    return new IntercomPreferences_Factory(contextProvider);
  }

  public static IntercomPreferences newInstance(Context context) {
    return new IntercomPreferences(context);
  }
}
