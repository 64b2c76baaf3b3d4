/*
 * Supplies SectionNavigator for the web view feature. get takes NavigationApi from its provider on
 * every call and passes it to WebViewModule.Companion.provideSectionNavigator, and create wraps a
 * given provider in a new factory.
 */
package net.calmelor.feature.webview_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * The section navigator taken from NavigationApi.
 */
public final class WebViewModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private WebViewModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Nothing is stored, so each call asks the module for the navigator again.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static WebViewModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> navigationApiProvider) {
    return new WebViewModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Static, so it can be called directly with a NavigationApi; a null navigator from the module
   * throws a NullPointerException here instead of reaching the injected class.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.provideSectionNavigator(navigationApi));
  }
}
