/*
 * Supplies the ActivationDataStorage binding from an Android Context. create stores the Context
 * Provider. Each get resolves the Context and passes it to
 * TransportCardModule.Companion.provideSmartKeysActivationDataStorage by way of the static method.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.ActivationDataStorage;

public final class TransportCardModule_Companion_ProvideSmartKeysActivationDataStorageFactory implements Factory<ActivationDataStorage> {
  private final Provider<Context> contextProvider;

  private TransportCardModule_Companion_ProvideSmartKeysActivationDataStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationDataStorage get() {
    // The Context is resolved lazily, on each get, and the storage returned is not kept by this
    // class.
    return provideSmartKeysActivationDataStorage(contextProvider.get());
  }

  public static TransportCardModule_Companion_ProvideSmartKeysActivationDataStorageFactory create(
      Provider<Context> contextProvider) {
    return new TransportCardModule_Companion_ProvideSmartKeysActivationDataStorageFactory(contextProvider);
  }

  public static ActivationDataStorage provideSmartKeysActivationDataStorage(Context context) {
    // Throws a NullPointerException if the companion method gives back null, so no null storage is
    // injected.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideSmartKeysActivationDataStorage(context));
  }
}
