/*
 * Supplies a SendLocalNotificationUseCase from CommonApi through TvModule.Companion.provideSender.
 * Each get() reads the provider and calls the module method again, and no instance is kept between
 * calls.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.notifications.SendLocalNotificationUseCase;

public final class TvModule_Companion_ProvideSenderFactory implements Factory<SendLocalNotificationUseCase> {
  private final Provider<CommonApi> apiProvider;

  private TvModule_Companion_ProvideSenderFactory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendLocalNotificationUseCase get() {
    return provideSender(apiProvider.get());
  }

  /**
   * Only stores the provider, so CommonApi is not touched until get().
   */
  public static TvModule_Companion_ProvideSenderFactory create(Provider<CommonApi> apiProvider) {
    return new TvModule_Companion_ProvideSenderFactory(apiProvider);
  }

  /**
   * A null use case from the module throws a NullPointerException instead of being returned.
   */
  public static SendLocalNotificationUseCase provideSender(CommonApi api) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideSender(api));
  }
}
