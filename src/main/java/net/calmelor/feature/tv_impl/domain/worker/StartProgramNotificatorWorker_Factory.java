/*
 * Builds StartProgramNotificatorWorker objects by combining two per-call arguments, the Context
 * and WorkerParameters, with a notification sender and a resource extension drawn from Dagger
 * providers. create() stores the two providers, and each get() call resolves both before passing
 * everything to newInstance, which calls the worker constructor.
 */
package net.calmelor.feature.tv_impl.domain.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;

public final class StartProgramNotificatorWorker_Factory {
  private final Provider<LocalNotificationSender> senderProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private StartProgramNotificatorWorker_Factory(Provider<LocalNotificationSender> senderProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.senderProvider = senderProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Both providers are queried on every call, so each worker receives whatever instances they
   * yield at that moment.
   */
  public StartProgramNotificatorWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, senderProvider.get(), resourceProvider.get());
  }

  public static StartProgramNotificatorWorker_Factory create(
      Provider<LocalNotificationSender> senderProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new StartProgramNotificatorWorker_Factory(senderProvider, resourceProvider);
  }

  public static StartProgramNotificatorWorker newInstance(Context context,
      WorkerParameters params, LocalNotificationSender sender,
      ResourceProvider.Extension resourceProvider) {
    return new StartProgramNotificatorWorker(context, params, sender, resourceProvider);
  }
}
