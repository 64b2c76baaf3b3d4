/*
 * Provides an EditingPhoneEmailDelegate by passing a CommonApi to
 * NotificationsFeatureModule.Companion.provideEditingPhoneEmailDelegate. Only the CommonApi
 * provider is stored. Each get() reads it and delegates to the static method, so this class holds
 * no delegate between calls.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;

public final class NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory implements Factory<EditingPhoneEmailDelegate> {
  private final Provider<CommonApi> apiProvider;

  private NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory(
      Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditingPhoneEmailDelegate get() {
    return provideEditingPhoneEmailDelegate(apiProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory create(
      Provider<CommonApi> apiProvider) {
    return new NotificationsFeatureModule_Companion_ProvideEditingPhoneEmailDelegateFactory(apiProvider);
  }

  public static EditingPhoneEmailDelegate provideEditingPhoneEmailDelegate(CommonApi api) {
    // Throws a NullPointerException if the companion returns a null delegate, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideEditingPhoneEmailDelegate(api));
  }
}
