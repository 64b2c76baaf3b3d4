/*
 * Builds the tech support feature's object graph from an Application and a TechSupportDependencies
 * bundle, and exposes use cases, a WorkManager worker factory and field injection for two
 * fragments. Factory.create checks both arguments and constructs TechSupportComponentImpl, whose
 * constructor stores them and then calls initialize to wire up every provider field. Each provider
 * is a SwitchingProvider tagged with an integer id, and its get() switch builds the object for
 * that id by calling back into the component's helper methods and other providers. Providers
 * wrapped in DoubleCheck or SingleCheck keep their first instance for the component's lifetime,
 * while helper methods and unwrapped providers build a new object on every call. Nothing is
 * created until the first get(), because providers reach each other lazily through the component's
 * fields.
 */
package net.calmelor.feature.tech_support_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase;
import net.calmelor.feature.tech_support_api.CreateCallbackUseCase;
import net.calmelor.feature.tech_support_api.SupportMainFragmentInteractor;
import net.calmelor.feature.tech_support_api.WorkerFactoryUseCase;
import net.calmelor.feature.tech_support_impl.data.api.TechSupportApiService;
import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepositoryImpl;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportApiModule;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportApiModule_ProvideTechSupportApiServiceFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideContextFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportModule_Companion_ProvideTrackApiFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportViewModelFactory;
import net.calmelor.feature.tech_support_impl.di.module.TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.tech_support_impl.domain.SupportMainFragmentInteractorImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.ClearAppealSendingStateUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.CreateAppealUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.GetAppealSendingStateUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.callback.CreateCallbackUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetNetworkTestButtonUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportAppealContentUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportContentUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo.GetCustomerServiceInformationUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.usecase.workerfactory.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.tech_support_impl.domain.worker.MigrationFactory;
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportFilesUploader;
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportUploadFilesWorker;
import net.calmelor.feature.tech_support_impl.domain.worker.TechSupportWorkerFactory;
import net.calmelor.feature.tech_support_impl.domain.worker.loader.FilesLoaderImpl;
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment;
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment_MembersInjector;
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealViewModel;
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment;
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment_MembersInjector;
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportViewModel;
import net.calmelor.feature.tech_support_impl.presentation.mapper.CallbackUiStateMapper;
import net.calmelor.feature.tech_support_impl.presentation.mapper.CustomerServiceInformationUiStateMapper;
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * Entry point for the feature graph; the only way to obtain a component is through factory().
 */
public final class DaggerTechSupportComponent {
    /**
     * Private so the class cannot be instantiated; it only hosts the static factory() method and
     * nested types.
     */
    private DaggerTechSupportComponent() {
    }

    /**
     * Returns a new stateless Factory on each call. Every create() on it yields an independent
     * component with its own set of cached instances.
     */
    public static TechSupportComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Stateless implementation of the component's factory contract.
     */
    private static final class Factory implements TechSupportComponent.Factory {
        @Override
        public TechSupportComponent create(Application application, TechSupportDependencies techSupportDependencies) {
            // Fails fast with a NullPointerException here, rather than later inside a provider,
            // when either argument is null.
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(techSupportDependencies);
            // A fresh TechSupportApiModule is made for every component, so module state is never
            // shared between components.
            return new TechSupportComponentImpl(new TechSupportApiModule(), techSupportDependencies, application);
        }
    }

    /**
     * Holds all provider fields and the helper methods that build unscoped objects;
     * SwitchingProvider reads these fields through its back-reference when get() runs.
     */
    private static final class TechSupportComponentImpl extends TechSupportComponent {
        /**
         * Self-reference handed to every SwitchingProvider. Instance field initializers run before
         * the constructor body, so it is already set when initialize uses it.
         */
        private final TechSupportComponentImpl techSupportComponentImpl = this;
        /**
         * Cached with SingleCheck: the first factory built is kept, but unlike DoubleCheck there
         * is no locking, so concurrent first calls may each build one.
         */
        Provider<TechSupportUploadFilesWorker.Factory> factoryProvider;
        private final TechSupportApiModule techSupportApiModule;
        /**
         * Interface-typed alias that caches the SupportMainFragmentInteractorImpl built by id 5,
         * so mainFragmentInteractor() returns one instance per component.
         */
        Provider<SupportMainFragmentInteractor> bindSupportMainFragmentInstanceProvider;
        private final TechSupportDependencies techSupportDependencies;
        private final Application application;
        Provider<WorkerFactory> bindWorkerFactoryProvider;
        Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;
        Provider<GetAddressesListUseCase> provideGetAddressesListUseCaseProvider;

