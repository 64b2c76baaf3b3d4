/*
 * Produces the EditingPhoneEmailDelegate for the cinema feature from the shared CommonApi: get()
 * resolves the CommonApi provider and delegates to
 * CinemaModule.Companion.provideEditingPhoneEmailDelegate, and the result then passes through
 * Dagger's null check.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory implements Factory<EditingPhoneEmailDelegate> {
  private final Provider<CommonApi> apiProvider;

  private CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory(
      Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditingPhoneEmailDelegate get() {
    return provideEditingPhoneEmailDelegate(apiProvider.get());
  }

  public static CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory create(
      Provider<CommonApi> apiProvider) {
    return new CinemaModule_Companion_ProvideEditingPhoneEmailDelegateFactory(apiProvider);
  }

  public static EditingPhoneEmailDelegate provideEditingPhoneEmailDelegate(CommonApi api) {
    // checkNotNullFromProvides returns the value unchanged when present and throws
    // NullPointerException if the module method returned null, so consumers never receive a null
    // delegate.
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideEditingPhoneEmailDelegate(api));
  }
}
