/*
 * Builds ValidatorFactory objects for Dagger from two DataValidator providers, one for email and
 * one for phone. get() takes one validator from each and passes them to newInstance(), which
 * constructs the ValidatorFactory.
 */
package net.calmelor.library.core_common.phoneemail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidatorFactory_Factory implements Factory<ValidatorFactory> {
  private final Provider<DataValidator> emailValidatorProvider;

  private final Provider<DataValidator> phoneValidatorProvider;

  private ValidatorFactory_Factory(Provider<DataValidator> emailValidatorProvider,
      Provider<DataValidator> phoneValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
  }

  @Override
  public ValidatorFactory get() {
    // Both providers have the type DataValidator, so only argument position tells them apart.
    // Swapping them here would still compile but would put the phone validator where the email
    // validator belongs.
    return newInstance(emailValidatorProvider.get(), phoneValidatorProvider.get());
  }

  public static ValidatorFactory_Factory create(Provider<DataValidator> emailValidatorProvider,
      Provider<DataValidator> phoneValidatorProvider) {
    return new ValidatorFactory_Factory(emailValidatorProvider, phoneValidatorProvider);
  }

  public static ValidatorFactory newInstance(DataValidator emailValidator,
      DataValidator phoneValidator) {
    return new ValidatorFactory(emailValidator, phoneValidator);
  }
}
