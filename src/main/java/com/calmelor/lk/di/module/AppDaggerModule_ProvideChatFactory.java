/*
 * Resolves a ChatFeatureApi lazily: nothing runs at construction, and each get() pulls the
 * Application from appProvider and delegates to the module's provideChat.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.chat_api.ChatFeatureApi;

public final class AppDaggerModule_ProvideChatFactory implements Factory<ChatFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideChatFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChatFeatureApi get() {
    return provideChat(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideChatFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideChatFactory(module, appProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null ChatFeatureApi fails with a
   * NullPointerException at injection time instead of later at first use.
   */
  public static ChatFeatureApi provideChat(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideChat(app));
  }
}
