/*
 * Supplies a SectionNavigator that the RootModule companion builds from the Application. get()
 * resolves the Application and delegates to the static provideSectionNavigator, which requires a
 * non-null result from the module.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class RootModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<Application> appProvider;

  private RootModule_Companion_ProvideSectionNavigatorFactory(
      Provider<Application> appProvider) {
    // The constructor is private, so create() is the only way to obtain this factory.
    this.appProvider = appProvider;
  }

  @Override
  public SectionNavigator get() {
    // Every call asks the provider and the module again, and no navigator is kept here.
    return provideSectionNavigator(appProvider.get());
  }

  public static RootModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<Application> appProvider) {
    return new RootModule_Companion_ProvideSectionNavigatorFactory(appProvider);
  }

  public static SectionNavigator provideSectionNavigator(Application app) {
    // A null navigator from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.provideSectionNavigator(app));
  }
}
