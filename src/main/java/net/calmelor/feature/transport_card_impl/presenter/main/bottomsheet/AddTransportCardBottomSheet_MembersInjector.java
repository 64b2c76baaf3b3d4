/*
 * Sets the four injected fields of an AddTransportCardBottomSheet after the object already exists.
 * create stores four providers once. injectMembers then resolves each provider and hands the value
 * to a matching static setter, which assigns the field directly on the instance. The static
 * setters can also be called alone to set a single field.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddTransportCardBottomSheet_MembersInjector implements MembersInjector<AddTransportCardBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AddTransportCardBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(AddTransportCardBottomSheet instance) {
    // Fields are set in a fixed order: the view model factory, the remote settings manager, the
    // user session API and then the section navigator. Each provider is queried once per
    // injectMembers call, so a second sheet gets whatever new or shared objects the providers
    // return.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<AddTransportCardBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new AddTransportCardBottomSheet_MembersInjector(viewModelFactoryProvider, remoteConfigManagerProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(AddTransportCardBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly from another class, so it must not be private in
    // AddTransportCardBottomSheet. Nothing here checks the value for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteConfigManager(AddTransportCardBottomSheet instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectUserSessionFeatureApi(AddTransportCardBottomSheet instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(AddTransportCardBottomSheet instance,
      SectionNavigator sectionNavigator) {
    // This is the last of the four setters that injectMembers calls, so sheet code that reads
    // sectionNavigator needs the whole injection to have finished.
    instance.sectionNavigator = sectionNavigator;
  }
}
