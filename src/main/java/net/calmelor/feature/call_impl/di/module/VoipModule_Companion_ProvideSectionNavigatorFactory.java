/*
 * Supplies a SectionNavigator to the dependency graph. It reads a NavigationApi from its provider
 * and hands it to VoipModule.Companion.provideSectionNavigator. get() repeats both the lookup and
 * the module call on every invocation, so whether the result is reused depends on how the caller
 * wraps this factory.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class VoipModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private VoipModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static VoipModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> navigationApiProvider) {
    return new VoipModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null navigator fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideSectionNavigator(navigationApi));
  }
}
