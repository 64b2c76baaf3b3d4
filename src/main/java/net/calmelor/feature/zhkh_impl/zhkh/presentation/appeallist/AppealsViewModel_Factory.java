/*
 * Builds AppealsViewModel for Dagger from a GetAppealsUseCase. The factory holds one provider, and
 * each get() reads it and passes the use case to newInstance, which calls the view model's
 * constructor, so every call returns a new view model.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appeallist.GetAppealsUseCase;

public final class AppealsViewModel_Factory implements Factory<AppealsViewModel> {
  private final Provider<GetAppealsUseCase> getAppealsUseCaseProvider;

  /**
   * Private; create() is the only way to obtain this factory.
   */
  private AppealsViewModel_Factory(Provider<GetAppealsUseCase> getAppealsUseCaseProvider) {
    this.getAppealsUseCaseProvider = getAppealsUseCaseProvider;
  }

  @Override
  public AppealsViewModel get() {
    return newInstance(getAppealsUseCaseProvider.get());
  }

  public static AppealsViewModel_Factory create(
      Provider<GetAppealsUseCase> getAppealsUseCaseProvider) {
    return new AppealsViewModel_Factory(getAppealsUseCaseProvider);
  }

  public static AppealsViewModel newInstance(GetAppealsUseCase getAppealsUseCase) {
    return new AppealsViewModel(getAppealsUseCase);
  }
}