        /**
         * The three fields must be assigned before initialize runs. Providers read them only at
         * get() time, so no provider may be called before the constructor returns.
         */
        TechSupportComponentImpl(
                TechSupportApiModule techSupportApiModuleParam,
                TechSupportDependencies techSupportDependenciesParam,
                Application applicationParam
        ) {
            this.techSupportApiModule = techSupportApiModuleParam;
            this.techSupportDependencies = techSupportDependenciesParam;
            this.application = applicationParam;
            initialize(techSupportApiModuleParam, techSupportDependenciesParam, applicationParam);
        }

        /**
         * Provider fields below stay null until initialize assigns them. Any get() on a dependent
         * provider before that would throw a NullPointerException.
         */
        Provider<TechSupportApiService> provideTechSupportApiServiceProvider;
        Provider<ResultMapper> provideResultMapperProvider;
        Provider<ResourceProvider.Extension> provideResourceProvider;
        Provider<Context> provideContextProvider;
        Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;
        Provider<SupportMainFragmentInteractorImpl> supportMainFragmentInteractorImplProvider;
        Provider<TechSupportWorkerFactory> techSupportWorkerFactoryProvider;
        Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;
        Provider<ViewModelFactory> bindViewModelFactoryProvider;
        Provider<WorkerMigrationExecutor> provideMigrationFactoryProvider;
        Provider<TechSupportViewModelFactory> techSupportViewModelFactoryProvider;
        Provider<TrackApi> provideTrackApiProvider;
        Provider<RootAddressSubtitleCreator> provideRootAddressSubtitleCreatorProvider;
        Provider<GetCountNotificationsByKeysFlowUseCase> provideGetCountNotificationsByKeysProvider;
        Provider<TechSupportViewModel> techSupportViewModelProvider;
        Provider<LoadPersonalizationAddressesUseCase> provideLoadPersonalizationAddressesUseCaseProvider;
        Provider<AppealViewModel> appealViewModelProvider;
        Provider<SectionNavigator> provideSectionNavigatorProvider;

        /**
         * Builds a new use case on each call, backed by its own new repository, so callers never
         * share an instance.
         */
        CreateCallbackUseCaseImpl createCallbackUseCaseImpl() {
            return new CreateCallbackUseCaseImpl(techSupportRepositoryImpl());
        }

        /**
         * New uploader per call, but all of them share the single Context cached by provider id 3.
         */
        TechSupportFilesUploader techSupportFilesUploader() {
            return new TechSupportFilesUploader(provideContextProvider.get());
        }

        /**
         * New AppConfig per call. Its only user is id 4, which is DoubleCheck-wrapped, so in
         * practice it runs once per component.
         */
        AppConfig appConfig() {
            return new AppConfig(application);
        }

        /**
         * Each call builds a separate repository from four cached dependencies plus a fresh
         * TechSupportFilesUploader. Every use case helper calls this, so use cases never share a
         * repository instance.
         */
        TechSupportRepositoryImpl techSupportRepositoryImpl() {
            return new TechSupportRepositoryImpl(provideTechSupportApiServiceProvider.get(), provideResultMapperProvider.get(), provideResourceProvider.get(), techSupportFilesUploader(), provideRemoteSettingsConfigManagerProvider.get());
        }

        /**
         * New loader per call. Id 8 calls this once for each worker it makes, so every
         * TechSupportUploadFilesWorker gets its own loader.
         */
        FilesLoaderImpl filesLoaderImpl() {
            return new FilesLoaderImpl(provideTechSupportApiServiceProvider.get(), provideResultMapperProvider.get());
        }

        /**
         * Single-entry map from worker class to its maker provider. The raw cast bridges
         * Provider<TechSupportUploadFilesWorker.Factory> to the wider generic value type. A lookup
         * for any other worker class finds no entry. factoryProvider must already be set, which
         * holds because this is only called from id 7.
         */
        Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf() {
            return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(TechSupportUploadFilesWorker.class, (javax.inject.Provider) factoryProvider);
        }

        /**
         * New use case with its own repository on each call.
         */
        GetCustomerServiceInformationUseCaseImpl getCustomerServiceInformationUseCaseImpl() {
            return new GetCustomerServiceInformationUseCaseImpl(techSupportRepositoryImpl());
        }

