/*
 * Builds EditingPhoneEmailDelegateImpl objects for Dagger from a ValidatorFactory provider held by
 * the factory that create() returns. Each get() obtains a ValidatorFactory from the provider and
 * passes it to newInstance(), which constructs a new delegate.
 */
package net.calmelor.library.core_common.phoneemail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditingPhoneEmailDelegateImpl_Factory implements Factory<EditingPhoneEmailDelegateImpl> {
  private final Provider<ValidatorFactory> validatorFactoryProvider;

  private EditingPhoneEmailDelegateImpl_Factory(
      Provider<ValidatorFactory> validatorFactoryProvider) {
    this.validatorFactoryProvider = validatorFactoryProvider;
  }

  @Override
  public EditingPhoneEmailDelegateImpl get() {
    return newInstance(validatorFactoryProvider.get());
  }

  public static EditingPhoneEmailDelegateImpl_Factory create(
      Provider<ValidatorFactory> validatorFactoryProvider) {
    return new EditingPhoneEmailDelegateImpl_Factory(validatorFactoryProvider);
  }

  /**
   * Lets code outside Dagger build the delegate directly from a ValidatorFactory it already has.
   */
  public static EditingPhoneEmailDelegateImpl newInstance(ValidatorFactory validatorFactory) {
    return new EditingPhoneEmailDelegateImpl(validatorFactory);
  }
}
