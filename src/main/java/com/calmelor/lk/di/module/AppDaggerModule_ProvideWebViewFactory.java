/*
 * Produces WebViewFeatureApi for injection by calling AppDaggerModule.provideWebView with the
 * Application supplied through appProvider. create() only stores the two references, and each
 * get() looks up the Application and runs the module method again.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.webview_api.WebViewFeatureApi;

public final class AppDaggerModule_ProvideWebViewFactory implements Factory<WebViewFeatureApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideWebViewFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WebViewFeatureApi get() {
    return provideWebView(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideWebViewFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideWebViewFactory(module, appProvider);
  }

  public static WebViewFeatureApi provideWebView(AppDaggerModule instance, Application app) {
    // Throws NullPointerException when the module returns null, so an injected WebViewFeatureApi
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebView(app));
  }
}
