/*
 * Wires the onboarding object graph: the factory checks its two arguments and builds
 * OnBoardingComponentImpl, whose initialize step creates one SwitchingProvider per binding and
 * wraps the shared ones in DoubleCheck so each is built once per component. The public getters for
 * stories, promotions and the bottom sheet read those cached providers; each interactor provider
 * pulls its OnBoardingClient provider, which assembles a client from presenter, state saver,
 * present manager, factory and tracker. Analytics and remote config come from
 * OnBoardingDependencies, while the Application feeds the Context and AppConfig. The non-provider
 * helper methods build fresh objects on every call.
 */
package net.calmelor.component.onboarding_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_api.OnboardingBottomSheetInteractor;
import net.calmelor.component.onboarding_api.PromotionsInteractor;
import net.calmelor.component.onboarding_api.StoriesInteractor;
import net.calmelor.component.onboarding_impl.di.module.OnBoardingModule_Companion_ProvideContextFactory;
import net.calmelor.component.onboarding_impl.di.module.OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory;
import net.calmelor.component.onboarding_impl.di.module.OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory;
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.OnboardingBottomSheet;
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.interactor.OnboardingBottomSheetInteractorImpl;
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsInteractorImpl;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingClient;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingFactory;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingPresentManager;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingPresenter;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingStateSaver;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingTracker;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesInteractorImpl;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingClient;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingFactory;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingPresentManager;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingPresenter;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingStateSaver;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingTracker;
import net.calmelor.library.core_config.AppConfig;

