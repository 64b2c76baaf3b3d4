/*
 * Hands out DetalizationDataStorage. create keeps a Provider of Context, and get resolves that
 * Context and forwards it through the static helper to
 * TransportCardModule.Companion.provideDetalizationDataStorage.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.database.DetalizationDataStorage;

public final class TransportCardModule_Companion_ProvideDetalizationDataStorageFactory implements Factory<DetalizationDataStorage> {
  private final Provider<Context> contextProvider;

  private TransportCardModule_Companion_ProvideDetalizationDataStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetalizationDataStorage get() {
    // A Context is fetched on each call, and the storage object is not held by this class, so
    // repeated get calls run the companion method each time.
    return provideDetalizationDataStorage(contextProvider.get());
  }

  public static TransportCardModule_Companion_ProvideDetalizationDataStorageFactory create(
      Provider<Context> contextProvider) {
    return new TransportCardModule_Companion_ProvideDetalizationDataStorageFactory(contextProvider);
  }

  public static DetalizationDataStorage provideDetalizationDataStorage(Context context) {
    // If the companion method returns null, this throws a NullPointerException instead of passing
    // on a null binding.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideDetalizationDataStorage(context));
  }
}
