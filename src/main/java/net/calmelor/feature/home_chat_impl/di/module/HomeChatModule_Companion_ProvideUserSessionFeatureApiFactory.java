/*
 * Supplies a UserSessionFeatureApi built from the Android Application. get() fetches the
 * Application from its provider and passes it to HomeChatModule.Companion, which creates the
 * session API. The HomeChatViewModel factory takes this type as one of its two inputs.
 */
package net.calmelor.feature.home_chat_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final Provider<Application> appProvider;

  private HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    // The Application is taken from the provider on each call. Whether the same
    // UserSessionFeatureApi comes back depends on the module method.
    return provideUserSessionFeatureApi(appProvider.get());
  }

  public static HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory create(
      Provider<Application> appProvider) {
    return new HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
    // A null return from the module method is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideUserSessionFeatureApi(app));
  }
}
