/*
 * Builds the widget feature's object graph with Dagger. A builder takes the Application and the
 * feature's outside dependencies, checks that both are set, and creates a component. The component
 * injects the intercom widgets, the balance widget and the configuration fragment, and hands out a
 * widget updater. Some objects are created once per component and reused: the Context, the API
 * service, the session, the result mapper, the personal-account and status APIs, and the
 * view-model factory. Repositories, use cases, scenarios and view models are built anew on every
 * request. One switching provider class, keyed by an integer id, backs every binding held in a
 * provider field.
 */
package net.calmelor.feature.widget_impl.di;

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
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.feature.widget_api.WidgetUpdater;
import net.calmelor.feature.widget_impl.WidgetUpdaterImpl;
import net.calmelor.feature.widget_impl.balance.DWidget;
import net.calmelor.feature.widget_impl.balance.DWidget_MembersInjector;
import net.calmelor.feature.widget_impl.di.factory.WidgetViewModelFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideContextFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideStatusFeatureApiFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.widget_impl.di.module.WidgetModule_Companion_ProvideWidgetApiServiceFactory;
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget;
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget_MembersInjector;
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget;
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget_MembersInjector;
import net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService;
import net.calmelor.feature.widget_impl.intercom.data.handlers.impl.IntercomOpenNotifyHandlerImpl;
import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetIntercomRepository;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.impl.ListWidgetScenarioImpl;
import net.calmelor.feature.widget_impl.intercom.domain.scenario.impl.SingleWidgetScenarioImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.ClearLocalDataUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.ClearLocalDataWithOpacityUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.GetIntercomListByAddressUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.GetResourceUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.IntercomOpenDoorUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.IsUserAuthorizedUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalIntercomDataListUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalIntercomDataUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.LoadLocalOpacityUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalIntercomDataListUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalIntercomDataUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.impl.SaveLocalOpacityUseCaseImpl;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.BaseWidgetFragment;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.BaseWidgetFragment_MembersInjector;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.IntercomWidgetsVisibilityConfigurator;
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.WidgetConfigureViewModel;
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.status_api.StatusFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Main component implementation.
 *
 * @see WidgetComponent
 * @see DaggerWidgetComponentDependencies
 */
@SuppressWarnings("ALL")
public final class DaggerWidgetComponent {
  private DaggerWidgetComponent() {
  }

  /**
   * Returns a new builder on each call; dependencies() and application() may be called in either
   * order, but both must be called before build().
   */
  public static WidgetComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A second call to a setter replaces the earlier value, and each build() makes an independent
   * component with its own cached instances.
   */
  private static final class Builder implements WidgetComponent.Builder {
    private Application application;

    private WidgetDependencies widgetDependencies;

