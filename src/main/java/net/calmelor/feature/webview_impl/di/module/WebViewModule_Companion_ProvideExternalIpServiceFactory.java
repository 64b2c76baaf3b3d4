/*
 * Supplies ExternalIpService for the web view feature. get reads CommonApi from its provider on
 * each call and passes it to WebViewModule.Companion.provideExternalIpService, and create wraps a
 * given provider in a new factory.
 */
package net.calmelor.feature.webview_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import net.calmelor.library.core_common.api.ExternalIpService;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * The external IP service taken from CommonApi.
 */
public final class WebViewModule_Companion_ProvideExternalIpServiceFactory implements Factory<ExternalIpService> {
  private final Provider<CommonApi> commonApiProvider;

  private WebViewModule_Companion_ProvideExternalIpServiceFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ExternalIpService get() {
    // Nothing is cached, so each call asks the module again.
    return provideExternalIpService(commonApiProvider.get());
  }

  public static WebViewModule_Companion_ProvideExternalIpServiceFactory create(Provider<CommonApi> commonApiProvider) {
    return new WebViewModule_Companion_ProvideExternalIpServiceFactory(commonApiProvider);
  }

  /**
   * Static, so it can be called directly with a CommonApi; a null result from the module throws a
   * NullPointerException here.
   */
  public static ExternalIpService provideExternalIpService(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.provideExternalIpService(commonApi));
  }
}
