/*
 * Supplies the Context of the chat's dependency graph: get() takes the Application from its
 * provider on each call and passes it, with the stored module, to the module's provideContext. The
 * constructor is private, so instances come only from create.
 */
package net.calmelor.feature.chat_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChatModule_ProvideContextFactory implements Factory<Context> {
  private final ChatModule module;

  private final Provider<Application> appProvider;

  private ChatModule_ProvideContextFactory(ChatModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ChatModule_ProvideContextFactory create(ChatModule module, Provider<Application> appProvider) {
    return new ChatModule_ProvideContextFactory(module, appProvider);
  }

  /**
   * Static, so a caller holding the module and Application can skip the factory; a null return
   * fails the Dagger not-null check.
   */
  public static Context provideContext(ChatModule module, Application app) {
    return Preconditions.checkNotNullFromProvides(module.provideContext(app));
  }
}
