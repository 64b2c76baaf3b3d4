/*
 * Obtains the PaymentDatabase from DatabaseModule, using a Context fetched from its provider each
 * time get() runs. The factory itself stores no database, so each get() reaches the module again,
 * and any reuse of one database rests with the module.
 */
package com.calmelor.payments.di.modules;

import android.content.Context;

import com.calmelor.payments.core.db.PaymentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<PaymentDatabase> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static PaymentDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