    @Override
    public Builder dependencies(WidgetDependencies dependencies) {
      // A null argument throws NullPointerException here, not later at build time.
      this.widgetDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public WidgetComponent build() {
      // Throws IllegalStateException naming the type if either setter was never called; the
      // dependencies check runs first, so when both are missing that is the one reported.
      Preconditions.checkBuilderRequirement(widgetDependencies, WidgetDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new WidgetComponentImpl(widgetDependencies, application);
    }
  }

  /**
   * Holds the two inputs and the provider fields; every accessor and injector below reads these
   * fields, so initialize must have filled them before any of those runs.
   */
  private static final class WidgetComponentImpl extends WidgetComponent {
    private final WidgetDependencies widgetDependencies;

    private final Application application;

    /**
     * Self-reference handed to each SwitchingProvider so its get() can call back into this
     * component's factory methods and fields.
     */
    private final WidgetComponentImpl widgetComponentImpl = this;

    /**
     * Provider fields are set only in initialize; all but widgetConfigureViewModelProvider and
     * widgetViewModelFactoryProvider are DoubleCheck-wrapped, so the first get() creates the
     * instance and later calls return that same one.
     */
    private Provider<Context> provideContextProvider;

    private Provider<WidgetApiService> provideWidgetApiServiceProvider;

    private Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    private Provider<ResultMapper> provideResultMapperProvider;

    private Provider<WidgetConfigureViewModel> widgetConfigureViewModelProvider;

    private Provider<WidgetViewModelFactory> widgetViewModelFactoryProvider;

    /**
     * Caching wrapper over widgetViewModelFactoryProvider; injection reads this one, so all
     * fragments injected by this component share one WidgetViewModelFactory.
     */
    private Provider<ViewModelFactory> bindWidgetViewModelFactoryProvider;

    private Provider<PersonalAccountFeatureApi> providePersonalAccountFeatureApiProvider;

    private Provider<StatusFeatureApi> provideStatusFeatureApiProvider;

    WidgetComponentImpl(WidgetDependencies widgetDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.widgetDependencies = widgetDependenciesParam;
      // Runs after both fields are assigned; the providers it creates read application and
      // widgetDependencies only when get() is called.
      initialize(widgetDependenciesParam, applicationParam);

    }

    /**
     * A new updater on each call, though all of them share the one cached Context.
     */
    WidgetUpdaterImpl widgetUpdaterImpl() {
      return new WidgetUpdaterImpl(provideContextProvider.get());
    }

    ResourceProvider.Extension extension() {
      // Each call goes back to the module, with no caching here; if getCommonApi() returns null,
      // checkNotNullFromComponent throws NullPointerException.
      return WidgetModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(widgetDependencies.getCommonApi()));
    }

    DomofonWidgetDataManager domofonWidgetDataManager() {
      // Not cached: every repository gets its own data manager, all wrapping the same cached
      // Context.
      return new DomofonWidgetDataManager(provideContextProvider.get());
    }

    WidgetIntercomRepository widgetIntercomRepository() {
      // Builds a new repository on each call from the three cached singletons plus a new Extension
      // lookup and a new data manager, so no two use cases ever share a repository instance.
      return new WidgetIntercomRepository(provideWidgetApiServiceProvider.get(), extension(), domofonWidgetDataManager(), provideUserSessionFeatureApiProvider.get(), provideResultMapperProvider.get());
    }

    GetIntercomListByAddressUseCaseImpl getIntercomListByAddressUseCaseImpl() {
      return new GetIntercomListByAddressUseCaseImpl(widgetIntercomRepository());
    }

    SaveLocalIntercomDataListUseCaseImpl saveLocalIntercomDataListUseCaseImpl() {
      return new SaveLocalIntercomDataListUseCaseImpl(widgetIntercomRepository());
    }

    LoadLocalIntercomDataListUseCaseImpl loadLocalIntercomDataListUseCaseImpl() {
      return new LoadLocalIntercomDataListUseCaseImpl(widgetIntercomRepository());
    }

    IntercomOpenDoorUseCaseImpl intercomOpenDoorUseCaseImpl() {
      return new IntercomOpenDoorUseCaseImpl(widgetIntercomRepository());
    }

    SaveLocalOpacityUseCaseImpl saveLocalOpacityUseCaseImpl() {
      return new SaveLocalOpacityUseCaseImpl(widgetIntercomRepository());
    }

    LoadLocalOpacityUseCaseImpl loadLocalOpacityUseCaseImpl() {
      return new LoadLocalOpacityUseCaseImpl(widgetIntercomRepository());
    }

    IsUserAuthorizedUseCaseImpl isUserAuthorizedUseCaseImpl() {
      return new IsUserAuthorizedUseCaseImpl(widgetIntercomRepository());
    }

    ClearLocalDataUseCaseImpl clearLocalDataUseCaseImpl() {
      return new ClearLocalDataUseCaseImpl(widgetIntercomRepository());
    }

    GetResourceUseCaseImpl getResourceUseCaseImpl() {
      return new GetResourceUseCaseImpl(widgetIntercomRepository());
    }

    ClearLocalDataWithOpacityUseCaseImpl clearLocalDataWithOpacityUseCaseImpl() {
      return new ClearLocalDataWithOpacityUseCaseImpl(widgetIntercomRepository());
    }

    ListWidgetScenarioImpl listWidgetScenarioImpl() {
      // Each of the ten use cases calls widgetIntercomRepository() itself, so one call here builds
      // ten repositories, ten data managers and ten Extension lookups.
      return new ListWidgetScenarioImpl(getIntercomListByAddressUseCaseImpl(), saveLocalIntercomDataListUseCaseImpl(), loadLocalIntercomDataListUseCaseImpl(), intercomOpenDoorUseCaseImpl(), saveLocalOpacityUseCaseImpl(), loadLocalOpacityUseCaseImpl(), isUserAuthorizedUseCaseImpl(), clearLocalDataUseCaseImpl(), getResourceUseCaseImpl(), clearLocalDataWithOpacityUseCaseImpl());
    }

    SaveLocalIntercomDataUseCaseImpl saveLocalIntercomDataUseCaseImpl() {
      return new SaveLocalIntercomDataUseCaseImpl(widgetIntercomRepository());
    }

    LoadLocalIntercomDataUseCaseImpl loadLocalIntercomDataUseCaseImpl() {
      return new LoadLocalIntercomDataUseCaseImpl(widgetIntercomRepository());
    }

    SingleWidgetScenarioImpl singleWidgetScenarioImpl() {
      // Seven use cases, each with its own repository; where the list scenario needs the same
      // kinds of use case, it goes through the same methods but never gets the same instances.
      return new SingleWidgetScenarioImpl(getIntercomListByAddressUseCaseImpl(), saveLocalIntercomDataUseCaseImpl(), loadLocalIntercomDataUseCaseImpl(), intercomOpenDoorUseCaseImpl(), isUserAuthorizedUseCaseImpl(), clearLocalDataUseCaseImpl(), getResourceUseCaseImpl());
    }

    @SuppressWarnings("rawtypes")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // A one-entry map keyed by WidgetConfigureViewModel.class; the raw cast lets the Provider of
      // WidgetConfigureViewModel sit under the Provider of ViewModel value type, and because that
      // provider is uncached, each get() through the map yields a new view model.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WidgetConfigureViewModel.class, (Provider) widgetConfigureViewModelProvider);
    }

