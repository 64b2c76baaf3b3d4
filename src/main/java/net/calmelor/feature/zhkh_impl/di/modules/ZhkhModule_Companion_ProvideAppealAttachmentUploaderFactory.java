/*
 * Exposes the appeal attachment uploader to Dagger as a Factory. Its get() method takes a Context
 * from the injected provider and passes it to the static provide method, which hands off to
 * ZhkhModule.Companion. The factory keeps no instance of its own, so each get() asks for the
 * Context again and calls the module method again.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader;

public final class ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory implements Factory<AppealAttachmentUploader> {
  private final Provider<Context> contextProvider;

  private ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppealAttachmentUploader get() {
    return provideAppealAttachmentUploader(contextProvider.get());
  }

  public static ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory create(
      Provider<Context> contextProvider) {
    return new ZhkhModule_Companion_ProvideAppealAttachmentUploaderFactory(contextProvider);
  }

  /**
   * Static so callers can build the uploader without a factory instance. checkNotNullFromProvides
   * throws if the module method returns null, so null never enters the graph.
   */
  public static AppealAttachmentUploader provideAppealAttachmentUploader(Context context) {
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAppealAttachmentUploader(context));
  }
}
