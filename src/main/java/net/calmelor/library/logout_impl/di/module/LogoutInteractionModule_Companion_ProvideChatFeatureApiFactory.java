/*
 * Resolves a ChatFeatureApi from the Android Application. get() reads the Application from the
 * injected provider and delegates to LogoutInteractionModule.Companion.provideChatFeatureApi. This
 * is the same type that the chat data cleaner factory takes as input. Instances come only from
 * create().
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_api.ChatFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory implements Factory<ChatFeatureApi> {
  private final Provider<Application> applicationProvider;

  private LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatFeatureApi get() {
    // No value is stored between calls; the provider and the module are consulted on each get().
    return provideChatFeatureApi(applicationProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new LogoutInteractionModule_Companion_ProvideChatFeatureApiFactory(applicationProvider);
  }

  public static ChatFeatureApi provideChatFeatureApi(Application application) {
    // A null result from the module fails with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideChatFeatureApi(application));
  }
}
