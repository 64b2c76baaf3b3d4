/*
 * Builds AppPreferences objects for Dagger from an Android Context provider and a
 * UserSessionFeatureApi provider. create() keeps both providers in a new factory, and get() takes
 * a value from each and passes them, context first, to newInstance(), which constructs new
 * preferences on every call.
 */
package net.calmelor.library.core_common.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private AppPreferences_Factory(Provider<Context> contextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.contextProvider = contextProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(contextProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AppPreferences_Factory(contextProvider, userSessionFeatureApiProvider);
  }

  /**
   * Code outside Dagger can use this to build AppPreferences from a Context and session API it
   * already holds, in the same order the constructor expects.
   */
  public static AppPreferences newInstance(Context context, UserSessionFeatureApi userSessionFeatureApi) {
    return new AppPreferences(context, userSessionFeatureApi);
  }
}
