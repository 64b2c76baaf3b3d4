/*
 * Fills the injectable fields of an already built SettingsFragment. create stores four providers.
 * injectMembers then reads each provider once and passes the value to a static setter, which
 * writes one field of the fragment. The static setters can also be called one by one to set a
 * single field, for example in a test.
 */
package net.calmelor.feature.for_developers_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Field injection is used because the fragment is created outside the injector, so its
 * dependencies can only be assigned after construction.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SettingsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<AppConfig> appConfigProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider, Provider<AppConfig> appConfigProvider) {
    return new SettingsFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, clipboardHelperProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call to injectMembers asks every provider again, so injecting the same fragment twice
    // replaces all four fields with whatever the providers return then.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
    // The four writes do not depend on each other; the order only decides which provider is read
    // first.
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * This writes the field directly, so SettingsFragment.factory must stay non-private and visible
   * from this package, and the same holds for the other three fields.
   */
  public static void injectFactory(SettingsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(SettingsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectClipboardHelper(SettingsFragment instance,
      ClipboardHelper clipboardHelper) {
    instance.clipboardHelper = clipboardHelper;
  }

  public static void injectAppConfig(SettingsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
