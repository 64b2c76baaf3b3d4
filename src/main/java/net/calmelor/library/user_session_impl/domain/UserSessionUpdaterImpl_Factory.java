/*
 * Assembles UserSessionUpdaterImpl from five repositories: user info, authorization, profile,
 * TdCrm and parental control. create stores one provider for each, get resolves them all when an
 * updater is requested, and newInstance hands them to the constructor. The user info, profile and
 * parental control repository types are shared with the network updater factory, while
 * authorization and TdCrm appear only here and in their own interactor factories.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository;

public final class UserSessionUpdaterImpl_Factory implements Factory<UserSessionUpdaterImpl> {
  /**
   * Providers are kept instead of repository objects, so no repository is obtained until get runs.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthorizationUserInfoRepository> authorizationRepositoryProvider;

  private final Provider<ProfileUserInfoRepository> profileRepositoryProvider;

  private final Provider<TdCrmUserInfoRepository> tdCrmRepositoryProvider;

  private final Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider;

  private UserSessionUpdaterImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthorizationUserInfoRepository> authorizationRepositoryProvider,
      Provider<ProfileUserInfoRepository> profileRepositoryProvider,
      Provider<TdCrmUserInfoRepository> tdCrmRepositoryProvider,
      Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider) {
    // Reached only through create, because it is private; each provider is assigned to the field
    // with the matching name.
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.tdCrmRepositoryProvider = tdCrmRepositoryProvider;
    this.parentalControlRepositoryProvider = parentalControlRepositoryProvider;
  }

  @Override
  public UserSessionUpdaterImpl get() {
    // Every call resolves all five providers in parameter order, so an exception from any provider
    // stops the updater from being built. Because the five types are distinct, a misordered
    // argument fails to compile.
    return newInstance(
        userInfoRepositoryProvider.get(),
        authorizationRepositoryProvider.get(),
        profileRepositoryProvider.get(),
        tdCrmRepositoryProvider.get(),
        parentalControlRepositoryProvider.get());
  }

  public static UserSessionUpdaterImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthorizationUserInfoRepository> authorizationRepositoryProvider,
      Provider<ProfileUserInfoRepository> profileRepositoryProvider,
      Provider<TdCrmUserInfoRepository> tdCrmRepositoryProvider,
      Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider) {
    return new UserSessionUpdaterImpl_Factory(
        userInfoRepositoryProvider,
        authorizationRepositoryProvider,
        profileRepositoryProvider,
        tdCrmRepositoryProvider,
        parentalControlRepositoryProvider);
  }

  /**
   * Callers can use this directly when the repositories are already built; get delegates here, so
   * the constructor call appears once.
   */
  public static UserSessionUpdaterImpl newInstance(
      UserInfoRepository userInfoRepository,
      AuthorizationUserInfoRepository authorizationRepository,
      ProfileUserInfoRepository profileRepository,
      TdCrmUserInfoRepository tdCrmRepository,
      ParentalControlUserInfoRepository parentalControlRepository) {
    return new UserSessionUpdaterImpl(
        userInfoRepository,
        authorizationRepository,
        profileRepository,
        tdCrmRepository,
        parentalControlRepository);
  }
}
