/*
 * Builds the favorites feature object graph from an Application and a FavoritesDependencies, then
 * injects FavoritesFragment and hands out GetParamsByAppSectionUseCase. factory().create checks
 * both inputs and constructs FavoritesComponentImpl, whose initialize wires one SwitchingProvider
 * per binding, each tagged with an id that its get switch maps to a way of building the value.
 * DoubleCheck wrappers cache DeviceInfo, RemoteSettingsConfigManager, ResourceProvider.Extension,
 * the ViewModelFactory binding and SectionNavigator for the life of the component. View models,
 * use cases and AppConfig are rebuilt on each request. Values taken from the dependencies are
 * null-checked at the point of use.
 */
package net.calmelor.feature.favorites.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.favorites.data.mapper.FavoritesUiMapper;
import net.calmelor.feature.favorites.domain.provider.impl.FavoriteUserInfoProviderImpl;
import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase;
import net.calmelor.feature.favorites.domain.usecase.impl.GetAccessEditorUseCaseImpl;
import net.calmelor.feature.favorites.domain.usecase.impl.GetParamsByAppSectionUseCaseImpl;
import net.calmelor.feature.favorites.presentation.main.FavoritesFragment;
import net.calmelor.feature.favorites.presentation.main.FavoritesFragment_MembersInjector;
import net.calmelor.feature.favorites.presentation.main.FavoritesViewModel;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerFavoritesComponent {
  private DaggerFavoritesComponent() {
  }

  /**
   * Each call returns a new stateless Factory; no component exists until create is called on it.
   */
  public static FavoritesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FavoritesComponent.Factory {
    @Override
    public FavoritesComponent create(Application application, FavoritesDependencies dependencies) {
      // Both arguments are rejected with a NullPointerException when null, before any provider is
      // created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first and application second, the reverse of create's
      // parameter order.
      return new FavoritesComponentImpl(dependencies, application);
    }
  }

  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final FavoritesDependencies favoritesDependencies;

    private final Application application;

    /**
     * This self-reference is handed to every SwitchingProvider so it can reach the dependencies,
     * the application and the helper methods of this instance.
     */
    private final FavoritesComponentImpl favoritesComponentImpl = this;

    /**
     * Uncached: each get builds a new FavoritesViewModel with fresh use cases.
     */
    Provider<FavoritesViewModel> favoritesViewModelProvider;

    /**
     * Uncached source for bindViewModelFactoryProvider; calling it directly would build a second
     * factory.
     */
    Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<PromotionsFeatureApi> getPromotionFeatureApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    FavoritesComponentImpl(FavoritesDependencies favoritesDependenciesParam,
        Application applicationParam) {
      this.favoritesDependencies = favoritesDependenciesParam;
      this.application = applicationParam;

      // The fields are assigned first; the providers created here read them later through
      // favoritesComponentImpl.
      initialize(favoritesDependenciesParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesDependencies favoritesDependenciesParam,
        final Application applicationParam) {
      // The order of these assignments does not matter because no get runs here. For example,
      // favoritesViewModelFactoryProvider (id 4) is created before favoritesViewModelProvider (id
      // 5), yet id 4 only reads that field when its get is called after initialize returns. Id 0
      // stays uncached, so each get asks the dependencies again.
      this.getPromotionFeatureApiProvider = new SwitchingProvider<PromotionsFeatureApi>(favoritesComponentImpl, 0);
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(favoritesComponentImpl, 1));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(favoritesComponentImpl, 2));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(favoritesComponentImpl, 3));
      this.favoritesViewModelFactoryProvider = new SwitchingProvider<FavoritesViewModelFactory>(favoritesComponentImpl, 4);
      // Caches the factory from id 4, so every fragment injected by this component receives the
      // same ViewModelFactory. The raw cast lets a FavoritesViewModelFactory provider serve as a
      // ViewModelFactory provider.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) favoritesViewModelFactoryProvider);
      this.favoritesViewModelProvider = new SwitchingProvider<FavoritesViewModel>(favoritesComponentImpl, 5);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(favoritesComponentImpl, 6));
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    @Override
    public GetParamsByAppSectionUseCase getGetParamsByAppSectionUseCase() {
      // Returns a new use case on every call; only its cached collaborators are shared.
      return getParamsByAppSectionUseCaseImpl();
    }

    GetAccessEditorUseCaseImpl getAccessEditorUseCaseImpl() {
      // A new AppConfig is built for each use case, and a null RemoteSettingsApi from the
      // dependencies fails here with a NullPointerException.
      return new GetAccessEditorUseCaseImpl(Preconditions.checkNotNullFromComponent(favoritesDependencies.getRemoteSettingsApi()), appConfig());
    }

    FavoriteUserInfoProviderImpl favoriteUserInfoProviderImpl() {
      // Passes the provider itself, not its value, so the PromotionsFeatureApi lookup happens
      // whenever FavoriteUserInfoProviderImpl calls get. DeviceInfo is resolved now and comes from
      // the cache.
      return new FavoriteUserInfoProviderImpl(getPromotionFeatureApiProvider, Preconditions.checkNotNullFromComponent(favoritesDependencies.getUserSessionFeatureApi()), provideDeviceInfoProvider.get());
    }

    GetParamsByAppSectionUseCaseImpl getParamsByAppSectionUseCaseImpl() {
      return new GetParamsByAppSectionUseCaseImpl(favoriteUserInfoProviderImpl(), Preconditions.checkNotNullFromComponent(favoritesDependencies.getServicesLibraryApi()), provideRemoteSettingsConfigManagerProvider.get(), provideResourceProvider.get());
    }

    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Holds exactly one entry, FavoritesViewModel.class mapped to its uncached provider. The raw
     * cast adapts the provider to the javax.inject.Provider value type the map declares.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FavoritesViewModel.class, (Provider) favoritesViewModelProvider);
    }

    /**
     * Sets five members in a fixed order. The cached ViewModelFactory, SectionNavigator and
     * ResourceProvider.Extension are shared by all fragments this component injects, while the
     * home chat and customization APIs are read from the dependencies on each injection.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      FavoritesFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      FavoritesFragment_MembersInjector.injectHomeChatFeatureApi(instance, Preconditions.checkNotNullFromComponent(favoritesDependencies.getHomeChatFeatureApi()));
      FavoritesFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      FavoritesFragment_MembersInjector.injectCustomizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(favoritesDependencies.getCustomizationFeatureApi()));
      return instance;
    }

    /**
     * One provider class serves every binding; the id chosen in initialize picks the branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final FavoritesComponentImpl favoritesComponentImpl;

      private final int id;

      SwitchingProvider(FavoritesComponentImpl favoritesComponentImpl, int id) {
        this.favoritesComponentImpl = favoritesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 6 match the assignments in initialize. Each branch builds its value from the
        // component at call time, so whether a value is cached depends only on whether initialize
        // wrapped its provider in DoubleCheck.
        switch (id) {
          case 0: // net.calmelor.feature.promotions_api.PromotionsFeatureApi 
          return (T) Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getPromotionFeatureApi());

          case 1: // net.calmelor.analytics.DeviceInfo 
          return (T) FavoritesModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getCommonApi()));

          case 2: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) FavoritesModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getRemoteSettingsApi()), favoritesComponentImpl.appConfig());

          case 3: // net.calmelor.common.ResourceProvider.Extension 
          return (T) FavoritesModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getCommonApi()));

          case 4: // net.calmelor.feature.favorites.di.FavoritesViewModelFactory 
          // Reads favoritesViewModelProvider, so this branch relies on initialize having finished.
          return (T) new FavoritesViewModelFactory(favoritesComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 5: // net.calmelor.feature.favorites.presentation.main.FavoritesViewModel 
          // Each call builds both use cases and a FavoritesUiMapper anew but reuses the cached
          // RemoteSettingsConfigManager; seven dependencies are null-checked as they are read.
          return (T) new FavoritesViewModel(favoritesComponentImpl.getParamsByAppSectionUseCaseImpl(), favoritesComponentImpl.getAccessEditorUseCaseImpl(), Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getAnalyticsApi()), Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getPersonalizationFeatureApi()), Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getServicesLibraryApi()), Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getNotificationsFeatureApi()), favoritesComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), new FavoritesUiMapper());

          case 6: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) FavoritesModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(favoritesComponentImpl.favoritesDependencies.getNavigationApi()));

          // Reached only if an id outside 0 to 6 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
