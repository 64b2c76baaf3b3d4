/*
 * Supplies the chat data cleaner as a Clear. get() pulls a ChatFeatureApi from the injected
 * provider and passes it to ClearDataModule.Companion.provideChatDataCleaner. The factory can only
 * be built through the static create(). The static provideChatDataCleaner() can be called directly
 * when a ChatFeatureApi is already at hand.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.chat_api.ChatFeatureApi;

public final class ClearDataModule_Companion_ProvideChatDataCleanerFactory implements Factory<Clear> {
  private final Provider<ChatFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvideChatDataCleanerFactory(
      Provider<ChatFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    return provideChatDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvideChatDataCleanerFactory create(
      Provider<ChatFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvideChatDataCleanerFactory(featureApiProvider);
  }

  public static Clear provideChatDataCleaner(ChatFeatureApi featureApi) {
    // A null cleaner from the module throws a NullPointerException here rather than being handed
    // on.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.provideChatDataCleaner(featureApi));
  }
}
