/*
 * Provides a SectionNavigator by passing the resolved NavigationApi to
 * ChatModule.provideSectionNavigator on every get(). The factory keeps only the module and the
 * provider, never a navigator.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ChatModule_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final ChatModule module;

  private final Provider<NavigationApi> navigationApiProvider;

  private ChatModule_ProvideSectionNavigatorFactory(ChatModule module, Provider<NavigationApi> navigationApiProvider) {
    this.module = module;
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The NavigationApi is asked for again on each call. If that provider throws, the module is
    // not called.
    return provideSectionNavigator(module, navigationApiProvider.get());
  }

  public static ChatModule_ProvideSectionNavigatorFactory create(ChatModule module, Provider<NavigationApi> navigationApiProvider) {
    return new ChatModule_ProvideSectionNavigatorFactory(module, navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(ChatModule module, NavigationApi navigationApi) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers get either a navigator or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideSectionNavigator(navigationApi));
  }
}