    IntercomWidgetsVisibilityConfigurator intercomWidgetsVisibilityConfigurator() {
      // Builds its own single-widget scenario, separate from any scenario injected next to it.
      return new IntercomWidgetsVisibilityConfigurator(singleWidgetScenarioImpl());
    }

    IntercomOpenNotifyHandlerImpl intercomOpenNotifyHandlerImpl() {
      return new IntercomOpenNotifyHandlerImpl(provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetDependencies widgetDependenciesParam,
        final Application applicationParam) {
      // Ids 0 to 7 select the case in SwitchingProvider.get(); each id must match the field's
      // type, because the unchecked cast there fails only later, when the value is used as that
      // type.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(widgetComponentImpl, 0));
      this.provideWidgetApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WidgetApiService>(widgetComponentImpl, 3));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(widgetComponentImpl, 4));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(widgetComponentImpl, 5));
      // Left unwrapped so every request through the view-model map builds a new view model.
      this.widgetConfigureViewModelProvider = (Provider) new SwitchingProvider<WidgetConfigureViewModel>(widgetComponentImpl, 2);
      this.widgetViewModelFactoryProvider = (Provider) new SwitchingProvider<WidgetViewModelFactory>(widgetComponentImpl, 1);
      // Must follow the assignment of widgetViewModelFactoryProvider, since that field is the
      // delegate wrapped here, and wrapping a null field would throw.
      this.bindWidgetViewModelFactoryProvider = DoubleCheck.provider((Provider) widgetViewModelFactoryProvider);
      this.providePersonalAccountFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<PersonalAccountFeatureApi>(widgetComponentImpl, 6));
      this.provideStatusFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<StatusFeatureApi>(widgetComponentImpl, 7));
    }

    @Override
    public WidgetUpdater getWidgetUpdater() {
      return widgetUpdaterImpl();
    }

    @Override
    public void inject$impl(BaseWidgetFragment fragment) {
      // Each inject$impl overload forwards to the matching private injector, which sets the
      // target's fields and returns it.
      injectBaseWidgetFragment(fragment);
    }

    @Override
    public void inject$impl(IntercomListWidget widget) {
      injectIntercomListWidget(widget);
    }

    @Override
    public void inject$impl(IntercomSingleWidget widget) {
      injectIntercomSingleWidget(widget);
    }

    @Override
    public void inject$impl(DWidget widget) {
      injectDWidget(widget);
    }

    private BaseWidgetFragment injectBaseWidgetFragment(BaseWidgetFragment instance) {
      // The factory is the component-wide cached one; analytics is fetched from the dependencies
      // on each injection and fails with NullPointerException if null; the resource provider is
      // obtained anew.
      BaseWidgetFragment_MembersInjector.injectFactory(instance, bindWidgetViewModelFactoryProvider.get());
      BaseWidgetFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(widgetDependencies.getAnalytics()));
      BaseWidgetFragment_MembersInjector.injectResourceProvider(instance, extension());
      return instance;
    }

    private IntercomListWidget injectIntercomListWidget(IntercomListWidget instance) {
      // The scenario and the configurator each build their own repositories and use cases, so this
      // widget shares only the cached Context, service, session and mapper with other widgets.
      IntercomListWidget_MembersInjector.injectScenario(instance, listWidgetScenarioImpl());
      IntercomListWidget_MembersInjector.injectConfigurator(instance, intercomWidgetsVisibilityConfigurator());
      IntercomListWidget_MembersInjector.injectIntercomOpenNotifyHandler(instance, intercomOpenNotifyHandlerImpl());
      IntercomListWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(widgetDependencies.getAnalytics()));
      return instance;
    }

    private IntercomSingleWidget injectIntercomSingleWidget(IntercomSingleWidget instance) {
      // The scenario and the visibility configurator hold separate SingleWidgetScenarioImpl
      // instances, built by two separate calls.
      IntercomSingleWidget_MembersInjector.injectScenario(instance, singleWidgetScenarioImpl());
      IntercomSingleWidget_MembersInjector.injectVisibilityConfigurator(instance, intercomWidgetsVisibilityConfigurator());
      IntercomSingleWidget_MembersInjector.injectIntercomOpenNotifyHandler(instance, intercomOpenNotifyHandlerImpl());
      IntercomSingleWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(widgetDependencies.getAnalytics()));
      return instance;
    }

    private DWidget injectDWidget(DWidget instance) {
      // Every value here except analytics comes from a cached provider, so each DWidget injected
      // by this component gets the same instances.
      DWidget_MembersInjector.injectUserSessionFeatureApi(instance, provideUserSessionFeatureApiProvider.get());
      DWidget_MembersInjector.injectPersonalAccountFeatureApi(instance, providePersonalAccountFeatureApiProvider.get());
      DWidget_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(widgetDependencies.getAnalytics()));
      DWidget_MembersInjector.injectStatusFeatureApi(instance, provideStatusFeatureApiProvider.get());
      return instance;
    }

    /**
     * One class serves every provider field: the integer id chosen in initialize decides which
     * object get() builds, so a new binding needs both a new case here and a field created with
     * its id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final WidgetComponentImpl widgetComponentImpl;

      private final int id;

      SwitchingProvider(WidgetComponentImpl widgetComponentImpl, int id) {
        this.widgetComponentImpl = widgetComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: on the first provideContextProvider.get(), the DoubleCheck wrapper calls this
        // with id 0, builds the Context from the Application and keeps it; later calls never reach
        // this switch.
        switch (id) {
          case 0: // android.content.Context
          return (T) WidgetModule_Companion_ProvideContextFactory.provideContext(widgetComponentImpl.application);

          case 1: // net.calmelor.feature.widget_impl.di.factory.WidgetViewModelFactory 
          // Reads widgetConfigureViewModelProvider into the map at this point, so that field must
          // already be set; initialize assigns it before any get() can run.
          return (T) new WidgetViewModelFactory(widgetComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 2: // net.calmelor.feature.widget_impl.intercom.presenter.fragments.WidgetConfigureViewModel 
          // Each call builds both scenarios anew, seventeen use cases each with its own
          // repository, plus a fresh Extension lookup; a null analytics value throws
          // NullPointerException.
          return (T) new WidgetConfigureViewModel(widgetComponentImpl.listWidgetScenarioImpl(), widgetComponentImpl.singleWidgetScenarioImpl(), widgetComponentImpl.extension(), Preconditions.checkNotNullFromComponent(widgetComponentImpl.widgetDependencies.getAnalytics()));

          case 3: // net.calmelor.feature.widget_impl.intercom.data.cloud.WidgetApiService 
          return (T) WidgetModule_Companion_ProvideWidgetApiServiceFactory.provideWidgetApiService(widgetComponentImpl.application);

          case 4: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) WidgetModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(widgetComponentImpl.application);

          case 5: // net.calmelor.library.core_common.mapper.ResultMapper 
          return (T) WidgetModule_Companion_ProvideResultMapperFactory.provideResultMapper(widgetComponentImpl.application);

          case 6: // net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi 
          return (T) WidgetModule_Companion_ProvidePersonalAccountFeatureApiFactory.providePersonalAccountFeatureApi(widgetComponentImpl.application);

          case 7: // net.calmelor.library.status_api.StatusFeatureApi 
          return (T) WidgetModule_Companion_ProvideStatusFeatureApiFactory.provideStatusFeatureApi(widgetComponentImpl.application);

          // Reached only if a SwitchingProvider was built with an id outside 0 to 7.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
