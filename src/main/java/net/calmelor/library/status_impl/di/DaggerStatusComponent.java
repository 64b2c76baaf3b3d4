/*
 * Wires the status feature's objects together. builder collects a StatusDependencies and an
 * Application, and build checks that both were set before creating StatusComponentImpl. Each
 * use-case accessor on the component returns a new use case. Four of them wrap a fresh
 * ServiceStatusRepository. The HTTP client factory, user session API, result mapper and resource
 * provider are created at most once per component, through SwitchingProvider instances wrapped in
 * DoubleCheck, and every repository shares them. The StatusService, ServiceStatusResourceManager
 * and repository are rebuilt on every request. The constructor must run initialize before any
 * accessor is used, because the accessors read the provider fields that initialize fills.
 */
package net.calmelor.library.status_impl.di;

import android.app.Application;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.status_api.usecase.CreateDamageTicketUseCase;
import net.calmelor.library.status_api.usecase.GetAccountNumberUseCase;
import net.calmelor.library.status_api.usecase.GetServiceStatusUseCase;
import net.calmelor.library.status_api.usecase.GetStatusIconUseCase;
import net.calmelor.library.status_api.usecase.TrackStatusInfoUseCase;
import net.calmelor.library.status_impl.data.cloud.StatusService;
import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository;
import net.calmelor.library.status_impl.domain.manager.ServiceStatusResourceManager;
import net.calmelor.library.status_impl.domain.usecase.impl.CreateDamageTicketUseCaseImpl;
import net.calmelor.library.status_impl.domain.usecase.impl.GetAccountNumberUseCaseImpl;
import net.calmelor.library.status_impl.domain.usecase.impl.GetServiceStatusUseCaseImpl;
import net.calmelor.library.status_impl.domain.usecase.impl.GetStatusIconUseCaseImpl;
import net.calmelor.library.status_impl.domain.usecase.impl.TrackStatusInfoUseCaseImpl;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerStatusComponent {
  private DaggerStatusComponent() {
  }

  // Each call returns a new builder with nothing set, so separate builders never share inputs.
  public static StatusComponent.Builder builder() {
    return new Builder();
  }

  // The setters throw on null at once, so a missing input can only reach build as a field that was
  // never set.
  private static final class Builder implements StatusComponent.Builder {
    private StatusDependencies statusDependencies;

    private Application application;

    @Override
    public Builder dependencies(StatusDependencies statusDependencies) {
      this.statusDependencies = Preconditions.checkNotNull(statusDependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public StatusComponent build() {
      // Both inputs are required. build throws if either setter was never called, and the error
      // names the missing type.
      Preconditions.checkBuilderRequirement(statusDependencies, StatusDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new StatusComponentImpl(statusDependencies, application);
    }
  }

  // Holds the two inputs for its whole lifetime. Four shared dependencies are cached in the
  // provider fields; everything else is built again on each accessor call.
  private static final class StatusComponentImpl extends StatusComponent {
    /**
     * This self reference is handed to each SwitchingProvider so that later lookups can read
     * statusDependencies and application.
     */
    private final StatusComponentImpl statusComponentImpl = this;

    private final StatusDependencies statusDependencies;

    private final Application application;

    StatusComponentImpl(StatusDependencies statusDependencies, Application application) {
      this.statusDependencies = statusDependencies;
      this.application = application;

      // initialize only creates the providers. Nothing is read from statusDependencies until a
      // provider's get runs.
      initialize(statusDependencies, application);
    }

    /**
     * Builds a new StatusService on each call, but always from the single cached
     * HttpClientFactory.
     */
    StatusService statusService() {
      return StatusModule_Companion_ProvideStatusApiServiceFactory.provideStatusApiService(provideHttpClientFactoryProvider.get());
    }

    ServiceStatusRepository serviceStatusRepository() {
      // Each call builds a new repository and a new ServiceStatusResourceManager. Only the four
      // provider-backed arguments are shared between repositories of the same component.
      return new ServiceStatusRepository(statusService(), provideUserSessionFeatureApiProvider.get(), new ServiceStatusResourceManager(), provideResultMapperProvider.get(), provideResourceProvider.get());
    }

    CreateDamageTicketUseCaseImpl createDamageTicketUseCaseImpl() {
      return new CreateDamageTicketUseCaseImpl(serviceStatusRepository());
    }

    GetAccountNumberUseCaseImpl getAccountNumberUseCaseImpl() {
      return new GetAccountNumberUseCaseImpl(serviceStatusRepository());
    }

    GetServiceStatusUseCaseImpl getServiceStatusUseCaseImpl() {
      return new GetServiceStatusUseCaseImpl(serviceStatusRepository());
    }

    GetStatusIconUseCaseImpl getStatusIconUseCaseImpl() {
      return new GetStatusIconUseCaseImpl(serviceStatusRepository());
    }

    TrackStatusInfoUseCaseImpl trackStatusInfoUseCaseImpl() {
      // Depends only on the analytics dependency, not on the repository. getAnalytics is called
      // again on every call, and checkNotNullFromComponent throws if it returns null.
      return new TrackStatusInfoUseCaseImpl(Preconditions.checkNotNullFromComponent(statusDependencies.getAnalytics()));
    }

    /**
     * These provider fields stay null until initialize assigns them in the constructor.
     */
    Provider<HttpClientFactory> provideHttpClientFactoryProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final StatusDependencies statusDependencies,
        final Application application) {
      // DoubleCheck keeps the first value returned by the wrapped SwitchingProvider, so the ids 0
      // to 3 used here must match the cases in SwitchingProvider.get. For example,
      // provideResultMapperProvider uses id 2, so the mapper is built from getCommonApi on its
      // first use and reused after that.
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientFactory>(statusComponentImpl, 0));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(statusComponentImpl, 1));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(statusComponentImpl, 2));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(statusComponentImpl, 3));
    }

    /**
     * The public accessors delegate to the builder methods above, so each call returns a new use
     * case instance.
     */
    @Override
    public CreateDamageTicketUseCase createDamageTicketUseCase() {
      return createDamageTicketUseCaseImpl();
    }

    @Override
    public GetAccountNumberUseCase getAccountNumberUseCase() {
      return getAccountNumberUseCaseImpl();
    }

    @Override
    public GetServiceStatusUseCase getServiceStatusUseCase() {
      return getServiceStatusUseCaseImpl();
    }

    @Override
    public GetStatusIconUseCase getStatusIconUseCase() {
      return getStatusIconUseCaseImpl();
    }

    @Override
    public TrackStatusInfoUseCase trackStatusInfoUseCase() {
      return trackStatusInfoUseCaseImpl();
    }

    /**
     * One class serves as four providers, and the id chosen in initialize decides which binding
     * get builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final StatusComponentImpl statusComponentImpl;

      private final int id;

      SwitchingProvider(StatusComponentImpl statusComponentImpl, int id) {
        this.statusComponentImpl = statusComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case calls the matching static provide method. Cases 0, 2 and 3 first null-check
        // the value read from statusDependencies. Case 1 passes the application, which the builder
        // already null-checked.
        switch (id) {
          case 0: // com.calmelor.api.http.HttpClientFactory
          return (T) StatusModule_Companion_ProvideHttpClientFactoryFactory.provideHttpClientFactory(Preconditions.checkNotNullFromComponent(statusComponentImpl.statusDependencies.getNetworkApi()));

          case 1: // net.calmelor.library.user_session_api.UserSessionFeatureApi
          return (T) StatusModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(statusComponentImpl.application);

          case 2: // net.calmelor.library.core_common.mapper.ResultMapper
          return (T) StatusModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(statusComponentImpl.statusDependencies.getCommonApi()));

          case 3: // net.calmelor.common.ResourceProvider.Extension
          return (T) StatusModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(statusComponentImpl.statusDependencies.getCommonApi()));

          // An id outside 0 to 3 means initialize and this switch disagree, and it fails with an
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
