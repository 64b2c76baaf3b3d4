/*
 * Wires the action-request feature: a builder collects the feature's dependencies and the
 * Application, and the resulting component builds managers, scenarios and view models on demand.
 * Only the Context is cached, once per component. Every repository, use case, scenario and
 * view-model factory is constructed fresh per request, and each use case gets its own repository
 * and viewer pair. Fragments receive a ViewModel factory whose map holds lazy SwitchingProviders,
 * so a view model and its scenario chain are built only when a provider in that map is invoked.
 */
package net.calmelor.component.action_request_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.component.action_request_api.ActionRequestManager;
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepositoryImpl;
import net.calmelor.component.action_request_impl.data.storage.AutostartRequestViewer;
import net.calmelor.component.action_request_impl.data.storage.NotificationsRequestViewer;
import net.calmelor.component.action_request_impl.di.module.ActionRequestModule_Companion_ProvideContextFactory;
import net.calmelor.component.action_request_impl.domain.featureapi.ActionRequestManagerImpl;
import net.calmelor.component.action_request_impl.domain.scenario.autostart.AutostartRequestScenarioImpl;
import net.calmelor.component.action_request_impl.domain.scenario.notification.NotificationRequestScenarioImpl;
import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestBlockedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.AutostartRequestViewedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestBlockedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.NotificationRequestViewedUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.ShowAutostartRequestUseCase;
import net.calmelor.component.action_request_impl.domain.usecases.ShowNotificationRequestUseCase;
import net.calmelor.component.action_request_impl.presentation.autostart.RequestAutostartFragment;
import net.calmelor.component.action_request_impl.presentation.autostart.RequestAutostartFragment_MembersInjector;
import net.calmelor.component.action_request_impl.presentation.autostart.RequestAutostartViewModel;
import net.calmelor.component.action_request_impl.presentation.factory.ActionRequestViewModelFactory;
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationFragment;
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationFragment_MembersInjector;
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerActionRequestComponent {
  private DaggerActionRequestComponent() {
  }

  // Entry point; the returned builder must receive both dependencies() and application() before
  // build().
  public static ActionRequestComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ActionRequestComponent.Builder {
    private ActionRequestDependencies actionRequestDependencies;

    private Application application;

    @Override
    public Builder dependencies(ActionRequestDependencies deps) {
      // Null is rejected here with an exception, so a missing value surfaces at the setter rather
      // than later inside the graph.
      this.actionRequestDependencies = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ActionRequestComponent build() {
      // If either setter was never called, build() throws an exception naming the missing type
      // instead of creating a half-wired component.
      Preconditions.checkBuilderRequirement(actionRequestDependencies, ActionRequestDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ActionRequestComponentImpl(actionRequestDependencies, application);
    }
  }

  // Holds the two builder inputs plus the four lazy providers created in initialize(); the factory
  // methods below assemble the object graph by direct construction each time they are called.
  private static final class ActionRequestComponentImpl extends ActionRequestComponent {
    private final ActionRequestDependencies actionRequestDependencies;

    private final Application application;

    /**
     * Self reference handed to each SwitchingProvider so it can reach this component's fields and
     * factory methods.
     */
    private final ActionRequestComponentImpl actionRequestComponentImpl = this;

    /**
     * These provider fields are not final and are assigned in initialize() during construction, so
     * they must not be read before the constructor finishes.
     */
    Provider<Context> provideContextProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<RequestNotificationViewModel> requestNotificationViewModelProvider;

    Provider<RequestAutostartViewModel> requestAutostartViewModelProvider;

    ActionRequestComponentImpl(ActionRequestDependencies actionRequestDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.actionRequestDependencies = actionRequestDependenciesParam;
      // initialize() only creates lazy providers; they read application and
      // actionRequestDependencies when first invoked, which is why both fields are assigned first.
      initialize(actionRequestDependenciesParam, applicationParam);
    }

    /**
     * Each call builds a new viewer, but all viewers share the single cached Context from
     * provideContextProvider.
     */
    NotificationsRequestViewer notificationsRequestViewer() {
      return new NotificationsRequestViewer(provideContextProvider.get());
    }

    AutostartRequestViewer autostartRequestViewer() {
      return new AutostartRequestViewer(provideContextProvider.get());
    }

    /**
     * Not cached: every caller, including each use case, gets its own repository with its own pair
     * of viewers. Example: one notificationRequestScenarioImpl() call builds three repositories
     * and six viewers.
     */
    ActionRequestRepositoryImpl actionRequestRepositoryImpl() {
      return new ActionRequestRepositoryImpl(notificationsRequestViewer(), autostartRequestViewer());
    }

    /**
     * Backs getRequestManager(); the manager gets a fresh repository and the shared Context.
     */
    ActionRequestManagerImpl actionRequestManagerImpl() {
      return new ActionRequestManagerImpl(actionRequestRepositoryImpl(), provideContextProvider.get());
    }

    NotificationRequestBlockedUseCase notificationRequestBlockedUseCase() {
      return new NotificationRequestBlockedUseCase(actionRequestRepositoryImpl());
    }

    NotificationRequestViewedUseCase notificationRequestViewedUseCase() {
      return new NotificationRequestViewedUseCase(actionRequestRepositoryImpl());
    }

    ShowNotificationRequestUseCase showNotificationRequestUseCase() {
      return new ShowNotificationRequestUseCase(actionRequestRepositoryImpl());
    }

    NotificationRequestScenarioImpl notificationRequestScenarioImpl() {
      // Arguments go blocked, viewed, show; the autostart scenario below follows the same pattern.
      return new NotificationRequestScenarioImpl(notificationRequestBlockedUseCase(), notificationRequestViewedUseCase(), showNotificationRequestUseCase());
    }

    AutostartRequestBlockedUseCase autostartRequestBlockedUseCase() {
      return new AutostartRequestBlockedUseCase(actionRequestRepositoryImpl());
    }

    AutostartRequestViewedUseCase autostartRequestViewedUseCase() {
      return new AutostartRequestViewedUseCase(actionRequestRepositoryImpl());
    }

    ShowAutostartRequestUseCase showAutostartRequestUseCase() {
      return new ShowAutostartRequestUseCase(actionRequestRepositoryImpl());
    }

    AutostartRequestScenarioImpl autostartRequestScenarioImpl() {
      return new AutostartRequestScenarioImpl(autostartRequestBlockedUseCase(), autostartRequestViewedUseCase(), showAutostartRequestUseCase());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are view-model classes and values are the raw-cast lazy providers, so building the
      // map creates no view models; a view-model class not listed here has no entry.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RequestNotificationViewModel.class, (javax.inject.Provider) requestNotificationViewModelProvider, RequestAutostartViewModel.class, (javax.inject.Provider) requestAutostartViewModelProvider);
    }

    /**
     * A new factory and a new map are built per call, so each injected fragment gets its own
     * factory instance.
     */
    ActionRequestViewModelFactory actionRequestViewModelFactory() {
      return new ActionRequestViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActionRequestDependencies actionRequestDependenciesParam,
        final Application applicationParam) {
      // Only the Context provider is wrapped in DoubleCheck, so provideContext runs once and later
      // get() calls return that same object; the other three providers run their case on every
      // get(). The ids are switch keys: 0 Context, 1 notification view model, 2 analytics, 3
      // autostart view model.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(actionRequestComponentImpl, 0));
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(actionRequestComponentImpl, 2);
      this.requestNotificationViewModelProvider = new SwitchingProvider<RequestNotificationViewModel>(actionRequestComponentImpl, 1);
      this.requestAutostartViewModelProvider = new SwitchingProvider<RequestAutostartViewModel>(actionRequestComponentImpl, 3);
    }

    /**
     * Each call returns a new manager instance.
     */
    @Override
    public ActionRequestManager getRequestManager() {
      return actionRequestManagerImpl();
    }

    @Override
    public void inject$impl(RequestNotificationFragment fragment) {
      injectRequestNotificationFragment(fragment);
    }

    @Override
    public void inject$impl(RequestAutostartFragment fragment) {
      injectRequestAutostartFragment(fragment);
    }

    private RequestNotificationFragment injectRequestNotificationFragment(
        RequestNotificationFragment instance) {
      // Field injection only: the fragment receives a newly built view-model factory and nothing
      // else.
      RequestNotificationFragment_MembersInjector.injectFactory(instance, actionRequestViewModelFactory());
      return instance;
    }

    private RequestAutostartFragment injectRequestAutostartFragment(RequestAutostartFragment instance) {
      RequestAutostartFragment_MembersInjector.injectFactory(instance, actionRequestViewModelFactory());
      return instance;
    }

    /**
     * One provider class serves all four bindings; the id chosen in initialize() selects which
     * construction branch get() executes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActionRequestComponentImpl actionRequestComponentImpl;

      private final int id;

      SwitchingProvider(ActionRequestComponentImpl actionRequestComponentImpl, int id) {
        this.actionRequestComponentImpl = actionRequestComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // provideContext
          return (T) ActionRequestModule_Companion_ProvideContextFactory.provideContext(actionRequestComponentImpl.application);

          case 1: // RequestNotificationViewModel
          // The analytics provider itself is passed, not its value, so the dependency's
          // getAnalytics() runs only when get() is called on it, and again on each such call
          // because that provider is not cached.
          return (T) new RequestNotificationViewModel(actionRequestComponentImpl.notificationRequestScenarioImpl(), actionRequestComponentImpl.getAnalyticsProvider);

          case 2: // net.calmelor.library.core_analytics.di.AnalyticsApi
          // Throws if the supplied dependencies return null for analytics, rather than passing
          // null into a view model.
          return (T) Preconditions.checkNotNullFromComponent(actionRequestComponentImpl.actionRequestDependencies.getAnalytics());

          case 3: // RequestAutostartViewModel
          // Unlike the notification view model, this one takes no analytics provider.
          return (T) new RequestAutostartViewModel(actionRequestComponentImpl.autostartRequestScenarioImpl());

          // Reached only for an id not assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
