/*
 * Builds InputPhoneViewModel instances from a phone/email editing delegate, the user registration
 * use case and analytics tracking. create stores three providers; get resolves them in that order
 * and passes them to newInstance, which always constructs a new view model.
 */
package net.calmelor.feature.cinema_impl.presenter.phone;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.domain.usecase.registration.RegisterUserUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class InputPhoneViewModel_Factory implements Factory<InputPhoneViewModel> {
  /**
   * Holds the EditingPhoneEmailDelegate provider, named after the view model's sendDataDelegate
   * parameter rather than after its type.
   */
  private final Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider;

  private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  private final Provider<TrackApi> trackApiProvider;

  private InputPhoneViewModel_Factory(Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    this.sendDataDelegateProvider = sendDataDelegateProvider;
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
  }

  @Override
  public InputPhoneViewModel get() {
    return newInstance(sendDataDelegateProvider.get(), registerUserUseCaseProvider.get(), trackApiProvider.get());
  }

  public static InputPhoneViewModel_Factory create(
      Provider<EditingPhoneEmailDelegate> sendDataDelegateProvider,
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    return new InputPhoneViewModel_Factory(sendDataDelegateProvider, registerUserUseCaseProvider, trackApiProvider);
  }

  /**
   * Forwards the delegate, registration use case and tracker positionally, so their order must
   * match the InputPhoneViewModel constructor's parameters.
   */
  public static InputPhoneViewModel newInstance(EditingPhoneEmailDelegate sendDataDelegate,
      RegisterUserUseCase registerUserUseCase, TrackApi trackApi) {
    return new InputPhoneViewModel(sendDataDelegate, registerUserUseCase, trackApi);
  }
}
