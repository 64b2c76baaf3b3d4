/*
 * Supplies a UserSessionFeatureApi by passing the Application to
 * ChatModule.provideUserSessionFeatureApi on each get(). It depends on Provider<Application> and
 * not Provider<Context>, so the graph must bind the Application type specifically.
 */
package net.calmelor.feature.chat_impl.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ChatModule_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
  private final ChatModule module;

  private final Provider<Application> applicationProvider;

  private ChatModule_ProvideUserSessionFeatureApiFactory(ChatModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSessionFeatureApi get() {
    return provideUserSessionFeatureApi(module, applicationProvider.get());
  }

  public static ChatModule_ProvideUserSessionFeatureApiFactory create(ChatModule module, Provider<Application> applicationProvider) {
    return new ChatModule_ProvideUserSessionFeatureApiFactory(module, applicationProvider);
  }

  public static UserSessionFeatureApi provideUserSessionFeatureApi(ChatModule module, Application application) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideUserSessionFeatureApi(application));
  }
}
