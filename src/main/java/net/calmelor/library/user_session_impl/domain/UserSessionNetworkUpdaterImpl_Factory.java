/*
 * Assembles UserSessionNetworkUpdaterImpl from five repositories: address, user info, profile,
 * parental control and home cameras. create captures one provider per repository, get resolves all
 * five at call time, and newInstance passes them to the constructor in a fixed order. Unlike
 * UserSessionUpdaterImpl_Factory, it takes the address and home cameras repositories instead of
 * the authorization and TdCrm ones.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository;
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository;
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository;

public final class UserSessionNetworkUpdaterImpl_Factory implements Factory<UserSessionNetworkUpdaterImpl> {
  /**
   * Each provider field is read only in get, so keeping providers rather than repositories defers
   * every lookup until an updater is requested.
   */
  private final Provider<AddressUserInfoRepository> addressRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ProfileUserInfoRepository> profileRepositoryProvider;

  private final Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider;

  private final Provider<HomeCamerasRepository> homeCamerasRepositoryProvider;

  private UserSessionNetworkUpdaterImpl_Factory(
      Provider<AddressUserInfoRepository> addressRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ProfileUserInfoRepository> profileRepositoryProvider,
      Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider,
      Provider<HomeCamerasRepository> homeCamerasRepositoryProvider) {
    // Each field is assigned from the parameter of the same name; create is the only caller
    // because this constructor is private.
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.parentalControlRepositoryProvider = parentalControlRepositoryProvider;
    this.homeCamerasRepositoryProvider = homeCamerasRepositoryProvider;
  }

  @Override
  public UserSessionNetworkUpdaterImpl get() {
    // Providers are resolved left to right in the constructor's parameter order, so any side
    // effects of a provider happen in that order, and an exception from one stops the rest.
    // Because all five types differ, swapping two arguments would not compile.
    return newInstance(
        addressRepositoryProvider.get(),
        userInfoRepositoryProvider.get(),
        profileRepositoryProvider.get(),
        parentalControlRepositoryProvider.get(),
        homeCamerasRepositoryProvider.get());
  }

  public static UserSessionNetworkUpdaterImpl_Factory create(
      Provider<AddressUserInfoRepository> addressRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ProfileUserInfoRepository> profileRepositoryProvider,
      Provider<ParentalControlUserInfoRepository> parentalControlRepositoryProvider,
      Provider<HomeCamerasRepository> homeCamerasRepositoryProvider) {
    return new UserSessionNetworkUpdaterImpl_Factory(
        addressRepositoryProvider,
        userInfoRepositoryProvider,
        profileRepositoryProvider,
        parentalControlRepositoryProvider,
        homeCamerasRepositoryProvider);
  }

  /**
   * Builds a new updater on each call from the given repositories; get delegates here, so the
   * constructor call appears only once.
   */
  public static UserSessionNetworkUpdaterImpl newInstance(
      AddressUserInfoRepository addressRepository,
      UserInfoRepository userInfoRepository,
      ProfileUserInfoRepository profileRepository,
      ParentalControlUserInfoRepository parentalControlRepository,
      HomeCamerasRepository homeCamerasRepository) {
    return new UserSessionNetworkUpdaterImpl(
        addressRepository,
        userInfoRepository,
        profileRepository,
        parentalControlRepository,
        homeCamerasRepository);
  }
}
