/*
 * Supplies ClipboardHelper by taking a Context from its provider and passing it to
 * AuthModule.Companion.provideClipboardHelper, with no caching between get() calls.
 */
package net.calmelor.feature.auth_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.utils.ClipboardHelper;

public final class AuthModule_Companion_ProvideClipboardHelperFactory implements Factory<ClipboardHelper> {
  private final Provider<Context> contextProvider;

  private AuthModule_Companion_ProvideClipboardHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardHelper get() {
    // The Context is fetched on every call, so each get() may build a helper over whichever
    // Context the provider returns then.
    return provideClipboardHelper(contextProvider.get());
  }

  public static AuthModule_Companion_ProvideClipboardHelperFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_Companion_ProvideClipboardHelperFactory(contextProvider);
  }

  /**
   * A null result from the companion method makes checkNotNullFromProvides throw
   * NullPointerException instead of returning null.
   */
  public static ClipboardHelper provideClipboardHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideClipboardHelper(context));
  }
}
