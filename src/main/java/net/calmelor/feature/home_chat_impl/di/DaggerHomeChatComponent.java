/*
 * Assembles the home chat object graph from a HomeChatDependencies and an Application, both of
 * which must be set before build. The component keeps cached providers for the HTTP client factory
 * and the Context, plus an uncached provider for HomeChatViewModel. The api service, sources,
 * repository, use cases and view model factory are built new on each request by chaining the
 * helper methods. A SwitchingProvider picks what to build by an integer id and reads the
 * component's fields only when get runs.
 */
package net.calmelor.feature.home_chat_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.api.http.HttpClientFactory;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.home_chat_api.HasUrlHomeChatUseCase;
import net.calmelor.feature.home_chat_api.HomeChatDialogIteractor;
import net.calmelor.feature.home_chat_impl.api.HomeChatApiService;
import net.calmelor.feature.home_chat_impl.data.HomeChatRepository;
import net.calmelor.feature.home_chat_impl.data.source.HomeChatCloudSource;
import net.calmelor.feature.home_chat_impl.data.source.HomeChatLocalSource;
import net.calmelor.feature.home_chat_impl.di.module.HomeChatModule_Companion_ProvideContextFactory;
import net.calmelor.feature.home_chat_impl.di.module.HomeChatModule_Companion_ProvideHomeChatApiServiceFactory;
import net.calmelor.feature.home_chat_impl.di.module.HomeChatModule_Companion_ProvideHttpClientFactoryFactory;
import net.calmelor.feature.home_chat_impl.di.module.HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.home_chat_impl.domain.GetUrlHomeChatUseCaseImpl;
import net.calmelor.feature.home_chat_impl.domain.HasUrlHomeChatUseCaseIml;
import net.calmelor.feature.home_chat_impl.presenter.HomeChatDialogIteractorImpl;
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment;
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment_MembersInjector;
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatViewModel;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerHomeChatComponent {
  private DaggerHomeChatComponent() {
  }

  public static HomeChatComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HomeChatComponent.Builder {
    private HomeChatDependencies homeChatDependencies;

    private Application application;

    @Override
    public Builder dependencies(HomeChatDependencies dependencies) {
      // Null is rejected at once with a NullPointerException; calling this again replaces the
      // earlier value.
      this.homeChatDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public HomeChatComponent build() {
      // Both values must have been set; if either is missing, build throws IllegalStateException
      // before any component exists.
      Preconditions.checkBuilderRequirement(homeChatDependencies, HomeChatDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new HomeChatComponentImpl(homeChatDependencies, application);
    }
  }

  private static final class HomeChatComponentImpl extends HomeChatComponent {
    /**
     * Self reference handed to each SwitchingProvider so it can reach the component's fields and
     * helper methods.
     */
    private final HomeChatComponentImpl homeChatComponentImpl = this;

    Provider<HttpClientFactory> provideHttpClientFactoryProvider;

    Provider<Context> provideContextProvider;

    Provider<HomeChatViewModel> homeChatViewModelProvider;

    private final HomeChatDependencies homeChatDependencies;

    private final Application application;

    HomeChatComponentImpl(HomeChatDependencies homeChatDependencies, Application application) {

      this.homeChatDependencies = homeChatDependencies;
      this.application = application;
      // Runs after both fields are assigned; the providers created there read homeChatDependencies
      // and application lazily, inside get.
      initialize(homeChatDependencies, application);

    }

    HomeChatApiService homeChatApiService() {
      // Builds a new api service on each call, but the HttpClientFactory passed in comes from the
      // cached provider, so every service receives the same factory instance.
      return HomeChatModule_Companion_ProvideHomeChatApiServiceFactory.provideHomeChatApiService(provideHttpClientFactoryProvider.get());
    }

    HomeChatCloudSource homeChatCloudSource() {
      return new HomeChatCloudSource(homeChatApiService());
    }

    HomeChatLocalSource homeChatLocalSource() {
      return new HomeChatLocalSource(provideContextProvider.get());
    }

    HomeChatRepository homeChatRepository() {
      // Every call creates a new repository with new cloud and local sources, so the two use cases
      // never share one repository instance.
      return new HomeChatRepository(homeChatCloudSource(), homeChatLocalSource());
    }

    HasUrlHomeChatUseCaseIml hasUrlHomeChatUseCaseIml() {
      return new HasUrlHomeChatUseCaseIml(homeChatRepository());
    }

    GetUrlHomeChatUseCaseImpl getUrlHomeChatUseCaseImpl() {
      return new GetUrlHomeChatUseCaseImpl(homeChatRepository());
    }

    UserSessionFeatureApi userSessionFeatureApi() {
      return HomeChatModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(application);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps only HomeChatViewModel, so a ViewModelFactory built from this map has no entry for
      // any other view model class. The raw cast lets the typed provider stand in for a provider
      // of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(HomeChatViewModel.class, (javax.inject.Provider) homeChatViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      // Builds a new factory and map on each call, but the view model provider inside is the same
      // object each time.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeChatDependencies homeChatDependencies,
        final Application application) {
      // DoubleCheck makes ids 0 and 1 compute once and then return the same object. Id 2 stays
      // uncached, so every get builds a new HomeChatViewModel.
      this.provideHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientFactory>(homeChatComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(homeChatComponentImpl, 1));
      this.homeChatViewModelProvider = new SwitchingProvider<>(homeChatComponentImpl, 2);
    }

    @Override
    public void inject$impl(HomeChatFragment fragment) {
      injectHomeChatFragment(fragment);
    }

    @Override
    public HomeChatDialogIteractor dialog() {
      return new HomeChatDialogIteractorImpl();
    }

    @Override
    public HasUrlHomeChatUseCase hasHomeChat() {
      // A new use case, with its own repository chain, is built on every call.
      return hasUrlHomeChatUseCaseIml();
    }

    private HomeChatFragment injectHomeChatFragment(HomeChatFragment instance) {
      HomeChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeChatComponentImpl homeChatComponentImpl;

      /**
       * Selects the branch in get; any id outside 0 to 2 throws AssertionError.
       */
      private final int id;

      SwitchingProvider(HomeChatComponentImpl homeChatComponentImpl, int id) {
        this.homeChatComponentImpl = homeChatComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calmelor.api.http.HttpClientFactory 
          // The network api from the dependencies must not be null; a null value throws
          // NullPointerException here rather than later.
          return (T) HomeChatModule_Companion_ProvideHttpClientFactoryFactory.provideHttpClientFactory(Preconditions.checkNotNullFromComponent(homeChatComponentImpl.homeChatDependencies.getNetworkApi()));

          case 1: // android.content.Context 
          return (T) HomeChatModule_Companion_ProvideContextFactory.provideContext(homeChatComponentImpl.application);

          case 2: // net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatViewModel 
          // Builds its use case through a new repository chain and takes a user session api
          // derived from the application.
          return (T) new HomeChatViewModel(homeChatComponentImpl.getUrlHomeChatUseCaseImpl(), homeChatComponentImpl.userSessionFeatureApi());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
