/*
 * Supplies the Context binding of the share-video feature through Dagger's Factory interface. get
 * reads the Application from appProvider on every call and passes it to
 * YardShareVideoModule.Companion.provideContext, so no instance is cached here.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YardShareVideoModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private YardShareVideoModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new YardShareVideoModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideContext(app));
  }
}
