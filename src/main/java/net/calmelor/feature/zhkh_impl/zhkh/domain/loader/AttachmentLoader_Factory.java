/*
 * Builds AttachmentLoader objects from a single UserSessionFeatureApi provider. create wraps the
 * provider, and each get call reads it and hands the result to newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AttachmentLoader_Factory implements Factory<AttachmentLoader> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AttachmentLoader_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public AttachmentLoader get() {
    // Reads the provider on every call, so each get returns a new AttachmentLoader.
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static AttachmentLoader_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AttachmentLoader_Factory(userSessionFeatureApiProvider);
  }

  public static AttachmentLoader newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new AttachmentLoader(userSessionFeatureApi);
  }
}
