/*
 * Supplies PayPlacesDatabase by passing a Context from its provider to the provides method on
 * PayModule's companion object. This factory caches nothing, so each get() asks the companion
 * method again. Whether that yields one database or several is decided by that method.
 */
package net.calmelor.feature.pay_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase;

public final class PayModule_Companion_ProvidePayPlacesDatabaseFactory implements Factory<PayPlacesDatabase> {
  private final Provider<Context> contextProvider;

  private PayModule_Companion_ProvidePayPlacesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayPlacesDatabase get() {
    return providePayPlacesDatabase(contextProvider.get());
  }

  public static PayModule_Companion_ProvidePayPlacesDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PayModule_Companion_ProvidePayPlacesDatabaseFactory(contextProvider);
  }

  /**
   * A null database from the companion method raises a NullPointerException instead of reaching
   * callers.
   */
  public static PayPlacesDatabase providePayPlacesDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.providePayPlacesDatabase(context));
  }
}
