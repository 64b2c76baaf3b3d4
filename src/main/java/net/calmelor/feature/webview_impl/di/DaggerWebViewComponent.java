/*
 * Builds the dependency graph for the web view screens. A factory checks its two inputs and
 * creates a component that injects WebViewFragment, PayWebViewFragment and NetworkTestWebView.
 * Each injection runs the same eight base fragment setters, then the ones specific to that
 * subclass. Values come from the WebViewDependencies object, from SwitchingProvider instances
 * chosen by an integer id, and from helper methods that build new objects on every call.
 * initialize must fill the shared provider fields before any injection runs.
 */
package net.calmelor.feature.webview_impl.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.webview_impl.di.module.WebViewModule_Companion_ProvideExternalIpServiceFactory;
import net.calmelor.feature.webview_impl.di.module.WebViewModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.webview_impl.di.module.WebViewModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.webview_impl.presenter.WebViewFragment;
import net.calmelor.feature.webview_impl.presenter.WebViewFragment_MembersInjector;
import net.calmelor.feature.webview_impl.presenter.network_test.NetworkTestWebView;
import net.calmelor.feature.webview_impl.presenter.network_test.NetworkTestWebView_MembersInjector;
import net.calmelor.feature.webview_impl.presenter.pay.PayWebViewFragment;
import net.calmelor.feature.webview_impl.presenter.pay.PayWebViewFragment_MembersInjector;
import net.calmelor.feature.webview_impl.utils.WebViewUtils;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.api.ExternalIpService;
import net.calmelor.library.core_common.network.LinkPropertiesCommon;
import net.calmelor.library.core_common.network.NetworkInfoManager;
import net.calmelor.library.core_common.network.connect_type.ConnectTypeRepository;
import net.calmelor.library.core_common.network.ip_address.IpAddressRepository;
import net.calmelor.library.core_common.network.ping.CommandExecutor;
import net.calmelor.library.core_common.network.ping.PingManager;
import net.calmelor.library.core_common.network.ping.PingParser;
import net.calmelor.library.core_common.network.ping.PingService;
import net.calmelor.library.core_common.network.wifi.WifiDetailsRepository;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.http.UserAgent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebViewComponent {
  // The private constructor leaves factory() as the only entry point.
  private DaggerWebViewComponent() {
  }

  // Each call returns a new Factory, and each create builds a separate component with its own
  // cached providers.
  public static WebViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WebViewComponent.Factory {
    @Override
    public WebViewComponent create(Application application, WebViewDependencies webViewDependencies) {
      // A null argument fails here with a NullPointerException, before any component exists,
      // rather than later inside a provider.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(webViewDependencies);
      // The constructor takes the dependencies first and the application second, the reverse of
      // create's parameter order.
      return new WebViewComponentImpl(webViewDependencies, application);
    }
  }

  private static final class WebViewComponentImpl extends WebViewComponent {
    private final WebViewDependencies webViewDependencies;

    private final Application application;

    /**
     * This self reference is handed to every SwitchingProvider. As a field initializer, it is set
     * before the constructor body calls initialize.
     */
    private final WebViewComponentImpl webViewComponentImpl = this;

    /**
     * This provider is not wrapped in DoubleCheck, so every get asks
     * webViewDependencies.getAnalytics() again instead of caching one instance.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * This provider and the two below are wrapped in DoubleCheck. The first get on this component
     * computes the value, and later calls return that same object.
     */
    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<ExternalIpService> provideExternalIpServiceProvider;

    WebViewComponentImpl(WebViewDependencies webViewDependencies,
        Application application) {

      this.webViewDependencies = webViewDependencies;
      this.application = application;
      // initialize runs after both fields are set. ipAddressRepository dereferences
      // provideExternalIpServiceProvider, so this must finish before any inject call.
      initialize(webViewDependencies, application);
    }

    WebViewUtils webViewUtils() {
      // Builds a new WebViewUtils on every call, each with its own UserAgent. A null from
      // getCommonApi or getUserSessionFeatureApi throws a NullPointerException here.
      return new WebViewUtils(new UserAgent(), Preconditions.checkNotNullFromComponent(webViewDependencies.getCommonApi()), Preconditions.checkNotNullFromComponent(webViewDependencies.getUserSessionFeatureApi()));
    }

    UrlUtils urlUtils() {
      return new UrlUtils(Preconditions.checkNotNullFromComponent(webViewDependencies.getUserSessionFeatureApi()));
    }

    /**
     * Built from the Application passed to create, not from webViewDependencies. Each injected
     * fragment gets its own AppConfig.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    PingService pingService() {
      return new PingService(new CommandExecutor(), new PingParser());
    }

    /**
     * Each call builds the whole ping chain afresh: a PingManager over a PingService over a new
     * CommandExecutor and PingParser.
     */
    PingManager pingManager() {
      return new PingManager(pingService());
    }

    IpAddressRepository ipAddressRepository() {
      // The external IP service comes from the cached provider with id 3, so every
      // IpAddressRepository from one component shares that service.
      return new IpAddressRepository(provideExternalIpServiceProvider.get(), new LinkPropertiesCommon());
    }

    NetworkInfoManager networkInfoManager() {
      return new NetworkInfoManager(new WifiDetailsRepository(), ipAddressRepository(), new ConnectTypeRepository());
    }

    private void initialize(final WebViewDependencies webViewDependencies,
        final Application application) {
      // The ids map to the switch in SwitchingProvider.get: 0 is analytics, 1 the section
      // navigator, 2 the resource provider and 3 the external IP service. Changing an id here
      // without matching the switch yields the wrong type or an AssertionError.
      this.getAnalyticsProvider = new SwitchingProvider<>(webViewComponentImpl, 0);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(webViewComponentImpl, 1));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<>(webViewComponentImpl, 2));
      this.provideExternalIpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(webViewComponentImpl, 3));
    }

    @Override
    public void inject$impl(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    @Override
    public void inject$impl(PayWebViewFragment payWebViewFragment) {
      injectPayWebViewFragment(payWebViewFragment);
    }

    @Override
    public void inject$impl(NetworkTestWebView networkTestWebView) {
      injectNetworkTestWebView(networkTestWebView);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Analytics is injected as the provider itself, so the fragment resolves it when needed. The
      // other setters receive values resolved during injection.
      WebViewFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      // The remote settings API is read from webViewDependencies on every injection, with a
      // NullPointerException if it returns null.
      WebViewFragment_MembersInjector.injectRemoteSettingsApi(instance, Preconditions.checkNotNullFromComponent(webViewDependencies.getRemoteSettingsApi()));
      WebViewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      WebViewFragment_MembersInjector.injectWebViewUtils(instance, webViewUtils());
      WebViewFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      WebViewFragment_MembersInjector.injectAppConfig(instance, appConfig());
      WebViewFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      // This UserAgent is a separate instance from the one created inside webViewUtils().
      WebViewFragment_MembersInjector.injectUserAgent(instance, new UserAgent());
      return instance;
    }

    private PayWebViewFragment injectPayWebViewFragment(PayWebViewFragment instance) {
      // Same eight base setters as injectWebViewFragment, applied through
      // WebViewFragment_MembersInjector because they accept the pay fragment. Keep the three lists
      // in step when one changes.
      WebViewFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      WebViewFragment_MembersInjector.injectRemoteSettingsApi(instance, Preconditions.checkNotNullFromComponent(webViewDependencies.getRemoteSettingsApi()));
      WebViewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      WebViewFragment_MembersInjector.injectWebViewUtils(instance, webViewUtils());
      WebViewFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      WebViewFragment_MembersInjector.injectAppConfig(instance, appConfig());
      WebViewFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      WebViewFragment_MembersInjector.injectUserAgent(instance, new UserAgent());
      // Only the pay fragment receives the balance feature API.
      PayWebViewFragment_MembersInjector.injectFeaturesApi(instance, Preconditions.checkNotNullFromComponent(webViewDependencies.getBalanceFeatureApi()));
      return instance;
    }

    private NetworkTestWebView injectNetworkTestWebView(NetworkTestWebView instance) {
      WebViewFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      WebViewFragment_MembersInjector.injectRemoteSettingsApi(instance, Preconditions.checkNotNullFromComponent(webViewDependencies.getRemoteSettingsApi()));
      WebViewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      WebViewFragment_MembersInjector.injectWebViewUtils(instance, webViewUtils());
      WebViewFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
      WebViewFragment_MembersInjector.injectAppConfig(instance, appConfig());
      WebViewFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      WebViewFragment_MembersInjector.injectUserAgent(instance, new UserAgent());
      // Each network test fragment gets its own PingManager and NetworkInfoManager. Of their
      // parts, only the external IP service is shared, through the cached provider.
      NetworkTestWebView_MembersInjector.injectPingManager(instance, pingManager());
      NetworkTestWebView_MembersInjector.injectNetworkInfoManager(instance, networkInfoManager());
      return instance;
    }

    /**
     * One class serves all four bindings. The id chosen in initialize decides what get builds, and
     * the unchecked cast to T relies on that pairing.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final WebViewComponentImpl webViewComponentImpl;

      private final int id;

      SwitchingProvider(WebViewComponentImpl webViewComponentImpl, int id) {
        this.webViewComponentImpl = webViewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(webViewComponentImpl.webViewDependencies.getAnalytics());

          case 1: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // For id 1, get reads the navigation API, checks it is non-null and passes it to the
          // module's provideSectionNavigator. The DoubleCheck wrapper means this runs once per
          // component.
          return (T) WebViewModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(webViewComponentImpl.webViewDependencies.getNavigationApi()));

          case 2: // net.calmelor.common.ResourceProvider$Extension 
          return (T) WebViewModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(webViewComponentImpl.webViewDependencies.getCommonApi()));

          case 3: // net.calmelor.library.core_common.api.ExternalIpService 
          return (T) WebViewModule_Companion_ProvideExternalIpServiceFactory.provideExternalIpService(Preconditions.checkNotNullFromComponent(webViewComponentImpl.webViewDependencies.getCommonApi()));

          // Any id outside 0 to 3 ends in an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