        /**
         * getUiComponentsFeatureApi() is read again on every call. checkNotNullFromComponent
         * throws a NullPointerException if the dependency returns null.
         */
        GetSupportContentUseCaseImpl getSupportContentUseCaseImpl() {
            return new GetSupportContentUseCaseImpl(Preconditions.checkNotNullFromComponent(this.techSupportDependencies.getUiComponentsFeatureApi()));
        }

        /**
         * New use case with its own repository on each call.
         */
        GetAppealSendingStateUseCaseImpl getAppealSendingStateUseCaseImpl() {
            return new GetAppealSendingStateUseCaseImpl(techSupportRepositoryImpl());
        }

        /**
         * New use case with its own repository on each call.
         */
        GetNetworkTestButtonUseCaseImpl getNetworkTestButtonUseCaseImpl() {
            return new GetNetworkTestButtonUseCaseImpl(techSupportRepositoryImpl());
        }

        /**
         * Same null check as getSupportContentUseCaseImpl, with a fresh read of the UI components
         * API each time.
         */
        GetSupportAppealContentUseCaseImpl getSupportAppealContentUseCaseImpl() {
            return new GetSupportAppealContentUseCaseImpl(Preconditions.checkNotNullFromComponent(this.techSupportDependencies.getUiComponentsFeatureApi()));
        }

        /**
         * New use case with its own repository on each call; only AppealViewModel uses it.
         */
        CreateAppealUseCaseImpl createAppealUseCaseImpl() {
            return new CreateAppealUseCaseImpl(techSupportRepositoryImpl());
        }

