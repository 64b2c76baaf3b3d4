/*
 * Supplies an EmailValidator from CommonModule.Companion.provideEmailValidator. The method needs
 * no inputs, so the factory has no state and one shared factory instance serves every caller.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.library.core_common.phoneemail.EmailValidator;

public final class CommonModule_Companion_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static CommonModule_Companion_ProvideEmailValidatorFactory create() {
    // Returns the single holder instance instead of allocating a new factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideEmailValidator());
  }

  /**
   * The holder class is loaded on first access, so the shared factory is created lazily and safely
   * across threads by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final CommonModule_Companion_ProvideEmailValidatorFactory INSTANCE = new CommonModule_Companion_ProvideEmailValidatorFactory();
  }
}