/**
 * A reflection-free (no usage of {@link java.lang.reflect.Method} or {@link
 * java.lang.reflect.Field}) implementation of {@link net.calmelor.component.onboarding_impl.di.OnBoardingComponent}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOnBoardingComponent {
  private DaggerOnBoardingComponent() {
  }

  public static OnBoardingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements OnBoardingComponent.Factory {
    @Override
    public OnBoardingComponent create(Application application,
        OnBoardingDependencies onBoardingDependencies) {
      // A null argument throws here, before the component or any provider exists.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(onBoardingDependencies);
      return new OnBoardingComponentImpl(onBoardingDependencies, application);
    }
  }

  private static final class OnBoardingComponentImpl extends OnBoardingComponent {
    /**
     * Read by appConfig and by the Context binding, so both work from the Application passed to
     * create.
     */
    @SuppressWarnings("unused")
    private final Application application;

    /**
     * Source of analytics and remote config for every binding; each use calls back into this
     * object rather than a stored copy.
     */
    @SuppressWarnings("unused")
    private final OnBoardingDependencies onBoardingDependencies;

    /**
     * Cached through DoubleCheck, so both state savers and later calls share one Context.
     */
    Provider<Context> provideContextProvider;

    /**
     * Stories and promotions both bind OnBoardingClient; separate providers keep the two clients
     * apart.
     */
    Provider<OnBoardingClient> provideStoriesOnBoardingModelProvider;

    /**
     * Not cached itself; reached only through bindStoriesInteractorProvider, which caches its
     * result.
     */
    Provider<StoriesInteractorImpl> storiesInteractorImplProvider;

    Provider<StoriesInteractor> bindStoriesInteractorProvider;

    Provider<OnBoardingClient> providePromotionsOnBoardingModelProvider;

    Provider<PromotionsInteractorImpl> promotionsInteractorImplProvider;

    Provider<PromotionsInteractor> bindPromotionsInteractorProvider;

    Provider<OnboardingBottomSheetInteractorImpl> onboardingBottomSheetInteractorImplProvider;

    Provider<OnboardingBottomSheetInteractor> bindOnboardingBottomSheetInteractorProvider;

    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    OnBoardingComponentImpl(OnBoardingDependencies onBoardingDependenciesParam,
        Application applicationParam) {
      // Fields are set before initialize, and providers read them only later in get, so no
      // provider can see them unset.
      this.application = applicationParam;
      this.onBoardingDependencies = onBoardingDependenciesParam;
      initialize(onBoardingDependenciesParam, applicationParam);
    }

    /**
     * A new saver per call, though the Context inside it is the shared cached one.
     */
    StoriesOnBoardingStateSaver storiesOnBoardingStateSaver() {
      return new StoriesOnBoardingStateSaver(provideContextProvider.get());
    }

    /**
     * Builds a new AppConfig on each call; nothing caches it, so the stories factory, the
     * promotions saver and factory, and both interactors each get their own.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * checkNotNullFromComponent turns a null remote config from the dependencies into an exception
     * instead of passing null along.
     */
    StoriesOnBoardingFactory storiesOnBoardingFactory() {
      return new StoriesOnBoardingFactory(Preconditions.checkNotNullFromComponent(onBoardingDependencies.remoteConfigApi()), appConfig());
    }

    /**
     * Called only from SwitchingProvider case 1, which DoubleCheck caches, so one stories client
     * exists per component.
     */
    StoriesOnBoardingClient storiesOnBoardingClient() {
      return new StoriesOnBoardingClient(new StoriesOnBoardingPresenter(), storiesOnBoardingStateSaver(), new StoriesOnBoardingPresentManager(), storiesOnBoardingFactory(), new StoriesOnBoardingTracker());
    }

    /**
     * Unlike the stories saver, this one also takes remote config and AppConfig.
     */
    PromotionsOnBoardingStateSaver promotionsOnBoardingStateSaver() {
      return new PromotionsOnBoardingStateSaver(provideContextProvider.get(), Preconditions.checkNotNullFromComponent(onBoardingDependencies.remoteConfigApi()), appConfig());
    }

    PromotionsOnBoardingFactory promotionsOnBoardingFactory() {
      return new PromotionsOnBoardingFactory(Preconditions.checkNotNullFromComponent(onBoardingDependencies.remoteConfigApi()), appConfig());
    }

    /**
     * Called only from SwitchingProvider case 4, so its DoubleCheck wrapper keeps one promotions
     * client per component.
     */
    PromotionsOnBoardingClient promotionsOnBoardingClient() {
      return new PromotionsOnBoardingClient(new PromotionsOnBoardingPresenter(), promotionsOnBoardingStateSaver(), new PromotionsOnBoardingPresentManager(), promotionsOnBoardingFactory(), new PromotionsOnBoardingTracker());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardingDependencies onBoardingDependenciesParam,
        final Application applicationParam) {
      // No get runs during initialize, so a provider may refer to another assigned later; the ids
      // passed here must match the cases in SwitchingProvider.get.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(onBoardingComponentImpl, 2));
      this.provideStoriesOnBoardingModelProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingClient>(onBoardingComponentImpl, 1));
      this.storiesInteractorImplProvider = new SwitchingProvider<StoriesInteractorImpl>(onBoardingComponentImpl, 0);
      // The raw cast lets the implementation provider serve the StoriesInteractor binding;
      // DoubleCheck then caches the one instance that getStoriesOnBoarding returns.
      this.bindStoriesInteractorProvider = DoubleCheck.provider((Provider) storiesInteractorImplProvider);
      this.providePromotionsOnBoardingModelProvider = DoubleCheck.provider(new SwitchingProvider<OnBoardingClient>(onBoardingComponentImpl, 4));
      this.promotionsInteractorImplProvider = new SwitchingProvider<PromotionsInteractorImpl>(onBoardingComponentImpl, 3);
      this.bindPromotionsInteractorProvider = DoubleCheck.provider((Provider) promotionsInteractorImplProvider);
      // The bottom sheet interactor has no dependencies, yet it is still cached through its bind
      // provider.
      this.onboardingBottomSheetInteractorImplProvider = new SwitchingProvider<OnboardingBottomSheetInteractorImpl>(onBoardingComponentImpl, 5);
      this.bindOnboardingBottomSheetInteractorProvider = DoubleCheck.provider((Provider) onboardingBottomSheetInteractorImplProvider);
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final OnBoardingComponentImpl onBoardingComponentImpl;

      private final int id;

      SwitchingProvider(OnBoardingComponentImpl onBoardingComponentImpl, int id) {
        this.onBoardingComponentImpl = onBoardingComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.component.onboarding_impl.onboarding.stories.StoriesInteractorImpl 
          // Example: the first getStoriesOnBoarding call runs id 0, which asks provider 1 for the
          // client, which builds the state saver and so asks provider 2 for the Context; later
          // calls return the cached copies.
          return (T) new StoriesInteractorImpl(onBoardingComponentImpl.provideStoriesOnBoardingModelProvider.get(), Preconditions.checkNotNullFromComponent(onBoardingComponentImpl.onBoardingDependencies.analytics()), Preconditions.checkNotNullFromComponent(onBoardingComponentImpl.onBoardingDependencies.remoteConfigApi()), onBoardingComponentImpl.appConfig());

          case 1: // net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient 
          return (T) OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory.provideStoriesOnBoardingModel(onBoardingComponentImpl.storiesOnBoardingClient());

          case 2: // android.content.Context 
          return (T) OnBoardingModule_Companion_ProvideContextFactory.provideContext(onBoardingComponentImpl.application);

          case 3: // net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsInteractorImpl 
          return (T) new PromotionsInteractorImpl(onBoardingComponentImpl.providePromotionsOnBoardingModelProvider.get(), Preconditions.checkNotNullFromComponent(onBoardingComponentImpl.onBoardingDependencies.analytics()), Preconditions.checkNotNullFromComponent(onBoardingComponentImpl.onBoardingDependencies.remoteConfigApi()), onBoardingComponentImpl.appConfig());

          case 4: // net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient 
          return (T) OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory.providePromotionsOnBoardingModel(onBoardingComponentImpl.promotionsOnBoardingClient());

          case 5: // net.calmelor.component.onboarding_impl.onboarding.bottomsheet.interactor.OnboardingBottomSheetInteractorImpl 
          return (T) new OnboardingBottomSheetInteractorImpl();

          // An id outside 0 to 5 has no binding and fails immediately with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }

    @Override
    public StoriesInteractor getStoriesOnBoarding() {
      // Same instance on every call for this component, because the provider is wrapped in
      // DoubleCheck.
      return bindStoriesInteractorProvider.get();
    }

    @Override
    public PromotionsInteractor getPromotionOnBoarding() {
      return bindPromotionsInteractorProvider.get();
    }

    @Override
    public OnboardingBottomSheetInteractor getOnboardingBottomSheet() {
      return bindOnboardingBottomSheetInteractorProvider.get();
    }

    /**
     * Empty body: this component injects nothing into the bottom sheet.
     */
    @Override
    public void inject$impl(OnboardingBottomSheet onboardingBottomSheet) {
    }
  }
}
