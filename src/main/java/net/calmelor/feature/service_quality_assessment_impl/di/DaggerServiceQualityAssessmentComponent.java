/*
 * Builds the object graph for the service quality assessment feature from an Application and a
 * dependencies object, covering its repository, use cases, view models and fragment injection.
 * Each binding is reached through a SwitchingProvider whose integer id selects the construction
 * branch. Providers wrapped in DoubleCheck keep their first result for the component's lifetime,
 * while the rest build a new instance on every get. Use cases, openers and AppConfig are created
 * anew on each call, but they share the one cached repository. Fragments receive a single shared
 * view model factory, which looks up view model providers by class in a fixed three-entry map.
 */
package net.calmelor.feature.service_quality_assessment_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.service_quality_assessment_api.AssessmentOfIsNetworkConnectionOpener;
import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentBottomSheetOpener;
import net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService;
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository;
import net.calmelor.feature.service_quality_assessment_impl.di.module.ServiceQualityAssessmentModule_Companion_ProvideContextFactory;
import net.calmelor.feature.service_quality_assessment_impl.di.module.ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.service_quality_assessment_impl.di.module.ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.service_quality_assessment_impl.di.module.ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.AssessmentOfIsNetworkConnectionOpenerImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetIncidentsUseCaseImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetReceiverForTipsUseCaseImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.GetSingleIncidentUseCaseImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.ServiceQualityAssessmentBottomSheetOpenerImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.VoteIncidentsUseCaseImpl;
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl.VoteIsNetworkConnectionUseCaseImpl;
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment;
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment_MembersInjector;
import net.calmelor.feature.service_quality_assessment_impl.presenter.factory.TechSupportViewModelFactory;
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationFragment;
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationFragment_MembersInjector;
import net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationViewModel;
import net.calmelor.feature.service_quality_assessment_impl.presenter.mapper.IncidentsUiMapper;
import net.calmelor.feature.service_quality_assessment_impl.presenter.mapper.SingleIncidentUiMapper;
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel;
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment;
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment_MembersInjector;
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsViewModel;
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet.TipsPaymentProcessingFragment;
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet.TipsPaymentProcessingFragment_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerServiceQualityAssessmentComponent {
  // Not instantiable; factory() is the only way in.
  private DaggerServiceQualityAssessmentComponent() {
  }

  // Each call returns a new Factory, and every component it creates has its own cached providers,
  // so nothing is shared between components.
  public static ServiceQualityAssessmentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ServiceQualityAssessmentComponent.Factory {
    @Override
    public ServiceQualityAssessmentComponent create(Application context,
        ServiceQualityAssessmentDependencies serviceQualityAssessmentDependencies) {
      // Both arguments are rejected here with a NullPointerException if null, so a missing
      // Application or dependencies object fails at creation rather than on first use of a
      // provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(serviceQualityAssessmentDependencies);
      return new ServiceQualityAssessmentComponentImpl(serviceQualityAssessmentDependencies, context);
    }
  }

  private static final class ServiceQualityAssessmentComponentImpl extends ServiceQualityAssessmentComponent {
    /**
     * Self-reference handed to every SwitchingProvider so each branch can reach sibling providers,
     * the Application and the dependencies object.
     */
    private final ServiceQualityAssessmentComponentImpl serviceQualityAssessmentComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize and are null before it runs; those wrapped
     * in DoubleCheck yield one instance per component, the others a new one per get.
     */
    Provider<ServiceQualityAssessmentApiService> provideTechSupportApiServiceProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<ServiceQualityAssessmentRepository> serviceQualityAssessmentRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<EvaluationViewModel> evaluationViewModelProvider;

    Provider<IncidentViewModel> incidentViewModelProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<TipsViewModel> tipsViewModelProvider;

    Provider<TechSupportViewModelFactory> techSupportViewModelFactoryProvider;

    Provider<ViewModelFactory> bindTechSupportViewModelFactoryProvider;

    /**
     * Used for the Context binding and wrapped by every AppConfig this component creates.
     */
    private final Application application;

    private final ServiceQualityAssessmentDependencies serviceQualityAssessmentDependencies;

    ServiceQualityAssessmentComponentImpl(
        ServiceQualityAssessmentDependencies serviceQualityAssessmentDependenciesParam,
        Application applicationParam) {
      this.serviceQualityAssessmentDependencies = serviceQualityAssessmentDependenciesParam;
      this.application = applicationParam;
      // initialize only creates providers and invokes none, so no dependency getter is called
      // until the first get on some provider.
      initialize(serviceQualityAssessmentDependenciesParam, applicationParam);
    }

    /**
     * A new use case on every call, but it always wraps the same cached repository instance.
     */
    GetSingleIncidentUseCaseImpl getSingleIncidentUseCaseImpl() {
      return new GetSingleIncidentUseCaseImpl(serviceQualityAssessmentRepositoryProvider.get());
    }

    ServiceQualityAssessmentBottomSheetOpenerImpl serviceQualityAssessmentBottomSheetOpenerImpl(
        ) {
      // Every call builds a new opener, a new use case and a new SingleIncidentUiMapper.
      return new ServiceQualityAssessmentBottomSheetOpenerImpl(getSingleIncidentUseCaseImpl(), new SingleIncidentUiMapper());
    }

    AssessmentOfIsNetworkConnectionOpenerImpl assessmentOfIsNetworkConnectionOpenerImpl(
        ) {
      // The Context comes from a cached provider, while the analytics provider is uncached, so
      // getAnalytics on the dependencies is called again for each opener built.
      return new AssessmentOfIsNetworkConnectionOpenerImpl(provideContextProvider.get(), getAnalyticsProvider.get());
    }

    GetIncidentsUseCaseImpl getIncidentsUseCaseImpl() {
      return new GetIncidentsUseCaseImpl(serviceQualityAssessmentRepositoryProvider.get());
    }

    VoteIncidentsUseCaseImpl voteIncidentsUseCaseImpl() {
      return new VoteIncidentsUseCaseImpl(serviceQualityAssessmentRepositoryProvider.get());
    }

    GetReceiverForTipsUseCaseImpl getReceiverForTipsUseCaseImpl() {
      return new GetReceiverForTipsUseCaseImpl(serviceQualityAssessmentRepositoryProvider.get());
    }

    /**
     * A new AppConfig per call, so every view model gets its own instance over the same
     * Application.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    VoteIsNetworkConnectionUseCaseImpl voteIsNetworkConnectionUseCaseImpl() {
      return new VoteIsNetworkConnectionUseCaseImpl(serviceQualityAssessmentRepositoryProvider.get());
    }

    /**
     * Maps each view model class to its uncached provider, so each lookup through the factory
     * yields a new view model; ImmutableMap.of would throw on a duplicate key, and the three
     * classes here are distinct.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EvaluationViewModel.class, (Provider) evaluationViewModelProvider, IncidentViewModel.class, (Provider) incidentViewModelProvider, TipsViewModel.class, (Provider) tipsViewModelProvider);
    }

    /**
     * Providers resolve lazily, so assignment order only needs every field set before the first
     * get; for example, the first repository get (id 0) calls the cached providers for ids 1 and
     * 2, causing one getHttpClient and one getCommonApi call, and later gets reuse all three
     * results.
     */
    private void initialize(
        final ServiceQualityAssessmentDependencies serviceQualityAssessmentDependenciesParam,
        final Application applicationParam) {
      this.provideTechSupportApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServiceQualityAssessmentApiService>(serviceQualityAssessmentComponentImpl, 1));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(serviceQualityAssessmentComponentImpl, 2));
      this.serviceQualityAssessmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceQualityAssessmentRepository>(serviceQualityAssessmentComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(serviceQualityAssessmentComponentImpl, 3));
      // Not cached: each get calls getAnalytics on the dependencies again and checks the result
      // for null.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(serviceQualityAssessmentComponentImpl, 4);
      // The three view model providers are left uncached so each get builds a fresh view model.
      this.evaluationViewModelProvider = new SwitchingProvider<EvaluationViewModel>(serviceQualityAssessmentComponentImpl, 6);
      this.incidentViewModelProvider = new SwitchingProvider<IncidentViewModel>(serviceQualityAssessmentComponentImpl, 7);
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(serviceQualityAssessmentComponentImpl, 9));
      this.tipsViewModelProvider = new SwitchingProvider<TipsViewModel>(serviceQualityAssessmentComponentImpl, 8);
      // The concrete factory provider is uncached, but it is only read through the DoubleCheck
      // wrapper on the next line, so the factory and its map are built once and shared by all
      // fragments.
      this.techSupportViewModelFactoryProvider = new SwitchingProvider<TechSupportViewModelFactory>(serviceQualityAssessmentComponentImpl, 5);
      this.bindTechSupportViewModelFactoryProvider = DoubleCheck.provider((Provider) techSupportViewModelFactoryProvider);
    }

    @Override
    public ServiceQualityAssessmentBottomSheetOpener openServiceQualityAssessmentByBottomSheet()
        {
      // Returns a new opener on every call.
      return serviceQualityAssessmentBottomSheetOpenerImpl();
    }

    @Override
    public AssessmentOfIsNetworkConnectionOpener openAssessmentOfIsNetworkConnection() {
      // Returns a new opener on every call.
      return assessmentOfIsNetworkConnectionOpenerImpl();
    }

    @Override
    public void inject$impl(EvaluationFragment fragment) {
      injectEvaluationFragment(fragment);
    }

    @Override
    public void inject$impl(IncidentVoteProcessingFragment fragment) {
      injectIncidentVoteProcessingFragment(fragment);
    }

    @Override
    public void inject$impl(TipsPaymentProcessingFragment fragment) {
      injectTipsPaymentProcessingFragment(fragment);
    }

    @Override
    public void inject$impl(BaseBottomSheetFragment fragment) {
      injectBaseBottomSheetFragment(fragment);
    }

    /**
     * Each fragment type receives the same cached view model factory instance.
     */
    private EvaluationFragment injectEvaluationFragment(EvaluationFragment instance) {
      EvaluationFragment_MembersInjector.injectFactory(instance, bindTechSupportViewModelFactoryProvider.get());
      return instance;
    }

    private IncidentVoteProcessingFragment injectIncidentVoteProcessingFragment(
        IncidentVoteProcessingFragment instance) {
      IncidentVoteProcessingFragment_MembersInjector.injectFactory(instance, bindTechSupportViewModelFactoryProvider.get());
      return instance;
    }

    private TipsPaymentProcessingFragment injectTipsPaymentProcessingFragment(
        TipsPaymentProcessingFragment instance) {
      TipsPaymentProcessingFragment_MembersInjector.injectFactory(instance, bindTechSupportViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Besides the shared factory, this fragment gets an analytics object, fetched from the
     * dependencies again on every injection since that provider is uncached.
     */
    private BaseBottomSheetFragment injectBaseBottomSheetFragment(BaseBottomSheetFragment instance) {
      BaseBottomSheetFragment_MembersInjector.injectFactory(instance, bindTechSupportViewModelFactoryProvider.get());
      BaseBottomSheetFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider.get());
      return instance;
    }

    /**
     * A single provider class stands in for all ten bindings; the id fixed at construction decides
     * which object get builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ServiceQualityAssessmentComponentImpl serviceQualityAssessmentComponentImpl;

      private final int id;

      SwitchingProvider(ServiceQualityAssessmentComponentImpl serviceQualityAssessmentComponentImpl,
          int id) {
        this.serviceQualityAssessmentComponentImpl = serviceQualityAssessmentComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids 0 to 9 are the ones assigned in initialize; the trailing comments name the type each
        // branch returns.
        switch (id) {
          case 0: // net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
          // The API service and result mapper come from cached providers, so every repository
          // built shares them.
          return (T) new ServiceQualityAssessmentRepository(serviceQualityAssessmentComponentImpl.provideTechSupportApiServiceProvider.get(), serviceQualityAssessmentComponentImpl.provideResultMapperProvider.get());

          case 1: // net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService
          // checkNotNullFromComponent throws a NullPointerException if the dependencies object
          // returns null for the HTTP client.
          return (T) ServiceQualityAssessmentModule_Companion_ProvideTechSupportApiServiceFactory.provideTechSupportApiService(Preconditions.checkNotNullFromComponent(serviceQualityAssessmentComponentImpl.serviceQualityAssessmentDependencies.getHttpClient()));

          case 2: // net.calmelor.library.core_common.mapper.ResultMapper
          // Ids 2 and 9 both read getCommonApi, but each is cached separately, so the common API
          // is fetched at most once for each.
          return (T) ServiceQualityAssessmentModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(serviceQualityAssessmentComponentImpl.serviceQualityAssessmentDependencies.getCommonApi()));

          case 3: // android.content.Context
          return (T) ServiceQualityAssessmentModule_Companion_ProvideContextFactory.provideContext(serviceQualityAssessmentComponentImpl.application);

          case 4: // net.calmelor.library.core_analytics.di.AnalyticsApi
          return (T) Preconditions.checkNotNullFromComponent(serviceQualityAssessmentComponentImpl.serviceQualityAssessmentDependencies.getAnalytics());

          case 5: // net.calmelor.feature.service_quality_assessment_impl.presenter.factory.TechSupportViewModelFactory
          return (T) new TechSupportViewModelFactory(serviceQualityAssessmentComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 6: // net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation.EvaluationViewModel
          // The analytics provider itself is passed, not an instance, so the view model decides
          // when getAnalytics is called; the notifications API is checked for null at
          // construction.
          return (T) new EvaluationViewModel(serviceQualityAssessmentComponentImpl.getAnalyticsProvider, serviceQualityAssessmentComponentImpl.getIncidentsUseCaseImpl(), serviceQualityAssessmentComponentImpl.voteIncidentsUseCaseImpl(), new IncidentsUiMapper(), serviceQualityAssessmentComponentImpl.getReceiverForTipsUseCaseImpl(), Preconditions.checkNotNullFromComponent(serviceQualityAssessmentComponentImpl.serviceQualityAssessmentDependencies.getNotificationsFeatureApi()), serviceQualityAssessmentComponentImpl.appConfig());

          case 7: // net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel
          // Unlike the other two view models, this one receives no analytics.
          return (T) new IncidentViewModel(serviceQualityAssessmentComponentImpl.voteIncidentsUseCaseImpl(), serviceQualityAssessmentComponentImpl.voteIsNetworkConnectionUseCaseImpl(), serviceQualityAssessmentComponentImpl.getReceiverForTipsUseCaseImpl(), serviceQualityAssessmentComponentImpl.appConfig());

          case 8: // net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsViewModel
          // Gets the uncached analytics provider, the cached resource provider and a new
          // AppConfig.
          return (T) new TipsViewModel(serviceQualityAssessmentComponentImpl.getAnalyticsProvider, serviceQualityAssessmentComponentImpl.provideResourceProvider.get(), serviceQualityAssessmentComponentImpl.appConfig());

          case 9: // net.calmelor.common.ResourceProvider.Extension
          return (T) ServiceQualityAssessmentModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(serviceQualityAssessmentComponentImpl.serviceQualityAssessmentDependencies.getCommonApi()));

          // Only reachable if a SwitchingProvider is created with an id outside 0 to 9; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
