/*
 * Builds ChatGptOutgoingVoipCall from two providers, one for an application Context and one for a
 * UserSessionFeatureApi. get() resolves both at call time and passes them to newInstance, which
 * also serves callers that already hold both values.
 */
package net.calmelor.feature.neural_call_impl.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ChatGptOutgoingVoipCall_Factory implements Factory<ChatGptOutgoingVoipCall> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private ChatGptOutgoingVoipCall_Factory(Provider<Context> appContextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public ChatGptOutgoingVoipCall get() {
    // The context is resolved before the session API, and both are fetched on every get, so each
    // call produces a new call object.
    return newInstance(appContextProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static ChatGptOutgoingVoipCall_Factory create(Provider<Context> appContextProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ChatGptOutgoingVoipCall_Factory(appContextProvider, userSessionFeatureApiProvider);
  }

  /**
   * Arguments go straight to the constructor with no null checks.
   */
  public static ChatGptOutgoingVoipCall newInstance(Context appContext,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new ChatGptOutgoingVoipCall(appContext, userSessionFeatureApi);
  }
}
