/*
 * Assembles the share-video feature's object graph from an Application and a
 * YardShareVideoDependencies, and the Builder requires both before build. The component keeps five
 * providers, all SwitchingProvider instances keyed by an id and created in initialize. Ids 1, 2
 * and 4 are wrapped in DoubleCheck, so the API service, resource provider and link generator are
 * made once per component, while ids 0 and 3 run their case on every get(). The injection methods
 * fill ShareVideoFragment, LinkNotAvailableBottomSheet and PreviewVideoFragment, and a view model
 * request walks through use case, repository and cloud source, then the shared API service.
 */
package net.calmelor.feature.yard_share_video_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_share_video_api.IsAvailableLink;
import net.calmelor.feature.yard_share_video_api.YardShareVideoDialogInteractor;
import net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService;
import net.calmelor.feature.yard_share_video_impl.data.ShareVideoRepository;
import net.calmelor.feature.yard_share_video_impl.data.source.ShareVideoCloudSource;
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory;
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory;
import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCaseImpl;
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoFragment;
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoFragment_MembersInjector;
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoViewModel;
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.LinkNotAvailableBottomSheet;
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.LinkNotAvailableBottomSheet_MembersInjector;
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.dialog_interactor.YardShareVideoDialogInteractorImpl;
import net.calmelor.feature.yard_share_video_impl.presentation.factory.ShareVideoViewModelFactory;
import net.calmelor.feature.yard_share_video_impl.presentation.preview_screen.PreviewVideoFragment;
import net.calmelor.feature.yard_share_video_impl.presentation.preview_screen.PreviewVideoFragment_MembersInjector;
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilderImpl;
import net.calmelor.feature.yard_share_video_impl.presentation.utils.IsAvailableLinkImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerYardShareVideoComponent {
  private DaggerYardShareVideoComponent() {
  }

  /**
   * Returns a fresh builder on each call; application and dependencies must both be set before
   * build().
   */
  public static YardShareVideoComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements YardShareVideoComponent.Builder {
    private Application application;

    private YardShareVideoDependencies yardShareVideoDependencies;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws at the setter, so a null never reaches build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(YardShareVideoDependencies yardShareVideoDependencies) {
      this.yardShareVideoDependencies = Preconditions.checkNotNull(yardShareVideoDependencies);
      return this;
    }

    @Override
    public YardShareVideoComponent build() {
      // Throws an IllegalStateException naming the type when a setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(yardShareVideoDependencies, YardShareVideoDependencies.class);
      return new YardShareVideoComponentImpl(yardShareVideoDependencies, application);
    }
  }

  private static final class YardShareVideoComponentImpl extends YardShareVideoComponent {
    private final YardShareVideoDependencies yardShareVideoDependencies;

    /**
     * Self reference handed to every SwitchingProvider so it can call back into this component's
     * methods and fields.
     */
    private final YardShareVideoComponentImpl yardShareVideoComponentImpl = this;

    Provider<YardShareVideoApiService> provideYardShareVideoApiServiceProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<ShareVideoViewModel> shareVideoViewModelProvider;

    Provider<DynamicLinkGenerator> provideSharingLinkGeneratorProvider;

    private final Application application;

    YardShareVideoComponentImpl(YardShareVideoDependencies yardShareVideoDependenciesParam,
        Application applicationParam) {

      this.application = applicationParam;
      this.yardShareVideoDependencies = yardShareVideoDependenciesParam;
      // The providers are created here but read the dependencies only when get() is called, so no
      // external object is touched during construction.
      initialize(yardShareVideoDependenciesParam, applicationParam);

    }

    /**
     * Not cached: each ShareVideoViewModel creation asks the module again for the
     * UserSessionFeatureApi from the application.
     */
    UserSessionFeatureApi userSessionFeatureApi() {
      return YardShareVideoModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(application);
    }

    ShareVideoCloudSource shareVideoCloudSource() {
      // A new cloud source on each call, but the API service inside is the single DoubleCheck
      // instance.
      return new ShareVideoCloudSource(provideYardShareVideoApiServiceProvider.get());
    }

    ShareVideoRepository shareVideoRepository() {
      return new ShareVideoRepository(shareVideoCloudSource());
    }

    ShareVideoUseCaseImpl shareVideoUseCaseImpl() {
      // A chain of fresh objects, use case over repository over cloud source, built anew for each
      // view model.
      return new ShareVideoUseCaseImpl(shareVideoRepository());
    }

    ShareVideoStateBuilderImpl shareVideoStateBuilderImpl() {
      return new ShareVideoStateBuilderImpl(provideResourceProvider.get());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // One entry keyed by ShareVideoViewModel.class; the raw cast lets the provider of the
      // concrete view model stand in the map as a provider of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ShareVideoViewModel.class, (javax.inject.Provider) shareVideoViewModelProvider);
    }

    ShareVideoViewModelFactory shareVideoViewModelFactory() {
      // Built for each ShareVideoFragment injection; every factory wraps the same uncached
      // provider, so each view model request runs case 0.
      return new ShareVideoViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final YardShareVideoDependencies yardShareVideoDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck returns the first result of the wrapped provider on every later get(): two
      // get() calls run case 1 once and return the same service.
      this.provideYardShareVideoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<YardShareVideoApiService>(yardShareVideoComponentImpl, 1));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(yardShareVideoComponentImpl, 2));
      // Left unwrapped, so every get() reads getAnalytics() from the dependencies again and
      // repeats its null check.
      this.getAnalyticsProvider = new SwitchingProvider<>(yardShareVideoComponentImpl, 3);
      // Also unwrapped: each get() constructs a new ShareVideoViewModel with a fresh use case
      // chain and state builder.
      this.shareVideoViewModelProvider = new SwitchingProvider<>(yardShareVideoComponentImpl, 0);
      this.provideSharingLinkGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<DynamicLinkGenerator>(yardShareVideoComponentImpl, 4));
    }

    @Override
    public YardShareVideoDialogInteractor dialog() {
      // A new interactor on each call, built without any dependency from this graph.
      return new YardShareVideoDialogInteractorImpl();
    }

    @Override
    public IsAvailableLink link() {
      return new IsAvailableLinkImpl();
    }

    @Override
    public void inject$impl(ShareVideoFragment feedbackFragment) {
      injectShareVideoFragment(feedbackFragment);
    }

    @Override
    public void inject$impl(LinkNotAvailableBottomSheet linkNotAvailableBottomSheet) {
      injectLinkNotAvailableBottomSheet(linkNotAvailableBottomSheet);
    }

    @Override
    public void inject$impl(PreviewVideoFragment feedbackFragment) {
      injectPreviewVideoFragment(feedbackFragment);
    }

    private ShareVideoFragment injectShareVideoFragment(ShareVideoFragment instance) {
      // Runs in this order each time the fragment is injected; the view model factory is new each
      // time, while the link generator is the cached one.
      ShareVideoFragment_MembersInjector.injectViewModelFactory(instance, shareVideoViewModelFactory());
      ShareVideoFragment_MembersInjector.injectDynamicLinkGenerator(instance, provideSharingLinkGeneratorProvider.get());
      return instance;
    }

    private LinkNotAvailableBottomSheet injectLinkNotAvailableBottomSheet(
        LinkNotAvailableBottomSheet instance) {
      // The provider itself is injected, so analytics are fetched only when the bottom sheet calls
      // get().
      LinkNotAvailableBottomSheet_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private PreviewVideoFragment injectPreviewVideoFragment(PreviewVideoFragment instance) {
      PreviewVideoFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    /**
     * One provider class serves all five bindings; the id fixed at construction picks the switch
     * case, and the ids match those assigned in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final YardShareVideoComponentImpl yardShareVideoComponentImpl;

      private final int id;

      SwitchingProvider(YardShareVideoComponentImpl yardShareVideoComponentImpl, int id) {
        this.yardShareVideoComponentImpl = yardShareVideoComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoViewModel 
          // Receives the analytics provider field rather than an instance, so the view model
          // resolves analytics lazily.
          return (T) new ShareVideoViewModel(yardShareVideoComponentImpl.userSessionFeatureApi(), yardShareVideoComponentImpl.shareVideoUseCaseImpl(), yardShareVideoComponentImpl.shareVideoStateBuilderImpl(), yardShareVideoComponentImpl.getAnalyticsProvider);

          case 1: // net.calmelor.feature.yard_share_video_impl.api.YardShareVideoApiService 
          // checkNotNullFromComponent throws a NullPointerException if the dependencies return
          // null for the HTTP client, so a missing client fails at the first use of the service,
          // not at build.
          return (T) YardShareVideoModule_Companion_ProvideYardShareVideoApiServiceFactory.provideYardShareVideoApiService(Preconditions.checkNotNullFromComponent(yardShareVideoComponentImpl.yardShareVideoDependencies.getHttpClient()));

          case 2: // net.calmelor.common.ResourceProvider.Extension 
          return (T) YardShareVideoModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(yardShareVideoComponentImpl.yardShareVideoDependencies.getCommonApi()));

          case 3: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(yardShareVideoComponentImpl.yardShareVideoDependencies.getAnalytics());

          case 4: // net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator 
          // Reads getCommonApi as case 2 does but produces a DynamicLinkGenerator; each result is
          // cached separately by its own DoubleCheck.
          return (T) YardShareVideoModule_Companion_ProvideSharingLinkGeneratorFactory.provideSharingLinkGenerator(Preconditions.checkNotNullFromComponent(yardShareVideoComponentImpl.yardShareVideoDependencies.getCommonApi()));

          // Unreachable for the ids 0 to 4 used in initialize; any other id throws an
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
