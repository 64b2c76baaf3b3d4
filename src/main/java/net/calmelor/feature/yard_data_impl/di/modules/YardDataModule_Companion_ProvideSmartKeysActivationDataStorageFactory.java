/*
 * Supplies an ActivationDataStorage built from an Android Context by
 * YardDataModule.Companion.provideSmartKeysActivationDataStorage. The factory is created through
 * create with a Context provider. Each get call resolves the Context, passes it to the static
 * provide method and returns the result after a null check.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage;

public final class YardDataModule_Companion_ProvideSmartKeysActivationDataStorageFactory implements Factory<ActivationDataStorage> {
  private final Provider<Context> contextProvider;

  private YardDataModule_Companion_ProvideSmartKeysActivationDataStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationDataStorage get() {
    // Nothing is cached here; each call resolves the Context and invokes the module method again.
    return provideSmartKeysActivationDataStorage(contextProvider.get());
  }

  public static YardDataModule_Companion_ProvideSmartKeysActivationDataStorageFactory create(
      Provider<Context> contextProvider) {
    return new YardDataModule_Companion_ProvideSmartKeysActivationDataStorageFactory(contextProvider);
  }

  public static ActivationDataStorage provideSmartKeysActivationDataStorage(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideSmartKeysActivationDataStorage(context));
  }
}
