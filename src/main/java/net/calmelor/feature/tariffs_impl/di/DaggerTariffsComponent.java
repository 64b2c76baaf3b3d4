/*
 * Wires the tariffs feature together. A builder takes the application and an external dependencies
 * object. The resulting component builds repositories, use cases, UI builders and view models on
 * request and injects them into the feature's nine fragments. A few objects are made once per
 * component through cached providers: the dispatcher holder, the API service, both tariff
 * repositories, the account and session APIs, the refresh interactor and the view-model factory.
 * Almost everything else is rebuilt each time it is asked for. One switching provider class stands
 * behind every provider field; its integer id picks what to build, and it reads the component's
 * fields only when get() runs.
 */
package net.calmelor.feature.tariffs_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor;
import net.calmelor.feature.tariffs_api.data.TariffsRepository;
import net.calmelor.feature.tariffs_impl.api.TariffsApiService;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveServicesMapper;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveTariffsMapper;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffChangeUiWrapperMapperImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffDateHelperImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffIconColorProviderImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffIconProviderImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffRepositoryCoroutineDispatcherProviderImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffUIWrapperMapperImpl;
import net.calmelor.feature.tariffs_impl.data.mappers.impl.TariffUserServiceUnlimMapperImpl;
import net.calmelor.feature.tariffs_impl.data.repositories.impl.ArchiveManagementRepositoryImpl;
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsChangeRepositoryImpl;
import net.calmelor.feature.tariffs_impl.data.repositories.impl.TariffsRepositoryImpl;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideActiveTariffsLoaderFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideRefreshServicesInteractorFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideTariffsApiServiceFactory;
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule_Companion_ProvideUserSessionFeatureFactory;
import net.calmelor.feature.tariffs_impl.domain.constructor.active.ActiveConstructor;
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.impl.ApiUnlimInfoMapperImpl;
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor;
import net.calmelor.feature.tariffs_impl.domain.scenario.impl.ConnectTariffScenarioImp;
import net.calmelor.feature.tariffs_impl.domain.scenario.impl.GetActiveTariffsInfoScenarioImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.BeginTariffUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.ChangeArchiveTariffUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.CombineTariffsAndBalanceResultUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.DeleteArchiveServiceUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.EndedUnlimUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetActiveTariffsUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveDetailServiceUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveDetailTariffUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetArchiveManagementInfoUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetRecommendedTariffsUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetServiceUnlimUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffBalanceInfoUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffCheckoutInfoUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffInfoUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.GetTariffsUnlimUseCaseImpl;
import net.calmelor.feature.tariffs_impl.domain.usecases.impl.SwitchTariffUseCaseImpl;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveFragment;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveViewModel;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.alerts.DialogStateBuilder;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.ArchiveOptionsUiBuilderImpl;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.DetailsArchiveUiBuilderImpl;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.ArchiveManagementFragment;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.ArchiveManagementFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.ArchiveManagementViewModel;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.alerts.ArchiveManagementDialogStateBuilder;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder.ArchiveManagementUiBuilderImpl;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder.DetailsTariffUiBuilderImpl;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.AvailableTariffMainFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.AvailableTariffMainFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.AvailableTariffMainViewModel;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder.ServiceManagementUiBuilderImpl;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsViewModelFactory;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.impl.TariffsPagesFactoryImpl;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment_MembersInjector;
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.CoroutinesModule;
import net.calmelor.library.core_common.CoroutinesModule_ProvideDefaultDispatcherFactory;
import net.calmelor.library.core_common.CoroutinesModule_ProvideIoDispatcherFactory;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Raw and unchecked casts are needed below, where typed providers are stored as
 * Provider<ViewModel> map values or passed as javax.inject providers; the suppression covers those
 * casts.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerTariffsComponent {
    // Never instantiated; builder() is the only entry point.
    private DaggerTariffsComponent() {
    }

    // Returns a fresh builder on every call, so each build() yields a separate component with its
    // own set of cached singletons; two components built this way share nothing.
    public static TariffsComponent.Builder builder() {
        return new Builder();
    }

    // Collects the two required inputs; the setters may be called in any order, and a second call
    // to the same setter replaces the earlier value.
    private static final class Builder implements TariffsComponent.Builder {
        /**
         * Held until build(), then handed to the component, which passes it to AppConfig and to
         * the account and session feature factories.
         */
        private Application application;

        /**
         * Source of every external API the component pulls in (common, network, navigation,
         * analytics, remote config); each one is read from it when first needed, not at build
         * time.
         */
        private TariffsDependencies tariffsDependencies;

        @Override
        public Builder application(final Application application) {
            // Rejects null at once with a NullPointerException, so a missing value is reported at
            // the call site rather than later at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder dependencies(final TariffsDependencies dependencies) {
            // Same null rule as application(); returning this lets the calls be chained before
            // build().
            this.tariffsDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public TariffsComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called; both checks run before any component state is created.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(tariffsDependencies, TariffsDependencies.class);
            // A new CoroutinesModule is created for each component; it supplies the default and IO
            // dispatchers and takes no input from the caller.
            return new TariffsComponentImpl(new CoroutinesModule(), tariffsDependencies,
                    application);
        }
    }

    // Holds the external inputs, the provider fields set up in initialize, and helper methods that
    // assemble uncached objects. Provider fields wrapped in DoubleCheck hand out one instance for
    // the life of this component; the others construct a new object on each get().
    private static final class TariffsComponentImpl extends TariffsComponent {
        private final CoroutinesModule coroutinesModule;

        /**
         * Self-reference given to each SwitchingProvider; as a field initializer it is already set
         * when the constructor calls initialize, so no provider receives null.
         */
        private final TariffsComponentImpl tariffsComponentImpl = this;

        private final TariffsDependencies tariffsDependencies;

        private final Application application;

        /**
         * Cached (id 1); the single TariffsRepositoryImpl takes its dispatchers from this one
         * holder.
         */
        private Provider<TariffRepositoryCoroutineDispatcherProviderImpl> tariffRepositoryCoroutineDispatcherProviderImplProvider;

        /**
         * Cached (id 2): both tariff repositories and every ArchiveManagementRepositoryImpl built
         * per call talk through this one API service instance.
         */
        private Provider<TariffsApiService> provideTariffsApiServiceProvider;

        /**
         * Cached (id 0); the same instance is returned by tariffsRepository() and injected into
         * the active, balance, recommended and service-unlim use cases.
         */
        private Provider<TariffsRepositoryImpl> tariffsRepositoryImplProvider;

        /**
         * Uncached (id 3), but read through the DoubleCheck wrapper in
         * bindTariffsViewModelFactoryProvider, so in practice it builds once.
         */
        private Provider<TariffsViewModelFactory> tariffsViewModelFactoryProvider;

        /**
         * Cached (id 7); shared by every use case in the connect-tariff scenario and by
         * GetTariffsUnlimUseCaseImpl.
         */
        private Provider<TariffsChangeRepositoryImpl> tariffsChangeRepositoryImplProvider;

        /**
         * Cached (id 9); its only reader is the refresh-interactor binding.
         */
        private Provider<PersonalAccountFeatureApi> providePersonalAccountFeatureApiProvider;

        /**
         * Cached (id 8); built from the cached account API of id 9.
         */
        private Provider<RefreshServicesInteractor> provideRefreshServicesInteractorProvider;

        private Provider<AvailableTariffsViewModel> availableTariffsViewModelProvider;

        private Provider<AvailableTariffMainViewModel> availableTariffMainViewModelProvider;

        private Provider<DetailsArchiveUiBuilderImpl> detailsArchiveUiBuilderImplProvider;

        private Provider<DetailsArchiveViewModel> detailsArchiveViewModelProvider;

        /**
         * The view-model factory every fragment receives. DoubleCheck keeps one instance per
         * component, so its map of view-model providers is built only once.
         */
        private Provider<ViewModelFactory> bindTariffsViewModelFactoryProvider;

        /**
         * Cached (id 19); only AvailableTariffMainFragment receives it.
         */
        private Provider<UserSessionFeatureApi> provideUserSessionFeatureProvider;

        /**
         * Stores the inputs before initialize runs; the switching providers read coroutinesModule,
         * tariffsDependencies and application later, when get() is first called.
         */
        private TariffsComponentImpl(CoroutinesModule coroutinesModuleParam,
                TariffsDependencies tariffsDependenciesParam,
                Application application) {
            this.coroutinesModule = coroutinesModuleParam;
            this.tariffsDependencies = tariffsDependenciesParam;
            this.application = application;
            initialize(coroutinesModuleParam, tariffsDependenciesParam, application);
        }

        /**
         * Builds the resource-provider extension from the common API on every call, with no
         * caching at this level. checkNotNullFromComponent throws NullPointerException if the
         * dependencies object returns null for getCommonApi(). Most UI builders, mappers and
         * constructors below take this value.
         */
        private ResourceProvider.Extension extension() {
            return TariffsModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(
                    Preconditions.checkNotNullFromComponent(tariffsDependencies.getCommonApi()));
        }

        private RecommendedConstructor recommendedConstructor() {
            return new RecommendedConstructor(extension());
        }

        private ApiUnlimInfoMapperImpl apiUnlimInfoMapperImpl() {
            return new ApiUnlimInfoMapperImpl(extension());
        }

        /**
         * Builds its own ApiUnlimInfoMapperImpl, so each ActiveConstructor calls extension()
         * twice, once for itself and once for the mapper.
         */
        private ActiveConstructor activeConstructor() {
            return new ActiveConstructor(extension(), apiUnlimInfoMapperImpl());
        }

        /**
         * New use case per call, but it always wraps the one cached TariffsRepositoryImpl.
         */
        private GetActiveTariffsUseCaseImpl getActiveTariffsUseCaseImpl() {
            return new GetActiveTariffsUseCaseImpl(tariffsRepositoryImplProvider.get());
        }

        private TariffIconProviderImpl tariffIconProviderImpl() {
            return new TariffIconProviderImpl(extension());
        }

        private TariffIconColorProviderImpl tariffIconColorProviderImpl() {
            return new TariffIconColorProviderImpl(extension());
        }

        /**
         * Fresh mapper per call, combining the default dispatcher with its own icon and
         * icon-colour providers. The active and recommended loaders and the tariff-info and
         * tariffs-unlim use cases each get a separate one.
         */
        private TariffUIWrapperMapperImpl tariffUIWrapperMapperImpl() {
            return new TariffUIWrapperMapperImpl(
                    CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule),
                    extension(), tariffIconProviderImpl(), tariffIconColorProviderImpl());
        }

        /**
         * Active-tariffs variant of GetTariffsUIWrappersUseCase: the module method pairs the
         * active-tariffs use case with a UI-wrapper mapper on the default dispatcher. The
         * recommended variant below has the same return type, so only the helper called tells them
         * apart.
         */
        private GetTariffsUIWrappersUseCase activeTariffsLoaderGetTariffsUIWrappersUseCase() {
            return TariffsModule_Companion_ProvideActiveTariffsLoaderFactory.provideActiveTariffsLoader(
                    CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule),
                    getActiveTariffsUseCaseImpl(), tariffUIWrapperMapperImpl());
        }

        /**
         * Takes a new TariffDateHelperImpl each time alongside the shared repository, so balance
         * data and the active-tariffs list come from the same repository instance.
         */
        private GetTariffBalanceInfoUseCaseImpl getTariffBalanceInfoUseCaseImpl() {
            return new GetTariffBalanceInfoUseCaseImpl(
                    CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule),
                    tariffsRepositoryImplProvider.get(),
                    new TariffDateHelperImpl());
        }

        private CombineTariffsAndBalanceResultUseCaseImpl combineTariffsAndBalanceResultUseCaseImpl() {
            return new CombineTariffsAndBalanceResultUseCaseImpl(
                    CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule),
                    extension());
        }

        /**
         * Assembles three independent parts, the active loader, the balance use case and the
         * combiner, each built afresh. ActiveTariffsViewModel (id 4) and AvailableTariffsViewModel
         * (id 12) each get their own scenario.
         */
        private GetActiveTariffsInfoScenarioImpl getActiveTariffsInfoScenarioImpl() {
            return new GetActiveTariffsInfoScenarioImpl(activeTariffsLoaderGetTariffsUIWrappersUseCase(),
                    getTariffBalanceInfoUseCaseImpl(), combineTariffsAndBalanceResultUseCaseImpl());
        }

        /**
         * Not wrapped in DoubleCheck (id 5), so each get() asks the dependencies object for its
         * analytics API again. View models receive this provider itself rather than an analytics
         * instance.
         */
        private Provider<AnalyticsApi> getAnalyticsProvider;

        /**
         * Uncached (id 4); reached through the view-model map, so each factory request builds a
         * new view model.
         */
        private Provider<ActiveTariffsViewModel> activeTariffsViewModelProvider;

        /**
         * A new AppConfig over the application on each call; used by ActiveTariffsViewModel and by
         * remoteSettingsConfigManager().
         */
        private AppConfig appConfig() {
            return new AppConfig(application);
        }

        /**
         * Pairs the cached change repository with a fresh TariffUIWrapperMapperImpl. The checkout,
         * begin, switch and ended-unlim use cases use TariffChangeUiWrapperMapperImpl instead.
         */
        private GetTariffInfoUseCaseImpl getTariffInfoUseCaseImpl() {
            return new GetTariffInfoUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffUIWrapperMapperImpl());
        }

        private TariffChangeUiWrapperMapperImpl tariffChangeUiWrapperMapperImpl() {
            return new TariffChangeUiWrapperMapperImpl(extension());
        }

        private GetTariffCheckoutInfoUseCaseImpl getTariffCheckoutInfoUseCaseImpl() {
            return new GetTariffCheckoutInfoUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffChangeUiWrapperMapperImpl());
        }

        private BeginTariffUseCaseImpl beginTariffUseCaseImpl() {
            return new BeginTariffUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffChangeUiWrapperMapperImpl());
        }

        private SwitchTariffUseCaseImpl switchTariffUseCaseImpl() {
            return new SwitchTariffUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffChangeUiWrapperMapperImpl());
        }

        private EndedUnlimUseCaseImpl endedUnlimUseCaseImpl() {
            return new EndedUnlimUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffChangeUiWrapperMapperImpl());
        }

        /**
         * Gathers the five connect-flow use cases. Four of them get separate
         * TariffChangeUiWrapperMapperImpl instances, but all five share the cached
         * TariffsChangeRepositoryImpl. Built anew for each ConnectTariffMainViewModel (id 6) and
         * ConnectTariffViewModel (id 18).
         */
        private ConnectTariffScenarioImp connectTariffScenarioImp() {
            return new ConnectTariffScenarioImp(getTariffInfoUseCaseImpl(),
                    getTariffCheckoutInfoUseCaseImpl(), beginTariffUseCaseImpl(),
                    switchTariffUseCaseImpl(), endedUnlimUseCaseImpl());
        }

        private DetailsTariffUiBuilderImpl detailsTariffUiBuilderImpl() {
            return new DetailsTariffUiBuilderImpl(extension());
        }

        /**
         * Uncached (id 11); a new view model on every factory request.
         */
        private Provider<RecommendedTariffsViewModel> recommendedTariffsViewModelProvider;

        private GetRecommendedTariffsUseCaseImpl getRecommendedTariffsUseCaseImpl() {
            return new GetRecommendedTariffsUseCaseImpl(tariffsRepositoryImplProvider.get());
        }

        /**
         * Same shape as the active loader, but fed by GetRecommendedTariffsUseCaseImpl; only
         * RecommendedTariffsViewModel (id 11) uses it.
         */
        private GetTariffsUIWrappersUseCase recommendedTariffsLoaderGetTariffsUIWrappersUseCase() {
            return TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory.provideRecommendedTariffsLoader(
                    CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(coroutinesModule),
                    getRecommendedTariffsUseCaseImpl(), tariffUIWrapperMapperImpl());
        }

        /**
         * Uncached view-model providers (ids 6, 10 and 18); each is reached only through the
         * factory map.
         */
        private Provider<ConnectTariffMainViewModel> connectTariffMainViewModelProvider;

        private Provider<TariffsRootViewModel> tariffsRootViewModelProvider;

        private Provider<ConnectTariffViewModel> connectTariffViewModelProvider;

        /**
         * Used by both AvailableTariffsViewModel and AvailableTariffMainViewModel, each of which
         * gets its own instance over the shared change repository.
         */
        private GetTariffsUnlimUseCaseImpl getTariffsUnlimUseCaseImpl() {
            return new GetTariffsUnlimUseCaseImpl(tariffsChangeRepositoryImplProvider.get(),
                    tariffUIWrapperMapperImpl());
        }

        /**
         * Passes the dependencies' remote config manager through the module together with a fresh
         * AppConfig; throws NullPointerException if getRemoteConfigManager() returns null.
         */
        private RemoteSettingsConfigManager remoteSettingsConfigManager() {
            return TariffsModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(
                    Preconditions.checkNotNullFromComponent(tariffsDependencies.getRemoteConfigManager()),
                    appConfig());
        }

        private GetServiceUnlimUseCaseImpl getServiceUnlimUseCaseImpl() {
            return new GetServiceUnlimUseCaseImpl(tariffsRepositoryImplProvider.get());
        }

        private ServiceManagementUiBuilderImpl serviceManagementUiBuilderImpl() {
            return new ServiceManagementUiBuilderImpl(extension());
        }

        /**
         * Built from the common API, like extension(), and consumed only by
         * ArchiveManagementRepositoryImpl.
         */
        private ResultMapper resultMapper() {
            return TariffsModule_Companion_ProvideResultMapperFactory.provideResultMapper(
                    Preconditions.checkNotNullFromComponent(tariffsDependencies.getCommonApi()));
        }

        /**
         * Makes a new repository for every archive use case. The info, delete, detail-tariff,
         * change and detail-service use cases each hold a distinct instance with its own mappers,
         * sharing only the cached API service.
         */
        private ArchiveManagementRepositoryImpl archiveManagementRepositoryImpl() {
            return new ArchiveManagementRepositoryImpl(provideTariffsApiServiceProvider.get(),
                    resultMapper(), new ArchiveTariffsMapper(), new ArchiveServicesMapper());
        }

        private GetArchiveManagementInfoUseCaseImpl getArchiveManagementInfoUseCaseImpl() {
            return new GetArchiveManagementInfoUseCaseImpl(archiveManagementRepositoryImpl());
        }

        /**
         * New per call, like the other UI and dialog builders here; each takes only the resource
         * extension.
         */
        private ArchiveManagementUiBuilderImpl archiveManagementUiBuilderImpl() {
            return new ArchiveManagementUiBuilderImpl(extension());
        }

        private DeleteArchiveServiceUseCaseImpl deleteArchiveServiceUseCaseImpl() {
            return new DeleteArchiveServiceUseCaseImpl(archiveManagementRepositoryImpl());
        }

        private ArchiveManagementDialogStateBuilder archiveManagementDialogStateBuilder() {
            return new ArchiveManagementDialogStateBuilder(extension());
        }

        /**
         * Uncached (id 14); like every view-model provider, it is read only through the factory
         * map.
         */
        private Provider<ArchiveManagementViewModel> archiveManagementViewModelProvider;

        /**
         * Uncached (id 17); passed as a provider into each DetailsArchiveUiBuilderImpl, so option
         * builders are made on demand.
         */
        private Provider<ArchiveOptionsUiBuilderImpl> archiveOptionsUiBuilderImplProvider;

        private GetArchiveDetailTariffUseCaseImpl getArchiveDetailTariffUseCaseImpl() {
            return new GetArchiveDetailTariffUseCaseImpl(archiveManagementRepositoryImpl());
        }

        private DialogStateBuilder dialogStateBuilder() {
            return new DialogStateBuilder(extension());
        }

        private ChangeArchiveTariffUseCaseImpl changeArchiveTariffUseCaseImpl() {
            return new ChangeArchiveTariffUseCaseImpl(archiveManagementRepositoryImpl());
        }

        private GetArchiveDetailServiceUseCaseImpl getArchiveDetailServiceUseCaseImpl() {
            return new GetArchiveDetailServiceUseCaseImpl(archiveManagementRepositoryImpl());
        }

        /**
         * Reads the nine view-model provider fields at call time, so it must run after initialize.
         * An unset field would be null, which ImmutableMap rejects with a NullPointerException,
         * and a class put twice makes build() throw IllegalArgumentException. The expected size of
         * 9 is only a capacity hint matching the current entries. Called only from id 3, whose
         * result is cached, so the map is made once per component.
         */
        private ImmutableMap mapOfClassOfAndProviderOfViewModelBuilder() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(
                    9).put(ActiveTariffsViewModel.class, (Provider) activeTariffsViewModelProvider)
                    .put(ConnectTariffMainViewModel.class,
                            (Provider) connectTariffMainViewModelProvider)
                    .put(TariffsRootViewModel.class, (Provider) tariffsRootViewModelProvider).put(
                            RecommendedTariffsViewModel.class,
                            (Provider) recommendedTariffsViewModelProvider)
                    .put(AvailableTariffsViewModel.class,
                            (Provider) availableTariffsViewModelProvider)
                    .put(AvailableTariffMainViewModel.class,
                            (Provider) availableTariffMainViewModelProvider)
                    .put(ArchiveManagementViewModel.class,
                            (Provider) archiveManagementViewModelProvider)
                    .put(DetailsArchiveViewModel.class,
                            (Provider) detailsArchiveViewModelProvider)
                    .put(ConnectTariffViewModel.class,
                            (Provider) connectTariffViewModelProvider).build();
        }

        /**
         * Recasts the raw map to the typed form TariffsViewModelFactory takes; the values are
         * already providers of view models, so the cast changes only the static type.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return (Map) mapOfClassOfAndProviderOfViewModelBuilder();
        }

        /**
         * Resolves the navigator from the navigation API on each call; throws NullPointerException
         * if getNavigationApi() returns null.
         */
        private SectionNavigator sectionNavigator() {
            return TariffsModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(
                    Preconditions.checkNotNullFromComponent(tariffsDependencies.getNavigationApi()));
        }

        /**
         * Only creates provider objects; nothing is built here because SwitchingProvider defers
         * all work to get(). tariffsViewModelFactoryProvider must be assigned before DoubleCheck
         * wraps it. Every field must also be set before the first get(), since the providers and
         * the view-model map read fields directly.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final CoroutinesModule coroutinesModuleParam,
                final TariffsDependencies tariffsDependenciesParam, final Application application) {
            // DoubleCheck calls the inner provider once and returns that result on every later
            // get(), giving one dispatcher holder per component.
            this.tariffRepositoryCoroutineDispatcherProviderImplProvider = DoubleCheck.provider(
                    new SwitchingProvider<TariffRepositoryCoroutineDispatcherProviderImpl>(
                            tariffsComponentImpl, 1));
            this.provideTariffsApiServiceProvider = DoubleCheck.provider(
                    new SwitchingProvider<TariffsApiService>(tariffsComponentImpl, 2));
            // Example: tariffsRepository() reaches this DoubleCheck with no stored instance, so id
            // 0 runs. It reads the cached ids 1 and 2, builds both constructors and the unlim
            // mapper, and creates the repository. A second tariffsRepository() returns that same
            // object without running id 0 again.
            this.tariffsRepositoryImplProvider = DoubleCheck.provider(
                    new SwitchingProvider<TariffsRepositoryImpl>(tariffsComponentImpl, 0));
            // Left unwrapped so each analytics request goes back to the dependencies object.
            this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(tariffsComponentImpl,
                    5);
            this.activeTariffsViewModelProvider = new SwitchingProvider<ActiveTariffsViewModel>(
                    tariffsComponentImpl, 4);
            this.tariffsChangeRepositoryImplProvider = DoubleCheck.provider(
                    new SwitchingProvider<TariffsChangeRepositoryImpl>(tariffsComponentImpl, 7));
            this.providePersonalAccountFeatureApiProvider = DoubleCheck.provider(
                    new SwitchingProvider<PersonalAccountFeatureApi>(tariffsComponentImpl, 9));
            // Id 8 builds the interactor from id 9's account API; wrapping both ties the one
            // interactor to the one account API.
            this.provideRefreshServicesInteractorProvider = DoubleCheck.provider(
                    new SwitchingProvider<RefreshServicesInteractor>(tariffsComponentImpl, 8));
            this.connectTariffMainViewModelProvider = new SwitchingProvider<ConnectTariffMainViewModel>(
                    tariffsComponentImpl, 6);
            this.tariffsRootViewModelProvider = new SwitchingProvider<TariffsRootViewModel>(
                    tariffsComponentImpl, 10);
            this.recommendedTariffsViewModelProvider = new SwitchingProvider<RecommendedTariffsViewModel>(
                    tariffsComponentImpl, 11);
            this.availableTariffsViewModelProvider = new SwitchingProvider<AvailableTariffsViewModel>(
                    tariffsComponentImpl, 12);
            this.availableTariffMainViewModelProvider = new SwitchingProvider<AvailableTariffMainViewModel>(
                    tariffsComponentImpl, 13);
            this.archiveManagementViewModelProvider = new SwitchingProvider<ArchiveManagementViewModel>(
                    tariffsComponentImpl, 14);
            // Ids 17, 16 and 15 form a chain. The details view model takes the id-16 provider, and
            // each builder from id 16 takes the id-17 provider, so every level creates new objects
            // on each get().
            this.archiveOptionsUiBuilderImplProvider = new SwitchingProvider<ArchiveOptionsUiBuilderImpl>(
                    tariffsComponentImpl, 17);
            this.detailsArchiveUiBuilderImplProvider = new SwitchingProvider<DetailsArchiveUiBuilderImpl>(
                    tariffsComponentImpl, 16);
            this.detailsArchiveViewModelProvider = new SwitchingProvider<DetailsArchiveViewModel>(
                    tariffsComponentImpl, 15);
            this.connectTariffViewModelProvider = new SwitchingProvider<ConnectTariffViewModel>(
                    tariffsComponentImpl, 18);
            // Not cached itself; bindTariffsViewModelFactoryProvider below wraps it, and all reads
            // go through that wrapper.
            this.tariffsViewModelFactoryProvider = new SwitchingProvider<TariffsViewModelFactory>(
                    tariffsComponentImpl, 3);
            // The raw cast lets a provider of TariffsViewModelFactory be cached and handed out as
            // a provider of ViewModelFactory.
            this.bindTariffsViewModelFactoryProvider = DoubleCheck.provider(
                    (Provider) tariffsViewModelFactoryProvider);
            this.provideUserSessionFeatureProvider = DoubleCheck.provider(
                    new SwitchingProvider<UserSessionFeatureApi>(tariffsComponentImpl, 19));
        }

        /**
         * Exposes the cached repository, the same instance injected into this component's use
         * cases.
         */
        @Override
        public TariffsRepository tariffsRepository() {
            return tariffsRepositoryImplProvider.get();
        }

        /**
         * Each inject$impl overload hands its fragment to the matching member-injection method;
         * the fragment must already exist, and its injected fields are set again on every call.
         */
        @Override
        public void inject$impl(ActiveTariffsFragment fragment) {
            injectActiveTariffsFragment(fragment);
        }

        @Override
        public void inject$impl(ConnectTariffFragment fragment) {
            injectConnectTariffFragment(fragment);
        }

        @Override
        public void inject$impl(ConnectTariffMainFragment fragment) {
            injectConnectTariffMainFragment(fragment);
        }

        @Override
        public void inject$impl(AvailableTariffsFragment fragment) {
            injectAvailableTariffsFragment(fragment);
        }

        @Override
        public void inject$impl(AvailableTariffMainFragment fragment) {
            injectAvailableTariffMainFragment(fragment);
        }

        @Override
        public void inject$impl(RecommendedTariffsFragment fragment) {
            injectRecommendedTariffsFragment(fragment);
        }

        @Override
        public void inject$impl(TariffsRootFragment fragment) {
            injectTariffsRootFragment(fragment);
        }

        @Override
        public void inject$impl(ArchiveManagementFragment fragment) {
            injectArchiveManagementFragment(fragment);
        }

        @Override
        public void inject$impl(DetailsArchiveFragment fragment) {
            injectDetailsArchiveFragment(fragment);
        }

        /**
         * Injects only the shared view-model factory; the active-tariffs view model is created
         * from that factory later.
         */
        private ActiveTariffsFragment injectActiveTariffsFragment(ActiveTariffsFragment instance) {
            ActiveTariffsFragment_MembersInjector.injectViewModelFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Besides the factory, this fragment gets a resource extension and a navigator, produced
         * by the helper methods at injection time.
         */
        private ConnectTariffFragment injectConnectTariffFragment(ConnectTariffFragment instance) {
            ConnectTariffFragment_MembersInjector.injectFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            ConnectTariffFragment_MembersInjector.injectResourceProvider(instance, extension());
            ConnectTariffFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            return instance;
        }

        /**
         * Injects the same three members as ConnectTariffFragment: factory, resource extension and
         * navigator.
         */
        private ConnectTariffMainFragment injectConnectTariffMainFragment(
                ConnectTariffMainFragment instance) {
            ConnectTariffMainFragment_MembersInjector.injectFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            ConnectTariffMainFragment_MembersInjector.injectResourceProvider(instance,
                    extension());
            ConnectTariffMainFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            return instance;
        }

        /**
         * No navigator here, only the factory and the resource extension.
         */
        private AvailableTariffsFragment injectAvailableTariffsFragment(
                AvailableTariffsFragment instance) {
            AvailableTariffsFragment_MembersInjector.injectFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            AvailableTariffsFragment_MembersInjector.injectResourceProvider(instance, extension());
            return instance;
        }

        /**
         * The only fragment given the user session API, taken from the cached id-19 provider.
         */
        private AvailableTariffMainFragment injectAvailableTariffMainFragment(
                AvailableTariffMainFragment instance) {
            AvailableTariffMainFragment_MembersInjector.injectFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            AvailableTariffMainFragment_MembersInjector.injectResourceProvider(instance,
                    extension());
            AvailableTariffMainFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            AvailableTariffMainFragment_MembersInjector.injectUserSessionFeatureApi(instance,
                    provideUserSessionFeatureProvider.get());
            return instance;
        }

        /**
         * Gets the remote settings manager directly, built with a fresh AppConfig, in addition to
         * the view-model factory and the navigator.
         */
        private RecommendedTariffsFragment injectRecommendedTariffsFragment(
                RecommendedTariffsFragment instance) {
            RecommendedTariffsFragment_MembersInjector.injectFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            RecommendedTariffsFragment_MembersInjector.injectRemoteConfigManager(instance,
                    remoteSettingsConfigManager());
            RecommendedTariffsFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            return instance;
        }

        private TariffsRootFragment injectTariffsRootFragment(TariffsRootFragment instance) {
            // A new pages factory per injection; it is not shared with any other fragment.
            TariffsRootFragment_MembersInjector.injectTariffsPagesFactory(instance,
                    new TariffsPagesFactoryImpl());
            TariffsRootFragment_MembersInjector.injectViewModelFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            return instance;
        }

        private ArchiveManagementFragment injectArchiveManagementFragment(
                ArchiveManagementFragment instance) {
            ArchiveManagementFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            ArchiveManagementFragment_MembersInjector.injectViewmodelFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Gets a navigator and the shared factory; the details view model and its builder chain
         * are reached only through that factory.
         */
        private DetailsArchiveFragment injectDetailsArchiveFragment(DetailsArchiveFragment instance) {
            DetailsArchiveFragment_MembersInjector.injectSectionNavigator(instance,
                    sectionNavigator());
            DetailsArchiveFragment_MembersInjector.injectViewmodelFactory(instance,
                    bindTariffsViewModelFactoryProvider.get());
            return instance;
        }

        // One provider class for all bindings; the id selects which object get() builds.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Selects the branch in get(); ids 0 to 19 are assigned in initialize, and any other
             * value reaches the default branch.
             */
            private final int id;

            /**
             * Component whose fields and helpers each branch reads when get() runs, not when the
             * provider is created.
             */
            private final TariffsComponentImpl tariffsComponentImpl;

            SwitchingProvider(TariffsComponentImpl tariffsComponentImplParam, int id) {
                this.tariffsComponentImpl = tariffsComponentImplParam;
                this.id = id;
            }

            /**
             * Each call runs the branch again and returns a new object, unless a DoubleCheck
             * wrapper around this provider has already stored one. The unchecked cast holds only
             * while each id is paired with the matching type parameter in initialize.
             */
            @Override
            public T get() {
                switch (id) {
                    // Reads ids 1 and 2 through their cached fields, so the repository shares one
                    // dispatcher holder and one API service with the rest of the component. The
                    // two constructors, the extension and the unlim mapper are built just for this
                    // repository.
                    case 0:
                        return (T) new TariffsRepositoryImpl(
                                tariffsComponentImpl.tariffRepositoryCoroutineDispatcherProviderImplProvider.get(),
                                tariffsComponentImpl.provideTariffsApiServiceProvider.get(),
                                tariffsComponentImpl.recommendedConstructor(),
                                tariffsComponentImpl.activeConstructor(),
                                tariffsComponentImpl.extension(),
                                new TariffUserServiceUnlimMapperImpl());
                    // Packs the default and IO dispatchers from the component's CoroutinesModule
                    // into one object.
                    case 1:
                        return (T) new TariffRepositoryCoroutineDispatcherProviderImpl(
                                CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(
                                        tariffsComponentImpl.coroutinesModule),
                                CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(
                                        tariffsComponentImpl.coroutinesModule));
                    // Throws NullPointerException if the dependencies object returns null for
                    // getNetworkApi(). After a successful build the result is cached by its
                    // DoubleCheck, so the network API is not asked again.
                    case 2:
                        return (T) TariffsModule_Companion_ProvideTariffsApiServiceFactory.provideTariffsApiService(
                                Preconditions.checkNotNullFromComponent(
                                        tariffsComponentImpl.tariffsDependencies.getNetworkApi()));
                    // Builds the view-model map at this point, which is why initialize must have
                    // set every view-model field first.
                    case 3:
                        return (T) new TariffsViewModelFactory(
                                tariffsComponentImpl.mapOfClassOfAndProviderOfViewModel());
                    // Receives the analytics provider rather than an analytics instance, a freshly
                    // built active-tariffs scenario, the null-checked remote config API and a new
                    // AppConfig.
                    case 4:
                        return (T) new ActiveTariffsViewModel(
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.getActiveTariffsInfoScenarioImpl(),
                                Preconditions.checkNotNullFromComponent(
                                        tariffsComponentImpl.tariffsDependencies.remoteConfigApi()),
                                tariffsComponentImpl.appConfig());
                    // Returns the dependencies object's analytics API as is; nothing is
                    // constructed, and a null result throws NullPointerException.
                    case 5:
                        return (T) Preconditions.checkNotNullFromComponent(
                                tariffsComponentImpl.tariffsDependencies.getAnalytics());
                    case 6:
                        return (T) new ConnectTariffMainViewModel(
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.connectTariffScenarioImp(),
                                tariffsComponentImpl.detailsTariffUiBuilderImpl(),
                                tariffsComponentImpl.provideRefreshServicesInteractorProvider.get());
                    // Shares the cached API service with TariffsRepositoryImpl but gets its own
                    // RecommendedConstructor.
                    case 7:
                        return (T) new TariffsChangeRepositoryImpl(
                                tariffsComponentImpl.provideTariffsApiServiceProvider.get(),
                                tariffsComponentImpl.recommendedConstructor());
                    case 8:
                        return (T) TariffsModule_Companion_ProvideRefreshServicesInteractorFactory.provideRefreshServicesInteractor(
                                tariffsComponentImpl.providePersonalAccountFeatureApiProvider.get());
                    // Built from the application alone and cached, so the interactor from id 8
                    // always rests on this single account API.
                    case 9:
                        return (T) TariffsModule_Companion_ProvidePersonalAccountFeatureApiFactory.providePersonalAccountFeatureApi(
                                tariffsComponentImpl.application);
                    // Needs only the analytics provider.
                    case 10:
                        return (T) new TariffsRootViewModel(
                                tariffsComponentImpl.getAnalyticsProvider);
                    case 11:
                        return (T) new RecommendedTariffsViewModel(
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.recommendedTariffsLoaderGetTariffsUIWrappersUseCase());
                    // The only view model here without the analytics provider; it combines the
                    // active-tariffs scenario with the tariffs-unlim use case.
                    case 12:
                        return (T) new AvailableTariffsViewModel(
                                tariffsComponentImpl.getActiveTariffsInfoScenarioImpl(),
                                tariffsComponentImpl.getTariffsUnlimUseCaseImpl());
                    // Takes two unlim use cases: GetServiceUnlimUseCaseImpl reads the tariffs
                    // repository, while GetTariffsUnlimUseCaseImpl reads the change repository.
                    case 13:
                        return (T) new AvailableTariffMainViewModel(
                                tariffsComponentImpl.remoteSettingsConfigManager(),
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.getServiceUnlimUseCaseImpl(),
                                tariffsComponentImpl.getTariffsUnlimUseCaseImpl(),
                                tariffsComponentImpl.serviceManagementUiBuilderImpl());
                    // Its info and delete use cases each hold their own
                    // ArchiveManagementRepositoryImpl, since archiveManagementRepositoryImpl()
                    // builds a new one per call.
                    case 14:
                        return (T) new ArchiveManagementViewModel(
                                tariffsComponentImpl.getArchiveManagementInfoUseCaseImpl(),
                                tariffsComponentImpl.archiveManagementUiBuilderImpl(),
                                tariffsComponentImpl.deleteArchiveServiceUseCaseImpl(),
                                tariffsComponentImpl.extension(),
                                tariffsComponentImpl.archiveManagementDialogStateBuilder(),
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.remoteSettingsConfigManager());
                    // The raw cast passes the id-16 provider as a javax.inject.Provider, so the
                    // view model gets a new DetailsArchiveUiBuilderImpl each time it calls get().
                    case 15:
                        return (T) new DetailsArchiveViewModel(
                                tariffsComponentImpl.getArchiveDetailTariffUseCaseImpl(),
                                (javax.inject.Provider) tariffsComponentImpl.detailsArchiveUiBuilderImplProvider,
                                tariffsComponentImpl.dialogStateBuilder(),
                                tariffsComponentImpl.changeArchiveTariffUseCaseImpl(),
                                tariffsComponentImpl.getArchiveDetailServiceUseCaseImpl(),
                                tariffsComponentImpl.extension(),
                                tariffsComponentImpl.getAnalyticsProvider);
                    // Likewise receives the id-17 provider, so option builders are created per
                    // get() rather than once.
                    case 16:
                        return (T) new DetailsArchiveUiBuilderImpl(
                                tariffsComponentImpl.extension(),
                                (javax.inject.Provider) tariffsComponentImpl.archiveOptionsUiBuilderImplProvider);
                    case 17:
                        return (T) new ArchiveOptionsUiBuilderImpl(
                                tariffsComponentImpl.extension());
                    case 18:
                        // Takes the same kind of scenario as id 6, but no UI builder or refresh
                        // interactor.
                        return (T) new ConnectTariffViewModel(
                                tariffsComponentImpl.getAnalyticsProvider,
                                tariffsComponentImpl.connectTariffScenarioImp());
                    // Built from the application and cached, so every AvailableTariffMainFragment
                    // injected by this component gets the same session API.
                    case 19:
                        return (T) TariffsModule_Companion_ProvideUserSessionFeatureFactory.provideUserSessionFeature(
                                tariffsComponentImpl.application);
                    // Reached only if an id outside 0 to 19 is passed; the AssertionError carries
                    // that id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
