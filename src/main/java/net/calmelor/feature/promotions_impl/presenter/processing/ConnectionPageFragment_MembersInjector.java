/*
 * Assigns six dependencies straight into fields of a ConnectionPageFragment that already exists,
 * so the fragment must be created first and then passed in. Because the assignments are made from
 * another class, those fields cannot be private. create captures one provider per dependency, and
 * injectMembers resolves each one and routes it through a matching static setter. The setters are
 * public and static, so a single field can be assigned without building an injector.
 */
package net.calmelor.feature.promotions_impl.presenter.processing;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.feature.promotions_impl.domain.onboarding.ShowOnboardingUseCase;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ConnectionPageFragment_MembersInjector implements MembersInjector<ConnectionPageFragment> {
  private final Provider<ShowOnboardingUseCase> showOnboardingUseCaseProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AddressFeatureApi> addressFeatureApiProvider;

  /**
   * Despite its name, this holds a provider of ResourceProvider.Extension. Its value goes into the
   * fragment's resourceProvider field.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ConnectionPageFragment_MembersInjector(
      Provider<ShowOnboardingUseCase> showOnboardingUseCaseProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.showOnboardingUseCaseProvider = showOnboardingUseCaseProvider;
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.addressFeatureApiProvider = addressFeatureApiProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Fields are set in the fixed order below, and each provider is resolved just before its own
   * assignment. If one get throws, the fields already assigned keep their new values and the later
   * ones are left untouched, so the fragment ends up partly injected. Calling this again resolves
   * all six providers once more and overwrites every field.
   */
  @Override
  public void injectMembers(ConnectionPageFragment instance) {
    injectShowOnboardingUseCase(instance, showOnboardingUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on that interface. Since
   * the constructor is private, this is the only way to obtain one.
   */
  public static MembersInjector<ConnectionPageFragment> create(
      Provider<ShowOnboardingUseCase> showOnboardingUseCaseProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AddressFeatureApi> addressFeatureApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ConnectionPageFragment_MembersInjector(showOnboardingUseCaseProvider, factoryProvider, sectionNavigatorProvider, remoteConfigManagerProvider, addressFeatureApiProvider, resourceProvider);
  }

  /**
   * Each static inject method writes one field directly and checks nothing, so a null argument is
   * stored as it is.
   */
  public static void injectShowOnboardingUseCase(ConnectionPageFragment instance,
      ShowOnboardingUseCase showOnboardingUseCase) {
    instance.showOnboardingUseCase = showOnboardingUseCase;
  }

  public static void injectFactory(ConnectionPageFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ConnectionPageFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectRemoteConfigManager(ConnectionPageFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectAddressFeatureApi(ConnectionPageFragment instance,
      AddressFeatureApi addressFeatureApi) {
    instance.addressFeatureApi = addressFeatureApi;
  }

  public static void injectResourceProvider(ConnectionPageFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
