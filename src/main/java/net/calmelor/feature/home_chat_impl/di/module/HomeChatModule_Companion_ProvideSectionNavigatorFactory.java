/*
 * Supplies a SectionNavigator to the graph. get() pulls a NavigationApi from the injected
 * provider, and the static method asks HomeChatModule.Companion for the navigator from it. No
 * instance is held here, so each get() goes back to the NavigationApi provider.
 */
package net.calmelor.feature.home_chat_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeChatModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private HomeChatModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  /**
   * The factory is built only through this method, because the constructor is private. The
   * navigation dependency stays unresolved until get() is first called.
   */
  public static HomeChatModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new HomeChatModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // checkNotNullFromProvides turns a null navigator from the module method into an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideSectionNavigator(navigationApi));
  }
}
