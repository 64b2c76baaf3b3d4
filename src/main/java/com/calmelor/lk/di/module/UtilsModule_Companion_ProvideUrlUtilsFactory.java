/*
 * Supplies UrlUtils to Dagger by handing the UserSessionFeatureApi from its provider to
 * UtilsModule.Companion.provideUrlUtils and refusing a null result.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class UtilsModule_Companion_ProvideUrlUtilsFactory implements Factory<UrlUtils> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private UtilsModule_Companion_ProvideUrlUtilsFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public UrlUtils get() {
    // The session API is fetched from the provider on each call, and the factory keeps no UrlUtils
    // of its own between calls.
    return provideUrlUtils(userSessionFeatureApiProvider.get());
  }

  public static UtilsModule_Companion_ProvideUrlUtilsFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new UtilsModule_Companion_ProvideUrlUtilsFactory(userSessionFeatureApiProvider);
  }

  /**
   * Callable without a provider; checkNotNullFromProvides throws NullPointerException when the
   * module method returns null.
   */
  public static UrlUtils provideUrlUtils(UserSessionFeatureApi userSessionFeatureApi) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideUrlUtils(userSessionFeatureApi));
  }
}
