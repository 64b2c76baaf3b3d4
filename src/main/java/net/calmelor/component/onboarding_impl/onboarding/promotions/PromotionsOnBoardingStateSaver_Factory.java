/*
 * Builds PromotionsOnBoardingStateSaver from an Android Context, a RemoteConfigApi and an
 * AppConfig, each resolved from its Provider on every get(). The saver is one of the inputs
 * PromotionsOnBoardingClient_Factory combines into the promotions client.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class PromotionsOnBoardingStateSaver_Factory implements Factory<PromotionsOnBoardingStateSaver> {
  /**
   * The Context is passed through as provided; which Context the graph binds to this type is
   * decided by that binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private PromotionsOnBoardingStateSaver_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PromotionsOnBoardingStateSaver get() {
    // Dependencies are resolved in constructor order on each call, so every get() builds a
    // separate saver.
    return newInstance(contextProvider.get(), remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static PromotionsOnBoardingStateSaver_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new PromotionsOnBoardingStateSaver_Factory(contextProvider, remoteConfigApiProvider, appConfigProvider);
  }

  public static PromotionsOnBoardingStateSaver newInstance(Context context,
      RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    // Called directly by callers that already hold a Context and both configs, bypassing the
    // providers.
    return new PromotionsOnBoardingStateSaver(context, remoteConfigApi, appConfig);
  }
}
