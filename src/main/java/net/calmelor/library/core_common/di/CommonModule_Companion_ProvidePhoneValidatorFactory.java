/*
 * Supplies a PhoneValidator from CommonModule.Companion.providePhoneValidator. The provision takes
 * no inputs, so one stateless factory instance is shared by every caller.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.library.core_common.phoneemail.PhoneValidator;

public final class CommonModule_Companion_ProvidePhoneValidatorFactory implements Factory<PhoneValidator> {
  @Override
  public PhoneValidator get() {
    return providePhoneValidator();
  }

  public static CommonModule_Companion_ProvidePhoneValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneValidator providePhoneValidator() {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.providePhoneValidator());
  }

  /**
   * The holder class is initialized lazily on first use, and JVM class loading makes that happen
   * once.
   */
  private static final class InstanceHolder {
    static final CommonModule_Companion_ProvidePhoneValidatorFactory INSTANCE = new CommonModule_Companion_ProvidePhoneValidatorFactory();
  }
}
