/*
 * Creates TechSupportFilesUploader objects from an Android Context held behind a Dagger provider.
 * create() stores the provider, and get() reads it and passes the Context on to newInstance().
 */
package net.calmelor.feature.tech_support_impl.domain.worker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TechSupportFilesUploader_Factory implements Factory<TechSupportFilesUploader> {
  private final Provider<Context> contextProvider;

  private TechSupportFilesUploader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TechSupportFilesUploader get() {
    // The Context is fetched again on each get(), so each uploader receives whatever the provider
    // returns at that time.
    return newInstance(contextProvider.get());
  }

  public static TechSupportFilesUploader_Factory create(Provider<Context> contextProvider) {
    return new TechSupportFilesUploader_Factory(contextProvider);
  }

  public static TechSupportFilesUploader newInstance(Context context) {
    return new TechSupportFilesUploader(context);
  }
}
