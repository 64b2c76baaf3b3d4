/*
 * Supplies the EditingPhoneEmailDelegate binding by asking AutoPayModule.Companion for it with the
 * CommonApi that the stored provider returns; the delegate itself comes from that module method,
 * not from this class.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class AutoPayModule_Companion_ProvideEditingPhoneEmailDelegateFactory implements Factory<EditingPhoneEmailDelegate> {
  private final Provider<CommonApi> apiProvider;

  private AutoPayModule_Companion_ProvideEditingPhoneEmailDelegateFactory(
      Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditingPhoneEmailDelegate get() {
    // No caching here: each get resolves CommonApi again and calls the module method again, so any
    // reuse depends on the provider and the module.
    return provideEditingPhoneEmailDelegate(apiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideEditingPhoneEmailDelegateFactory create(
      Provider<CommonApi> apiProvider) {
    return new AutoPayModule_Companion_ProvideEditingPhoneEmailDelegateFactory(apiProvider);
  }

  public static EditingPhoneEmailDelegate provideEditingPhoneEmailDelegate(CommonApi api) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideEditingPhoneEmailDelegate(api));
  }
}
