/*
 * Wires the installments feature's object graph with Dagger. A factory null-checks its two
 * arguments and builds a component that, during construction, creates one provider per binding.
 * Each provider is a SwitchingProvider whose integer id selects which object to build. Several of
 * them are wrapped in DoubleCheck, so the first result is cached and reused for the component's
 * lifetime. Data flows from network client to API service, then repository, then use case, then
 * view model. The fragment only receives a section navigator.
 */
package net.calmelor.feature.installments_impl.di.components;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.installments_impl.data.api.InstallmentsApiService;
import net.calmelor.feature.installments_impl.data.mappers.InstallmentsMapper;
import net.calmelor.feature.installments_impl.data.repository.InstallmentsRepositoryImpl;
import net.calmelor.feature.installments_impl.di.modules.InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory;
import net.calmelor.feature.installments_impl.di.modules.InstallmentsModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.installments_impl.di.modules.InstallmentsModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.installments_impl.domain.repository.InstallmentsRepository;
import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCase;
import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCaseImpl;
import net.calmelor.feature.installments_impl.presentation.InstallmentsFragment;
import net.calmelor.feature.installments_impl.presentation.InstallmentsFragment_MembersInjector;
import net.calmelor.feature.installments_impl.presentation.InstallmentsViewModel;
import net.calmelor.feature.installments_impl.presentation.mapper.InstallmentsUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallmentsComponent {
  private DaggerInstallmentsComponent() {
  }

  // Callers take a fresh factory and then call create with both required arguments.
  public static InstallmentsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InstallmentsComponent.Factory {
    @Override
    public InstallmentsComponent create(Application application,
        InstallmentsDependencies installmentsDependencies) {
      // Each argument must be non-null; checkNotNull throws a NullPointerException before any
      // provider is set up.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(installmentsDependencies);
      return new InstallmentsComponentImpl(installmentsDependencies, application);
    }
  }

  private static final class InstallmentsComponentImpl implements InstallmentsComponent {
    /**
     * Self reference handed to every SwitchingProvider so it can reach sibling provider fields and
     * the dependency holder.
     */
    private final InstallmentsComponentImpl installmentsComponentImpl = this;

    private final InstallmentsDependencies installmentsDependencies;

    /**
     * Provider fields are assigned once in initialize and read later by SwitchingProvider.get,
     * which is why they are not final.
     */
    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<GetInstallmentsUseCaseImpl> getInstallmentsUseCaseImplProvider;

    Provider<InstallmentsApiService> provideInstallmentsApiServiceProvider;

    Provider<InstallmentsRepositoryImpl> installmentsRepositoryImplProvider;

    Provider<InstallmentsRepository> bindInstallmentsRepositoryProvider;

    Provider<GetInstallmentsUseCase> bindGetInstallmentsUseCaseProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    InstallmentsComponentImpl(InstallmentsDependencies installmentsDependenciesParam,
        Application applicationParam) {
      this.installmentsDependencies = installmentsDependenciesParam;
      initialize(installmentsDependenciesParam, applicationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstallmentsDependencies installmentsDependenciesParam,
        final Application applicationParam) {
      // SwitchingProvider reads sibling fields only when get runs, not when it is constructed. The
      // assignment order is therefore safe as long as no get happens inside initialize. For
      // example, id 1 uses bindInstallmentsRepositoryProvider, which is assigned later here.
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(installmentsComponentImpl, 0));
      this.provideNetworkClientApiProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClientApi>(installmentsComponentImpl, 4));
      // Left unwrapped, so each get builds a new use case; consumers read the cached
      // bindGetInstallmentsUseCaseProvider instead.
      this.getInstallmentsUseCaseImplProvider = new SwitchingProvider<>(installmentsComponentImpl, 1);
      this.provideInstallmentsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<InstallmentsApiService>(installmentsComponentImpl, 3));
      this.installmentsRepositoryImplProvider = new SwitchingProvider<>(installmentsComponentImpl, 2);
      // Raw casts let a provider of the implementation serve as the provider of its interface. The
      // DoubleCheck wrap makes the repository and the use case single, shared instances.
      this.bindInstallmentsRepositoryProvider = DoubleCheck.provider((Provider) installmentsRepositoryImplProvider);
      this.bindGetInstallmentsUseCaseProvider = DoubleCheck.provider((Provider) getInstallmentsUseCaseImplProvider);
      // Not cached: every get asks the dependency holder for analytics again.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(installmentsComponentImpl, 5);
    }

    @Override
    public void inject(InstallmentsFragment installmentsFragment) {
      injectInstallmentsFragment(installmentsFragment);
    }

    @Override
    public InstallmentsViewModel getInstallmentsViewModel() {
      // Each call makes a new view model and a new UI mapper, but the use case comes from the
      // cache, so all view models share it. Analytics is passed as a provider and is resolved only
      // when the view model calls get.
      return new InstallmentsViewModel(bindGetInstallmentsUseCaseProvider.get(), new InstallmentsUiMapper(), getAnalyticsProvider);
    }

    private InstallmentsFragment injectInstallmentsFragment(
        InstallmentsFragment instance) {
      // The navigator comes from a cached provider, so every injected fragment receives the same
      // instance.
      InstallmentsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * A single class covers all six bindings, with the id choosing the branch, so no separate
     * provider class per binding is needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final InstallmentsComponentImpl installmentsComponentImpl;

      private final int id;

      SwitchingProvider(InstallmentsComponentImpl installmentsComponentImpl, int id) {
        this.installmentsComponentImpl = installmentsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first getInstallmentsViewModel call runs id 1. That asks the repository
        // binding, which runs id 2, which reaches id 3 and then id 4 through their caches. Later
        // calls stop at the use-case cache.
        switch (id) {
          case 0: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // checkNotNullFromComponent throws at once if the dependency holder returns null, rather
          // than letting a null flow into the graph.
          return (T) InstallmentsModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(installmentsComponentImpl.installmentsDependencies.getNavigationApi()));

          case 1: // net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCaseImpl 
          return (T) new GetInstallmentsUseCaseImpl(installmentsComponentImpl.bindInstallmentsRepositoryProvider.get());

          case 2: // net.calmelor.feature.installments_impl.data.repository.InstallmentsRepositoryImpl 
          // Each repository gets a fresh mapper. Because the repository binding is cached, this
          // branch normally runs only once per component.
          return (T) new InstallmentsRepositoryImpl(installmentsComponentImpl.provideInstallmentsApiServiceProvider.get(), new InstallmentsMapper());

          case 3: // net.calmelor.feature.installments_impl.data.api.InstallmentsApiService 
          return (T) InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory.provideInstallmentsApiService(installmentsComponentImpl.provideNetworkClientApiProvider.get());

          case 4: // net.calmelor.library.core_network.di.NetworkClientApi 
          return (T) InstallmentsModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(installmentsComponentImpl.installmentsDependencies.getNetworkApi()));

          case 5: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(installmentsComponentImpl.installmentsDependencies.getAnalytics());

          // Any id not created in initialize reaches here; the AssertionError carries the
          // offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
