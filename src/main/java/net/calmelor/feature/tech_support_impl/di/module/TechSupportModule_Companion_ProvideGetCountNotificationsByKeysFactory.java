/*
 * Supplies a GetCountNotificationsByKeysFlowUseCase by passing a NotificationsFeatureApi to
 * TechSupportModule.Companion.provideGetCountNotificationsByKeys. Only the API provider is held,
 * since the companion is reached statically. Every get() fetches the API from the provider and
 * asks the companion anew, so any reuse of the result is left to the caller of get().
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase;

public final class TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory implements Factory<GetCountNotificationsByKeysFlowUseCase> {
  private final Provider<NotificationsFeatureApi> apiProvider;

  private TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory(
      Provider<NotificationsFeatureApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCountNotificationsByKeysFlowUseCase get() {
    return provideGetCountNotificationsByKeys(apiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory create(
      Provider<NotificationsFeatureApi> apiProvider) {
    return new TechSupportModule_Companion_ProvideGetCountNotificationsByKeysFactory(apiProvider);
  }

  /**
   * Usable directly with an API object already in hand; a null return from the companion throws
   * rather than escaping.
   */
  public static GetCountNotificationsByKeysFlowUseCase provideGetCountNotificationsByKeys(
      NotificationsFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideGetCountNotificationsByKeys(api));
  }
}
