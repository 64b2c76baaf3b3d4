/*
 * Copies eight dependencies from their providers into the web view fragment's fields each time
 * injectMembers runs. The constructor is private, so create is the only entry point: it keeps the
 * providers and resolves nothing. injectMembers then calls get() on seven of them and passes each
 * value to its static inject method, which only assigns the field. Analytics is handled
 * differently: the provider itself is stored, so the fragment resolves its AnalyticsApi later, not
 * at injection time.
 */
package net.calmelor.feature.webview_impl.presenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.webview_impl.utils.WebViewUtils;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * Sets the web view screen's injected fields; subclasses reuse the static methods.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Handed to the fragment unresolved; this class never calls get() on it.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ResourceProvider.Extension> resourceProviderProvider;

  private final Provider<UserAgent> userAgentProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<WebViewUtils> webViewUtilsProvider;

  private WebViewFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<UrlUtils> urlUtilsProvider, Provider<SectionNavigator> sectionNavigatorProvider, Provider<ResourceProvider.Extension> resourceProviderProvider, Provider<UserAgent> userAgentProvider, Provider<AppConfig> appConfigProvider, Provider<WebViewUtils> webViewUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteSettingsApiProvider = remoteSettingsApiProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.userAgentProvider = userAgentProvider;
    this.appConfigProvider = appConfigProvider;
    this.webViewUtilsProvider = webViewUtilsProvider;
  }

  /**
   * Creates no dependency objects; the providers are first read when injectMembers is called.
   */
  public static MembersInjector<WebViewFragment> create(Provider<AnalyticsApi> analyticsProvider, Provider<RemoteSettingsApi> remoteSettingsApiProvider, Provider<UrlUtils> urlUtilsProvider, Provider<SectionNavigator> sectionNavigatorProvider, Provider<ResourceProvider.Extension> resourceProviderProvider, Provider<UserAgent> userAgentProvider, Provider<AppConfig> appConfigProvider, Provider<WebViewUtils> webViewUtilsProvider) {
    return new WebViewFragment_MembersInjector(analyticsProvider, remoteSettingsApiProvider, urlUtilsProvider, sectionNavigatorProvider, resourceProviderProvider, userAgentProvider, appConfigProvider, webViewUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Passes the provider object, not a value, because the analytics field has type
    // javax.inject.Provider. The dagger.internal.Provider kept here is accepted there as its
    // subtype.
    injectAnalytics(instance, analyticsProvider);
    // Every other dependency is fetched with get() on each injectMembers call. Injecting the same
    // fragment twice asks the providers again, and the bindings decide whether the same object
    // comes back.
    injectRemoteSettingsApi(instance, remoteSettingsApiProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectWebViewUtils(instance, webViewUtilsProvider.get());
  }

  /**
   * The parameter has the javax.inject type, so a direct caller can pass any provider, not only
   * Dagger's internal one.
   */
  public static void injectAnalytics(WebViewFragment instance, javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteSettingsApi(WebViewFragment instance, RemoteSettingsApi remoteSettingsApi) {
    instance.remoteSettingsApi = remoteSettingsApi;
  }

  public static void injectUrlUtils(WebViewFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  public static void injectSectionNavigator(WebViewFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectResourceProvider(WebViewFragment instance, ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectUserAgent(WebViewFragment instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectAppConfig(WebViewFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWebViewUtils(WebViewFragment instance, WebViewUtils webViewUtils) {
    instance.webViewUtils = webViewUtils;
  }
}
