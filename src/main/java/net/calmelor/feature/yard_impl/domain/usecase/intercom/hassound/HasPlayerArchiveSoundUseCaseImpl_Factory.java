/*
 * Builds HasPlayerArchiveSoundUseCaseImpl objects for Dagger from two providers, one for
 * GetAccessInfoUseCase and one for GetServiceAccessUseCase. create stores both, and get resolves
 * them and forwards the pair to newInstance, which passes them on in the same order to the use
 * case constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCase;

public final class HasPlayerArchiveSoundUseCaseImpl_Factory implements Factory<HasPlayerArchiveSoundUseCaseImpl> {
  /**
   * Named after its value's role rather than its type; it feeds the first constructor argument.
   */
  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  private final Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider;

  private HasPlayerArchiveSoundUseCaseImpl_Factory(
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider) {
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
    this.getServiceAccessUseCaseProvider = getServiceAccessUseCaseProvider;
  }

  @Override
  public HasPlayerArchiveSoundUseCaseImpl get() {
    // Java evaluates the arguments left to right, so on each call the access-info provider is
    // asked before the service-access provider.
    return newInstance(accessInfoUseCaseProvider.get(), getServiceAccessUseCaseProvider.get());
  }

  public static HasPlayerArchiveSoundUseCaseImpl_Factory create(
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<GetServiceAccessUseCase> getServiceAccessUseCaseProvider) {
    return new HasPlayerArchiveSoundUseCaseImpl_Factory(accessInfoUseCaseProvider, getServiceAccessUseCaseProvider);
  }

  public static HasPlayerArchiveSoundUseCaseImpl newInstance(
      GetAccessInfoUseCase accessInfoUseCase, GetServiceAccessUseCase getServiceAccessUseCase) {
    return new HasPlayerArchiveSoundUseCaseImpl(accessInfoUseCase, getServiceAccessUseCase);
  }
}
