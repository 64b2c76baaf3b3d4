/*
 * Fills six dependency fields of a BaseAuthFragment instance from six providers held since
 * construction. Callers obtain the injector through create, then call injectMembers once per
 * fragment instance. injectMembers asks every provider for a value and hands each value to a
 * static setter in a fixed order. The static setters can also be called on their own with ready
 * values, bypassing the providers. Because the setters write the fragment's fields directly from
 * this class, those fields must stay visible to this package; making any of them private would
 * stop this code from compiling.
 */
package net.calmelor.feature.auth_impl.presenter.base;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class BaseAuthFragment_MembersInjector implements MembersInjector<BaseAuthFragment> {
  /**
   * Each provider field is set once in the constructor and read again on every injectMembers call,
   * so one injector can serve many fragment instances.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<ForDevelopersFeatureApi> forDevelopersFeatureApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Private, so create is the only way in; it stores the six providers without calling them, so no
   * dependency is resolved until injectMembers runs.
   */
  private BaseAuthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<ForDevelopersFeatureApi> forDevelopersFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.forDevelopersFeatureApiProvider = forDevelopersFeatureApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BaseAuthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<ForDevelopersFeatureApi> forDevelopersFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new BaseAuthFragment_MembersInjector(viewModelFactoryProvider, remoteConfigManagerProvider, sectionNavigatorProvider, clipboardHelperProvider, forDevelopersFeatureApiProvider, appConfigProvider);
  }

  /**
   * Calls get on each provider at injection time, not at construction, so each fragment receives
   * whatever the provider returns at that moment. The assignments run in declaration order, so if
   * a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseAuthFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
    injectForDevelopersFeatureApi(instance, forDevelopersFeatureApiProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(BaseAuthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteConfigManager(BaseAuthFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(BaseAuthFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectClipboardHelper(BaseAuthFragment instance,
      ClipboardHelper clipboardHelper) {
    instance.clipboardHelper = clipboardHelper;
  }

  public static void injectForDevelopersFeatureApi(BaseAuthFragment instance,
      ForDevelopersFeatureApi forDevelopersFeatureApi) {
    instance.forDevelopersFeatureApi = forDevelopersFeatureApi;
  }

  /**
   * This is the last setter in the injectMembers sequence. Like the others, it overwrites any
   * value already in the field, so injecting the same fragment twice replaces all six.
   */
  public static void injectAppConfig(BaseAuthFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
