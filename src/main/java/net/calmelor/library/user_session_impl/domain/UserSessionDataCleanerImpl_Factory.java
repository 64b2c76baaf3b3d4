/*
 * Builds UserSessionDataCleanerImpl objects: the factory keeps a provider of UserInfoRepository
 * and, on each get, resolves it and passes the repository to the constructor through newInstance.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository;

public final class UserSessionDataCleanerImpl_Factory implements Factory<UserSessionDataCleanerImpl> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private UserSessionDataCleanerImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UserSessionDataCleanerImpl get() {
    // Only UserInfoRepository is needed here, unlike the two updater factories, which each take
    // five repositories.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UserSessionDataCleanerImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserSessionDataCleanerImpl_Factory(userInfoRepositoryProvider);
  }

  public static UserSessionDataCleanerImpl newInstance(UserInfoRepository userInfoRepository) {
    return new UserSessionDataCleanerImpl(userInfoRepository);
  }
}
