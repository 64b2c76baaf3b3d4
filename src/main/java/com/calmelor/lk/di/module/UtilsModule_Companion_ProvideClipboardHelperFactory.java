/*
 * Supplies a ClipboardHelper that the UtilsModule companion builds from a Context. Unlike the
 * Application-based factories here, it depends on a plain Context provider, which is resolved on
 * each get() before the static provideClipboardHelper is called.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.ClipboardHelper;

public final class UtilsModule_Companion_ProvideClipboardHelperFactory implements Factory<ClipboardHelper> {
  private final Provider<Context> contextProvider;

  private UtilsModule_Companion_ProvideClipboardHelperFactory(Provider<Context> contextProvider) {
    // The provider is stored unresolved, and the Context is fetched only inside get().
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardHelper get() {
    // Nothing is kept between calls, so each call yields whatever the companion creates then.
    return provideClipboardHelper(contextProvider.get());
  }

  public static UtilsModule_Companion_ProvideClipboardHelperFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_Companion_ProvideClipboardHelperFactory(contextProvider);
  }

  public static ClipboardHelper provideClipboardHelper(Context context) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideClipboardHelper(context));
  }
}
