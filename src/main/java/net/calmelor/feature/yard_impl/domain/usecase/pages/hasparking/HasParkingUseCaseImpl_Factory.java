/*
 * Supplies HasParkingUseCaseImpl objects built from GetParkingInfoUseCase. That use case has its
 * own factory, which draws on YardDataFeatureApi. get resolves the provider and passes the result
 * to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCase;

public final class HasParkingUseCaseImpl_Factory implements Factory<HasParkingUseCaseImpl> {
  /**
   * The provider of the parking-info use case. It is read once per get call.
   */
  private final Provider<GetParkingInfoUseCase> getParkingInfoUseCaseProvider;

  private HasParkingUseCaseImpl_Factory(
      Provider<GetParkingInfoUseCase> getParkingInfoUseCaseProvider) {
    this.getParkingInfoUseCaseProvider = getParkingInfoUseCaseProvider;
  }

  @Override
  public HasParkingUseCaseImpl get() {
    // Each call yields a new HasParkingUseCaseImpl, because the factory holds no built instance.
    return newInstance(getParkingInfoUseCaseProvider.get());
  }

  public static HasParkingUseCaseImpl_Factory create(
      Provider<GetParkingInfoUseCase> getParkingInfoUseCaseProvider) {
    return new HasParkingUseCaseImpl_Factory(getParkingInfoUseCaseProvider);
  }

  /**
   * This static entry point needs no factory instance and calls the constructor directly.
   */
  public static HasParkingUseCaseImpl newInstance(GetParkingInfoUseCase getParkingInfoUseCase) {
    return new HasParkingUseCaseImpl(getParkingInfoUseCase);
  }
}