        /**
         * Two entries keyed by view model class. Both values are unwrapped providers, so every
         * lookup through TechSupportViewModelFactory builds a new view model.
         */
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TechSupportViewModel.class, (javax.inject.Provider) techSupportViewModelProvider, AppealViewModel.class, (javax.inject.Provider) appealViewModelProvider);
        }

        /**
         * Wires every provider field. Nothing is built here: each SwitchingProvider resolves its
         * id only when get() is first called.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final TechSupportApiModule techSupportApiModuleParam,
                final TechSupportDependencies techSupportDependenciesParam,
                final Application applicationParam
        ) {
            // Ids 0 to 4 are DoubleCheck-wrapped, so the API service, result mapper, resource
            // provider, context and remote settings manager are each built at most once per
            // component.
            this.provideTechSupportApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 0));
            this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 1));
            this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 2));
            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 3));
            this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 4));
            this.supportMainFragmentInteractorImplProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 5);
            this.bindSupportMainFragmentInstanceProvider = DoubleCheck.provider((Provider) this.supportMainFragmentInteractorImplProvider);
            // Id 8 is cached with SingleCheck, so one anonymous worker factory serves every worker
            // this component makes.
            this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 8));
            this.provideMigrationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 9));
            // Worker chain: id 6 (use case) needs bindWorkerFactoryProvider, which wraps id 7,
            // which needs the maker map (factoryProvider) and id 9. Each unwrapped provider is
            // assigned just before its wrapper captures it.
            this.techSupportWorkerFactoryProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 7);
            this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) this.techSupportWorkerFactoryProvider);
            this.workerFactoryUseCaseImplProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 6);
            this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) this.workerFactoryUseCaseImplProvider);
            // Ids 12 to 14 are cached; the TechSupportViewModel built by id 11 reads all three.
            this.provideTrackApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 12));
            this.provideRootAddressSubtitleCreatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 13));
            this.provideGetCountNotificationsByKeysProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 14));
            // Left unwrapped on purpose, so each get() builds a new TechSupportViewModel.
            this.techSupportViewModelProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 11);
            this.provideGetAddressesListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 16));
            this.provideLoadPersonalizationAddressesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 17));
            // Also unwrapped, so each get() builds a new AppealViewModel.
            this.appealViewModelProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 15);
            // The view model factory itself is cached through bindViewModelFactoryProvider, while
            // the view model providers in its map are not.
            this.techSupportViewModelFactoryProvider = new SwitchingProvider<>(this.techSupportComponentImpl, 10);
            this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) this.techSupportViewModelFactoryProvider);
            this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.techSupportComponentImpl, 18));
        }

        /**
         * Unlike the two accessors below, this returns a fresh instance on every call.
         */
        public CreateCallbackUseCase createCallback() {
            return createCallbackUseCaseImpl();
        }

        /**
         * Returns the same interactor for the component's lifetime, thanks to the DoubleCheck
         * wrapper.
         */
        public SupportMainFragmentInteractor mainFragmentInteractor() {
            return this.bindSupportMainFragmentInstanceProvider.get();
        }

        /**
         * The first call builds, in order: MigrationFactory (id 9), the maker map,
         * TechSupportWorkerFactory (id 7), then WorkerFactoryUseCaseImpl (id 6). Later calls
         * return the cached use case.
         */
        public WorkerFactoryUseCase getWorkerFactory() {
            return this.bindWorkerFactoryUseCaseProvider.get();
        }

        /**
         * Delegates to the private injector and drops its return value.
         */
        public void inject$impl(TechSupportFragment techSupportFragment) {
            this.injectTechSupportFragment(techSupportFragment);
        }

        /**
         * Delegates to the private injector and drops its return value.
         */
        public void inject$impl(AppealFragment appealFragment) {
            this.injectAppealFragment(appealFragment);
        }

        /**
         * Sets three members: the cached view model factory, the cached navigator, and the
         * personalization API. The API is read from the dependencies on each injection and throws
         * a NullPointerException if it is null.
         */
        private TechSupportFragment injectTechSupportFragment(TechSupportFragment techSupportFragment) {
            TechSupportFragment_MembersInjector.injectFactory(techSupportFragment, this.bindViewModelFactoryProvider.get());
            TechSupportFragment_MembersInjector.injectSectionNavigator(techSupportFragment, this.provideSectionNavigatorProvider.get());
            TechSupportFragment_MembersInjector.injectPersonalizationFeatureApi(techSupportFragment, Preconditions.checkNotNullFromComponent(this.techSupportDependencies.getPersonalizationFeatureApi()));
            return techSupportFragment;
        }

        /**
         * Appeal fragments receive only the shared view model factory.
         */
        private AppealFragment injectAppealFragment(AppealFragment appealFragment) {
            AppealFragment_MembersInjector.injectFactory(appealFragment, this.bindViewModelFactoryProvider.get());
            return appealFragment;
        }

        /**
         * One provider class serves all nineteen bindings. The id picks a case in get(), and the
         * back-reference gives each case access to the component's fields and helpers.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final TechSupportComponentImpl techSupportComponentImpl;

            /**
             * Fixed at construction. Ids 0 to 18 have cases; any other value makes get() throw.
             */
            private final int id;

            SwitchingProvider(TechSupportComponentImpl techSupportComponentImplParam, int idParam) {
                this.techSupportComponentImpl = techSupportComponentImplParam;
                this.id = idParam;
            }

            /**
             * Each call runs its case afresh and builds a new object. Caching comes only from the
             * DoubleCheck or SingleCheck wrappers around some of these providers.
             */
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    // API service built by the API module from the network API dependency; the
                    // null check guards getNetworkApi().
                    case 0:
                        return (T) TechSupportApiModule_ProvideTechSupportApiServiceFactory.provideTechSupportApiService(
                                this.techSupportComponentImpl.techSupportApiModule,
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getNetworkApi())
                        );
                    // Ids 1 and 2 both derive from getCommonApi(), read separately for each.
                    case 1:
                        return (T) TechSupportModule_Companion_ProvideResultMapperFactory.provideResultMapper(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getCommonApi())
                        );
                    case 2:
                        return (T) TechSupportModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getCommonApi())
                        );
                    case 3:
                        // Context is derived from the stored Application.
                        return (T) TechSupportModule_Companion_ProvideContextFactory.provideContext(this.techSupportComponentImpl.application);
                    case 4:
                        // Builds a new AppConfig on each run. Because id 4 is DoubleCheck-wrapped,
                        // this runs once per component.
                        return (T) TechSupportModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getRemoteSettingsApi()),
                                this.techSupportComponentImpl.appConfig()
                        );
                    case 5:
                        // The interactor takes no dependencies; its single instance comes from the
                        // wrapper in initialize.
                        return (T) new SupportMainFragmentInteractorImpl();
                    case 6:
                        // Reads the cached WorkerFactory, so the use case and the component share
                        // one TechSupportWorkerFactory.
                        return (T) new WorkerFactoryUseCaseImpl(this.techSupportComponentImpl.bindWorkerFactoryProvider.get());
                    case 7:
                        // Combines the single-entry maker map with the cached migration executor.
                        return (T) new TechSupportWorkerFactory(this.techSupportComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), this.techSupportComponentImpl.provideMigrationFactoryProvider.get());
                    case 8:
                        // Anonymous maker. Each make() call builds a new worker with the given
                        // context and parameters and a new FilesLoaderImpl.
                        return (T) new TechSupportUploadFilesWorker.Factory() {
                            public TechSupportUploadFilesWorker make(Context context, WorkerParameters workerParameters) {
                                return new TechSupportUploadFilesWorker(context, workerParameters, SwitchingProvider.this.techSupportComponentImpl.filesLoaderImpl());
                            }
                        };
                    case 9:
                        // A new MigrationFactory is handed to the module method, which returns the
                        // executor that id 9 caches.
                        return (T) TechSupportWorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());
                    case 10:
                        // Captures the map, whose view model providers stay unscoped, so each
                        // lookup through the factory yields a new view model.
                        return (T) new TechSupportViewModelFactory(this.techSupportComponentImpl.mapOfClassOfAndProviderOfViewModel());
                    case 11:
                        // Mixes cached services with fresh objects. For one view model, four
                        // helpers (customer service info, callback, appeal sending state, network
                        // test button) each call techSupportRepositoryImpl(), so four repositories
                        // and four uploaders are built.
                        return (T) new TechSupportViewModel(
                                this.techSupportComponentImpl.getCustomerServiceInformationUseCaseImpl(),
                                this.techSupportComponentImpl.createCallbackUseCaseImpl(),
                                new CallbackUiStateMapper(),
                                new CustomerServiceInformationUiStateMapper(),
                                this.techSupportComponentImpl.provideTrackApiProvider.get(),
                                this.techSupportComponentImpl.provideRootAddressSubtitleCreatorProvider.get(),
                                this.techSupportComponentImpl.provideGetCountNotificationsByKeysProvider.get(),
                                this.techSupportComponentImpl.getSupportContentUseCaseImpl(),
                                this.techSupportComponentImpl.getAppealSendingStateUseCaseImpl(),
                                new ClearAppealSendingStateUseCaseImpl(),
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getUserSessionFeatureApi()),
                                this.techSupportComponentImpl.provideRemoteSettingsConfigManagerProvider.get(),
                                this.techSupportComponentImpl.getNetworkTestButtonUseCaseImpl(),
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getPersonalizationFeatureApi())
                        );
                    // Track API built from the analytics dependency; ids 11 and 15 share the
                    // cached result.
                    case 12:
                        return (T) TechSupportModule_Companion_ProvideTrackApiFactory.provideTrackApi(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getAnalytics())
                        );
                    // Subtitle creator built from the yard feature API dependency.
                    case 13:
                        return (T) TechSupportModule_Companion_ProvideRootAddressSubtitleCreatorFactory.provideRootAddressSubtitleCreator(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getYardFeatureApi())
                        );
                    // Notification count use case built from the notifications feature API
                    // dependency.
                    case 14:
                        return (T) TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory.provideGetCountNotificationsByKeys(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getNotificationsFeatureApi())
                        );
                    // Builds one repository, through createAppealUseCaseImpl; the address use
                    // cases, resource provider and track API are cached.
                    case 15:
                        return (T) new AppealViewModel(
                                this.techSupportComponentImpl.provideGetAddressesListUseCaseProvider.get(),
                                this.techSupportComponentImpl.getSupportAppealContentUseCaseImpl(),
                                this.techSupportComponentImpl.provideResourceProvider.get(),
                                this.techSupportComponentImpl.provideLoadPersonalizationAddressesUseCaseProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getUserSessionFeatureApi()),
                                this.techSupportComponentImpl.createAppealUseCaseImpl(),
                                this.techSupportComponentImpl.provideTrackApiProvider.get()
                        );
                    // Ids 16 and 17 both read getPersonalizationFeatureApi() but are cached
                    // separately, each building its use case once.
                    case 16:
                        return (T) TechSupportModule_Companion_ProvideGetAddressesListUseCaseFactory.provideGetAddressesListUseCase(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getPersonalizationFeatureApi())
                        );
                    case 17:
                        return (T) TechSupportModule_Companion_ProvideLoadPersonalizationAddressesUseCaseFactory.provideLoadPersonalizationAddressesUseCase(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getPersonalizationFeatureApi())
                        );
                    // Navigator built from the navigation API. It is used only for
                    // TechSupportFragment injection.
                    case 18:
                        return (T) TechSupportModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(
                                Preconditions.checkNotNullFromComponent(this.techSupportComponentImpl.techSupportDependencies.getNavigationApi())
                        );
                    // Reached only for an id that has no case above; the AssertionError carries
                    // that id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
