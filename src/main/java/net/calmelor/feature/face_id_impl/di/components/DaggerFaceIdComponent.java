/*
 * Builds and wires the face-ID feature's object graph with Dagger. A factory checks the
 * Application and the outer dependency set, then the component creates a provider for each
 * binding. Every provider is a SwitchingProvider whose integer id picks what to construct, and
 * most are wrapped in DoubleCheck so the component keeps one instance. Fragments are filled
 * through member injectors, the bottom-sheet opener and the worker-factory use case are exposed as
 * entry points, and view models and workers are looked up through class-keyed maps. Outside
 * services come only from FaceIdDependencies and are null-checked when first resolved.
 */
package net.calmelor.feature.face_id_impl.di.components;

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
import net.calmelor.feature.face_id_api.FaceIdBottomSheetOpener;
import net.calmelor.feature.face_id_api.WorkerFactoryUseCase;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdApiModule;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdApiModule_ProvideFaceIdApiServiceFactory;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdModule_Companion_ProvideContextFactory;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.face_id_impl.di.modules.FaceIdViewModelFactory;
import net.calmelor.feature.face_id_impl.di.modules.WorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService;
import net.calmelor.feature.face_id_impl.domain.network.FileLoaderImpl;
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository;
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepositoryImpl;
import net.calmelor.feature.face_id_impl.domain.usesases.ActivateFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.AddFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.DeactivateFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.DeleteFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetFaceIdStatusUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase;
import net.calmelor.feature.face_id_impl.domain.usesases.GetPersonsLimitFaceIdUseCase;
import net.calmelor.feature.face_id_impl.domain.workers.FaceIdAttachmentUploadWorker;
import net.calmelor.feature.face_id_impl.domain.workers.FaceIdWorkerFactory;
import net.calmelor.feature.face_id_impl.domain.workers.FileLoader;
import net.calmelor.feature.face_id_impl.domain.workers.MigrationFactory;
import net.calmelor.feature.face_id_impl.domain.workers.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.face_id_impl.presentation.FaceIdBottomSheetOpenerImpl;
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment;
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment_MembersInjector;
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdViewModel;
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment;
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment_MembersInjector;
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerFaceIdComponent {
  private DaggerFaceIdComponent() {
  }

  /**
   * The only public way to obtain a component: callers get a Factory and pass it the Application
   * and the dependency set, since both outer constructors are private.
   */
  public static FaceIdComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FaceIdComponent.Factory {
    @Override
    public FaceIdComponent create(Application application, FaceIdDependencies appDependencies) {
      // Both arguments throw when null, so later reads of application and faceIdDependencies
      // inside providers can assume non-null references.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appDependencies);
      // A new FaceIdApiModule is made per component, so each component builds its own API service
      // through it.
      return new FaceIdComponentImpl(new FaceIdApiModule(), appDependencies, application);
    }
  }

  private static final class FaceIdComponentImpl extends FaceIdComponent {
    /**
     * Self-reference handed to every SwitchingProvider so it can reach this component's fields and
     * helper methods when get() runs.
     */
    private final FaceIdComponentImpl faceIdComponentImpl = this;

    private final FaceIdDependencies faceIdDependencies;

    private final FaceIdApiModule faceIdApiModule;

    private final Application application;

    /**
     * Provider fields, all assigned in initialize(). Where a bare provider and a bind* provider
     * exist for the same type, the bare one constructs anew on each get() and the bind* one wraps
     * it in DoubleCheck; outside initialize() only the wrapped one is read.
     */
    Provider<FaceIdApiService> provideFaceIdApiServiceProvider;

    Provider<Context> provideContextProvider;

    Provider<FaceIdRepositoryImpl> faceIdRepositoryImplProvider;

    Provider<FaceIdRepository> bindFaceIdRepositoryProvider;

    /**
     * Not memoized: every get() calls faceIdDependencies.getAnalytics() again, and consumers
     * receive this provider itself rather than a resolved value.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<FaceIdBottomSheetOpenerImpl> faceIdBottomSheetOpenerImplProvider;

    Provider<FaceIdBottomSheetOpener> bindFaceIdBottomSheetOpenerProvider;

    Provider<FileLoaderImpl> fileLoaderImplProvider;

    Provider<FileLoader> bindFileLoaderProvider;

    /**
     * Wrapped in SingleCheck, which caches without locking, so concurrent first calls may build
     * more than one factory; each builds workers the same way.
     */
    Provider<FaceIdAttachmentUploadWorker.Factory> factoryProvider;

    Provider<WorkerMigrationExecutor> provideMigrationFactoryProvider;

    Provider<FaceIdWorkerFactory> faceIdWorkerFactoryProvider;

    Provider<WorkerFactory> bindWorkerFactoryProvider;

    Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    Provider<AddFaceIdViewModel> addFaceIdViewModelProvider;

    Provider<ViewModel> bindAddFaceIdViewModelProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<FaceIdControlViewModel> faceIdControlViewModelProvider;

    Provider<ViewModel> bindFaceIdControlViewModelProvider;

    Provider<FaceIdViewModelFactory> faceIdViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    FaceIdComponentImpl(FaceIdApiModule faceIdApiModuleParam,
        FaceIdDependencies appDependenciesParam, Application applicationParam) {
      this.faceIdApiModule = faceIdApiModuleParam;
      this.faceIdDependencies = appDependenciesParam;
      this.application = applicationParam;
      // initialize() only stores providers and constructs nothing; objects are created on the
      // first get(), by which time every final field and provider field has been set.
      initialize(faceIdApiModuleParam, appDependenciesParam, applicationParam);
    }

    /**
     * Use-case helpers like this one return a new use case on each call, but all of them share the
     * single repository held by bindFaceIdRepositoryProvider.
     */
    GetLinkedPersonsUseCase getLinkedPersonsUseCase() {
      return new GetLinkedPersonsUseCase(bindFaceIdRepositoryProvider.get());
    }

    Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerMakerOf(
        ) {
      // Registers the only worker type this component can make; the raw cast lets the
      // upload-worker factory provider fill the map's wildcard WorkerMaker provider slot. The map
      // is rebuilt on each call, which normally happens once, when the cached worker factory (id
      // 6) is first built.
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(FaceIdAttachmentUploadWorker.class, (Provider) factoryProvider);
    }

    AddFaceIdUseCase addFaceIdUseCase() {
      return new AddFaceIdUseCase(bindFaceIdRepositoryProvider.get());
    }

    AppConfig appConfig() {
      // Built fresh on each call from the stored Application; its only caller is case 12, which
      // the DoubleCheck wrapper runs once.
      return new AppConfig(application);
    }

    ActivateFaceIdUseCase activateFaceIdUseCase() {
      return new ActivateFaceIdUseCase(bindFaceIdRepositoryProvider.get());
    }

    DeactivateFaceIdUseCase deactivateFaceIdUseCase() {
      return new DeactivateFaceIdUseCase(bindFaceIdRepositoryProvider.get());
    }

    DeleteFaceIdUseCase deleteFaceIdUseCase() {
      return new DeleteFaceIdUseCase(bindFaceIdRepositoryProvider.get());
    }

    GetFaceIdStatusUseCase getFaceIdStatusUseCase() {
      return new GetFaceIdStatusUseCase(bindFaceIdRepositoryProvider.get());
    }

    GetPersonsLimitFaceIdUseCase getPersonsLimitFaceIdUseCase() {
      return new GetPersonsLimitFaceIdUseCase(bindFaceIdRepositoryProvider.get());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps both view model classes to their DoubleCheck providers, so looking up the same class
      // through FaceIdViewModelFactory yields the same instance for the component's lifetime
      // rather than a new one.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddFaceIdViewModel.class, bindAddFaceIdViewModelProvider, FaceIdControlViewModel.class, bindFaceIdControlViewModelProvider);
    }

    private void initialize(final FaceIdApiModule faceIdApiModuleParam,
        final FaceIdDependencies appDependenciesParam, final Application applicationParam) {
      // Ids are switch keys matching the cases in SwitchingProvider.get(). Assignment order here
      // does not matter because nothing is resolved until a get() call; DoubleCheck caches the
      // first result with thread-safe locking.
      this.provideFaceIdApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FaceIdApiService>(faceIdComponentImpl, 2));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(faceIdComponentImpl, 3));
      this.faceIdRepositoryImplProvider = new SwitchingProvider<>(faceIdComponentImpl, 1);
      // The repository provider caches nothing itself; this DoubleCheck wrapper is what makes
      // every use case share one FaceIdRepositoryImpl.
      this.bindFaceIdRepositoryProvider = DoubleCheck.provider((Provider) faceIdRepositoryImplProvider);
      this.getAnalyticsProvider = new SwitchingProvider<>(faceIdComponentImpl, 4);
      this.faceIdBottomSheetOpenerImplProvider = new SwitchingProvider<>(faceIdComponentImpl, 0);
      this.bindFaceIdBottomSheetOpenerProvider = DoubleCheck.provider((Provider) faceIdBottomSheetOpenerImplProvider);
      this.fileLoaderImplProvider = new SwitchingProvider<>(faceIdComponentImpl, 8);
      this.bindFileLoaderProvider = DoubleCheck.provider((Provider) fileLoaderImplProvider);
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FaceIdAttachmentUploadWorker.Factory>(faceIdComponentImpl, 7));
      this.provideMigrationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerMigrationExecutor>(faceIdComponentImpl, 9));
      this.faceIdWorkerFactoryProvider = new SwitchingProvider<>(faceIdComponentImpl, 6);
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) faceIdWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<>(faceIdComponentImpl, 5);
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(faceIdComponentImpl, 12));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(faceIdComponentImpl, 13));
      this.addFaceIdViewModelProvider = new SwitchingProvider<>(faceIdComponentImpl, 11);
      this.bindAddFaceIdViewModelProvider = DoubleCheck.provider((Provider) addFaceIdViewModelProvider);
      this.faceIdControlViewModelProvider = new SwitchingProvider<>(faceIdComponentImpl, 14);
      this.bindFaceIdControlViewModelProvider = DoubleCheck.provider((Provider) faceIdControlViewModelProvider);
      this.faceIdViewModelFactoryProvider = new SwitchingProvider<>(faceIdComponentImpl, 10);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) faceIdViewModelFactoryProvider);
    }

    @Override
    public FaceIdBottomSheetOpener openFaceIdBottomSheet() {
      // First call: DoubleCheck runs id 0, which needs getLinkedPersonsUseCase(), which pulls the
      // repository (id 1), which pulls the API service (id 2) and Context (id 3). Later calls
      // return the cached opener without repeating any of this.
      return bindFaceIdBottomSheetOpenerProvider.get();
    }

    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      // First call builds id 5, which pulls the worker factory (id 6), whose inputs are the
      // upload-worker factory map (id 7) and the migration executor (id 9).
      return bindWorkerFactoryUseCaseProvider.get();
    }

    @Override
    public void inject$impl(AddFaceIdFragment addFaceIdFragment) {
      injectAddFaceIdFragment(addFaceIdFragment);
    }

    @Override
    public void inject$impl(FaceIdControlFragment faceIdControlFragment) {
      injectFaceIdControlFragment(faceIdControlFragment);
    }

    private AddFaceIdFragment injectAddFaceIdFragment(AddFaceIdFragment instance) {
      // Both fragments get the same cached view model factory and resource provider; analytics is
      // passed as a provider, so it is resolved only when the fragment calls get().
      AddFaceIdFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      AddFaceIdFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      AddFaceIdFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private FaceIdControlFragment injectFaceIdControlFragment(FaceIdControlFragment instance) {
      // Same wiring as injectAddFaceIdFragment, field for field; a new injected member needs
      // adding in both.
      FaceIdControlFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      FaceIdControlFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      FaceIdControlFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    /**
     * One Provider class stands in for every binding: the id fixed at construction picks which
     * object get() builds, and dependencies are read from the component at call time, so the
     * DoubleCheck or SingleCheck wrapper, not this class, decides reuse.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final FaceIdComponentImpl faceIdComponentImpl;

      private final int id;

      SwitchingProvider(FaceIdComponentImpl faceIdComponentImplParam, int id) {
        this.faceIdComponentImpl = faceIdComponentImplParam;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.face_id_impl.presentation.FaceIdBottomSheetOpenerImpl 
          // Not cached here; reuse comes from bindFaceIdBottomSheetOpenerProvider. The analytics
          // provider itself is passed, not a resolved AnalyticsApi.
          return (T) new FaceIdBottomSheetOpenerImpl(faceIdComponentImpl.getLinkedPersonsUseCase(), faceIdComponentImpl.getAnalyticsProvider);

          case 1: // net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepositoryImpl 
          return (T) new FaceIdRepositoryImpl(faceIdComponentImpl.provideFaceIdApiServiceProvider.get(), faceIdComponentImpl.provideContextProvider.get());

          case 2: // net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService 
          // checkNotNullFromComponent throws if the dependency returns null, instead of letting
          // the module receive null.
          return (T) FaceIdApiModule_ProvideFaceIdApiServiceFactory.provideFaceIdApiService(faceIdComponentImpl.faceIdApiModule, Preconditions.checkNotNullFromComponent(faceIdComponentImpl.faceIdDependencies.getNetworkClientApi()));

          case 3: // android.content.Context 
          return (T) FaceIdModule_Companion_ProvideContextFactory.provideContext(faceIdComponentImpl.application);

          case 4: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(faceIdComponentImpl.faceIdDependencies.getAnalytics());

          case 5: // net.calmelor.feature.face_id_impl.domain.workers.WorkerFactoryUseCaseImpl 
          return (T) new WorkerFactoryUseCaseImpl(faceIdComponentImpl.bindWorkerFactoryProvider.get());

          case 6: // net.calmelor.feature.face_id_impl.domain.workers.FaceIdWorkerFactory 
          return (T) new FaceIdWorkerFactory(faceIdComponentImpl.mapOfClassOfAndProviderOfWorkerMakerOf(), faceIdComponentImpl.provideMigrationFactoryProvider.get());

          case 7: // net.calmelor.feature.face_id_impl.domain.workers.FaceIdAttachmentUploadWorker.Factory 
          // Each make() builds a new worker with the caller's Context and params, while the file
          // loader comes from its DoubleCheck provider and is shared by all workers.
          return (T) (new FaceIdAttachmentUploadWorker.Factory() {
            @Override
            public FaceIdAttachmentUploadWorker make(Context context, WorkerParameters params) {
              return new FaceIdAttachmentUploadWorker(context, params, faceIdComponentImpl.bindFileLoaderProvider.get());
            }
          });

          case 8: // net.calmelor.feature.face_id_impl.domain.network.FileLoaderImpl 
          return (T) new FileLoaderImpl(faceIdComponentImpl.provideFaceIdApiServiceProvider.get());

          case 9: // com.calmelor.di.core.worker.WorkerMigrationExecutor 
          // A new MigrationFactory is created here; the DoubleCheck wrapper makes this run once
          // per component.
          return (T) WorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());

          case 10: // net.calmelor.feature.face_id_impl.di.modules.FaceIdViewModelFactory 
          return (T) new FaceIdViewModelFactory(faceIdComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 11: // net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdViewModel 
          // Builds a fresh AddFaceIdUseCase but shares the cached remote-settings manager and
          // resource provider.
          return (T) new AddFaceIdViewModel(faceIdComponentImpl.addFaceIdUseCase(), faceIdComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), faceIdComponentImpl.provideResourceProvider.get());

          case 12: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Needs the remote settings API from the dependencies, which fails on null, plus a new
          // AppConfig around the stored Application.
          return (T) FaceIdModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(faceIdComponentImpl.faceIdDependencies.getRemoteSettingsApi()), faceIdComponentImpl.appConfig());

          case 13: // net.calmelor.common.ResourceProvider.Extension 
          return (T) FaceIdModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(faceIdComponentImpl.faceIdDependencies.getCommonApi()));

          case 14: // net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlViewModel 
          // Six fresh use cases over the shared repository, the unresolved analytics provider, and
          // the cached resource provider.
          return (T) new FaceIdControlViewModel(faceIdComponentImpl.getLinkedPersonsUseCase(), faceIdComponentImpl.activateFaceIdUseCase(), faceIdComponentImpl.deactivateFaceIdUseCase(), faceIdComponentImpl.deleteFaceIdUseCase(), faceIdComponentImpl.getFaceIdStatusUseCase(), faceIdComponentImpl.getPersonsLimitFaceIdUseCase(), faceIdComponentImpl.getAnalyticsProvider, faceIdComponentImpl.provideResourceProvider.get());

          // Reached only if initialize() used an id with no case above; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
