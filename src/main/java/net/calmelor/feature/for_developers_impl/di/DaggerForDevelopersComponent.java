/*
 * Wires up the developer-settings feature. factory() returns a Factory whose create() null-checks
 * the Application and the ForDevelopersDependencies, then builds a ForDevelopersComponentImpl.
 * That component keeps only its two inputs and one view-model provider. Each private helper builds
 * a fresh object on every call, pulling the CommonApi, NavigationApi and feature APIs from the
 * dependencies on demand. inject$impl fills a SettingsFragment with a view-model factory, a
 * navigator, a clipboard helper and an app config. The view-model factory maps
 * SettingViewModel.class to a SwitchingProvider, which builds a new SettingViewModel each time it
 * is asked.
 */
package net.calmelor.feature.for_developers_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.for_developers_api.usecase.SetupHostUseCase;
import net.calmelor.feature.for_developers_impl.data.storage.ForDevelopersStorage;
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersModule_Companion_ProvideContextFactory;
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.for_developers_impl.di.module.ForDevelopersModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.for_developers_impl.domain.ChangeHostScenarioImpl;
import net.calmelor.feature.for_developers_impl.domain.SetupHostUseCaseImpl;
import net.calmelor.feature.for_developers_impl.presenter.SettingViewModel;
import net.calmelor.feature.for_developers_impl.presenter.SettingsFragment;
import net.calmelor.feature.for_developers_impl.presenter.SettingsFragment_MembersInjector;
import net.calmelor.feature.for_developers_impl.presenter.factory.ForDevelopersViewModelFactory;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class DaggerForDevelopersComponent {
  private DaggerForDevelopersComponent() {
  }

  /**
   * Returns a new {@link ForDevelopersComponent.Factory} which can be used to construct
   * {@link ForDevelopersComponent} instances.
   */
  public static ForDevelopersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ForDevelopersComponent.Factory {
    @Override
    public ForDevelopersComponent create(Application application,
        ForDevelopersDependencies forDevelopersDependencies) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(forDevelopersDependencies);
      return new ForDevelopersComponentImpl(forDevelopersDependencies, application);
    }
  }

  private static final class ForDevelopersComponentImpl extends ForDevelopersComponent {
    private final ForDevelopersDependencies forDevelopersDependencies;

    private final Application application;

    /**
     * Self reference handed to SwitchingProvider so the provider can reach this component's
     * private helper methods when get() runs.
     */
    private final ForDevelopersComponentImpl forDevelopersComponentImpl = this;

    /**
     * Assigned in initialize() during construction, so it is non-null before any fragment can be
     * injected; every view-model map built later wraps this same provider.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private ForDevelopersComponentImpl(ForDevelopersDependencies forDevelopersDependencies,
        Application applicationParam) {

      this.forDevelopersDependencies = forDevelopersDependencies;
      this.application = applicationParam;
      // Runs last in the constructor. The provider it creates reads forDevelopersDependencies and
      // application only when get() is called, so both must already be assigned by then.
      initialize(forDevelopersDependencies, applicationParam);

    }

    private DeviceInfo deviceInfo() {
      // checkNotNullFromComponent throws if the dependencies hand back a null CommonApi, so a
      // missing API fails at this call rather than inside the module method.
      return ForDevelopersModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(forDevelopersDependencies.getCommonApi()));
    }

    private ResourceProvider.Extension extension() {
      return ForDevelopersModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(forDevelopersDependencies.getCommonApi()));
    }

    private Context context() {
      return ForDevelopersModule_Companion_ProvideContextFactory.provideContext(application);
    }

    /**
     * A new storage is made on every call, so each ChangeHostScenarioImpl, and therefore each view
     * model, gets its own storage object.
     */
    private ForDevelopersStorage forDevelopersStorage() {
      return new ForDevelopersStorage(context());
    }

    private ChangeHostScenarioImpl changeHostScenarioImpl() {
      return new ChangeHostScenarioImpl(forDevelopersStorage());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, so SettingViewModel is the only class the factory is
      // given a provider for. The raw cast lets Provider<SettingViewModel> stand in the map as
      // Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SettingViewModel.class, (javax.inject.Provider) settingViewModelProvider);
    }

    private ForDevelopersViewModelFactory forDevelopersViewModelFactory() {
      return new ForDevelopersViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SectionNavigator sectionNavigator() {
      return ForDevelopersModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(forDevelopersDependencies.getNavigationApi()));
    }

    private ClipboardHelper clipboardHelper() {
      return new ClipboardHelper(context());
    }

    private AppConfig appConfig() {
      return new AppConfig(application);
    }

    private void initialize(final ForDevelopersDependencies forDevelopersDependenciesParam,
        final Application applicationParam) {
      this.settingViewModelProvider = new SwitchingProvider<>(forDevelopersComponentImpl, 0);
    }

    @Override
    public SetupHostUseCase setupHostUseCase() {
      // Takes no arguments and is not cached; each call returns a new instance.
      return new SetupHostUseCaseImpl();
    }

    @Override
    public void inject$impl(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Each call builds a new view-model factory, clipboard helper and app config, and asks
     * NavigationApi for the navigator again. Two fragments injected by one component therefore
     * share no factory, clipboard helper or config object.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectFactory(instance, forDevelopersViewModelFactory());
      SettingsFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      SettingsFragment_MembersInjector.injectClipboardHelper(instance, clipboardHelper());
      SettingsFragment_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    /**
     * Hands out objects by an integer id, so one class can back several providers; only id 0 is
     * handled here. Nothing is built until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ForDevelopersComponentImpl forDevelopersComponentImpl;

      private final int id;

      SwitchingProvider(ForDevelopersComponentImpl forDevelopersComponentImpl, int id) {
        this.forDevelopersComponentImpl = forDevelopersComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.for_developers_impl.presenter.SettingViewModel
          // Id 0 builds a SettingViewModel from device info, the null-checked user-session and
          // logout APIs, the resource extension and a fresh host-change scenario. Every get()
          // returns a new view model.
          return (T) new SettingViewModel(forDevelopersComponentImpl.deviceInfo(), Preconditions.checkNotNullFromComponent(forDevelopersComponentImpl.forDevelopersDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(forDevelopersComponentImpl.forDevelopersDependencies.getLogoutFeatureApi()), forDevelopersComponentImpl.extension(), forDevelopersComponentImpl.changeHostScenarioImpl());

          // An id with no case here fails at once with the id in the message, rather than
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
