/*
 * Supplies a DynamicLinkHandler built by the UtilsModule companion from the Application. get()
 * resolves the Application and delegates to the static provideDynamicLinkHandler, which turns a
 * null result into a NullPointerException.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler;

public final class UtilsModule_Companion_ProvideDynamicLinkHandlerFactory implements Factory<DynamicLinkHandler> {
  private final Provider<Application> appProvider;

  private UtilsModule_Companion_ProvideDynamicLinkHandlerFactory(
      Provider<Application> appProvider) {
    // The constructor is private and create() is the only entry. Creation stores the provider and
    // does nothing else.
    this.appProvider = appProvider;
  }

  @Override
  public DynamicLinkHandler get() {
    // The Application is fetched and the companion called again on every call, because this class
    // holds no handler.
    return provideDynamicLinkHandler(appProvider.get());
  }

  public static UtilsModule_Companion_ProvideDynamicLinkHandlerFactory create(
      Provider<Application> appProvider) {
    return new UtilsModule_Companion_ProvideDynamicLinkHandlerFactory(appProvider);
  }

  public static DynamicLinkHandler provideDynamicLinkHandler(Application app) {
    // A null handler from the companion fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideDynamicLinkHandler(app));
  }
}
