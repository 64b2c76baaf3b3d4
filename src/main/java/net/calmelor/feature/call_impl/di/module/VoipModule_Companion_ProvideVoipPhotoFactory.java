/*
 * Creates a VoipPhotoLoader from an Android Context. get() reads the context and hands it to
 * VoipModule.Companion.provideVoipPhoto, throwing NullPointerException if that call returns null.
 * The static provideVoipPhoto can be called directly when a Context is already at hand, skipping
 * the provider.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.voiplib.VoipPhotoLoader;

public final class VoipModule_Companion_ProvideVoipPhotoFactory implements Factory<VoipPhotoLoader> {
  private final Provider<Context> contextProvider;

  private VoipModule_Companion_ProvideVoipPhotoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoipPhotoLoader get() {
    return provideVoipPhoto(contextProvider.get());
  }

  public static VoipModule_Companion_ProvideVoipPhotoFactory create(
      Provider<Context> contextProvider) {
    return new VoipModule_Companion_ProvideVoipPhotoFactory(contextProvider);
  }

  public static VoipPhotoLoader provideVoipPhoto(Context context) {
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideVoipPhoto(context));
  }
}
