/*
 * Builds the server-driven UI component, which hands out two use cases: one that loads UI
 * components and one that creates screen parameters. A builder requires both an Application and a
 * UiDependencies object before it will build. The component keeps one API service and one
 * DeviceInfo, each created on first use and then reused. Every use-case request builds a new
 * chain, with the use case wrapping a repository that wraps a source, and each chain shares that
 * single API service.
 */
package net.calmelor.component.server_driven_ui_impl.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.component.server_driven_ui_api.usecase.CreateScreenParamsUseCase;
import net.calmelor.component.server_driven_ui_api.usecase.GetUiComponentsUseCase;
import net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService;
import net.calmelor.component.server_driven_ui_impl.di.modules.ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory;
import net.calmelor.component.server_driven_ui_impl.di.modules.ComponentsUiModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.component.server_driven_ui_impl.domain.repository.ComponentsUiRepository;
import net.calmelor.component.server_driven_ui_impl.domain.source.ComponentsUiSource;
import net.calmelor.component.server_driven_ui_impl.domain.usecase.CreateScreenParamsUseCaseImpl;
import net.calmelor.component.server_driven_ui_impl.domain.usecase.GetUiComponentsUseCaseImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUiComponents {
  private DaggerUiComponents() {
  }

  // The returned builder is new each time, so separate components built from it share no state.
  public static UiComponents.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UiComponents.Builder {
    private Application application;

    private UiDependencies uiDependencies;

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once, not later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(UiDependencies uiDependencies) {
      this.uiDependencies = Preconditions.checkNotNull(uiDependencies);
      return this;
    }

    @Override
    public UiComponents build() {
      // If a setter was never called, build() fails here and names the missing type; both values
      // are required.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(uiDependencies, UiDependencies.class);
      return new UiComponentsImpl(uiDependencies, application);
    }
  }

  private static final class UiComponentsImpl implements UiComponents {
    /**
     * This self-reference is what the switching providers hold, so they can reach uiDependencies
     * when they are first asked for a value.
     */
    private final UiComponentsImpl uiComponentsImpl = this;

    private final UiDependencies uiDependencies;

    /**
     * This provider is wrapped by DoubleCheck in initialize, so the API service is created once
     * per component and then reused by every source built here.
     */
    private Provider<ComponentsUiApiService> provideComponentsUiApiServiceProvider;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private UiComponentsImpl(UiDependencies uiDependenciesParam,
        Application applicationParam) {
      this.uiDependencies = uiDependenciesParam;
      // uiDependencies is assigned before initialize runs, and the switching providers read it
      // only when first asked, so it is always set by the time they need it.
      initialize(uiDependenciesParam, applicationParam);
    }

    /**
     * A new source is built on each call, but the API service inside it comes from the memoized
     * provider and is the same object every time.
     */
    private ComponentsUiSource componentsUiSource() {
      return new ComponentsUiSource(provideComponentsUiApiServiceProvider.get());
    }

    private ComponentsUiRepository componentsUiRepository() {
      return new ComponentsUiRepository(componentsUiSource());
    }

    /**
     * The chain is built fresh on every call, going source, then repository, then use case, so no
     * repository or source state carries over between callers.
     */
    private GetUiComponentsUseCaseImpl getUiComponentsUseCaseImpl() {
      return new GetUiComponentsUseCaseImpl(componentsUiRepository());
    }

    /**
     * DeviceInfo comes from the memoized provider, so every use case made here shares one
     * DeviceInfo.
     */
    private CreateScreenParamsUseCaseImpl createScreenParamsUseCaseImpl() {
      return new CreateScreenParamsUseCaseImpl(provideDeviceInfoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UiDependencies uiDependenciesParam,
        final Application applicationParam) {
      // The ids 0 and 1 must match the cases in SwitchingProvider.get; the API service uses 0 and
      // DeviceInfo uses 1.
      this.provideComponentsUiApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ComponentsUiApiService>(uiComponentsImpl, 0));
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(uiComponentsImpl, 1));
    }

    @Override
    public GetUiComponentsUseCase getUiComponents() {
      return getUiComponentsUseCaseImpl();
    }

    @Override
    public CreateScreenParamsUseCase createScreenParams() {
      return createScreenParamsUseCaseImpl();
    }

    /**
     * One provider class serves both bindings and picks which object to build from its id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UiComponentsImpl uiComponentsImpl;

      private final int id;

      SwitchingProvider(UiComponentsImpl uiComponentsImpl, int id) {
        this.uiComponentsImpl = uiComponentsImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // This runs only on the first request for each id, because DoubleCheck caches the result
        // after that.
        switch (id) {
          case 0: // net.calmelor.component.server_driven_ui_impl.api.ComponentsUiApiService 
          // If the dependencies return a null HTTP client, this check throws instead of passing
          // null on to the service factory.
          return (T) ComponentsUiModule_Companion_ProvideComponentsUiApiServiceFactory.provideComponentsUiApiService(Preconditions.checkNotNullFromComponent(uiComponentsImpl.uiDependencies.getHttpClient()));

          case 1: // net.calmelor.analytics.DeviceInfo 
          return (T) ComponentsUiModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(uiComponentsImpl.uiDependencies.getCommonApi()));

          // This case can be reached only with an id other than 0 or 1, which initialize never
          // creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
