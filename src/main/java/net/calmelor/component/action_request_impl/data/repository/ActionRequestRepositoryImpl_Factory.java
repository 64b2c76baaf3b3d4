/*
 * Produces ActionRequestRepositoryImpl objects for the injection graph from two viewer providers.
 * get() asks each provider for a viewer on every call and hands both to newInstance, so every
 * get() constructs a new repository. create() only captures the providers, and newInstance() also
 * serves callers that already hold concrete viewers.
 */
package net.calmelor.component.action_request_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.storage.AutostartRequestViewer;
import net.calmelor.component.action_request_impl.data.storage.NotificationsRequestViewer;

public final class ActionRequestRepositoryImpl_Factory implements Factory<ActionRequestRepositoryImpl> {
  private final Provider<NotificationsRequestViewer> notificationsRequestViewerProvider;

  private final Provider<AutostartRequestViewer> autostartRequestViewerProvider;

  private ActionRequestRepositoryImpl_Factory(
      Provider<NotificationsRequestViewer> notificationsRequestViewerProvider,
      Provider<AutostartRequestViewer> autostartRequestViewerProvider) {
    this.notificationsRequestViewerProvider = notificationsRequestViewerProvider;
    this.autostartRequestViewerProvider = autostartRequestViewerProvider;
  }

  @Override
  public ActionRequestRepositoryImpl get() {
    // Both providers are resolved here, at get() time, not in create(), so no viewer is built
    // until a repository is actually requested.
    return newInstance(notificationsRequestViewerProvider.get(), autostartRequestViewerProvider.get());
  }

  public static ActionRequestRepositoryImpl_Factory create(
      Provider<NotificationsRequestViewer> notificationsRequestViewerProvider,
      Provider<AutostartRequestViewer> autostartRequestViewerProvider) {
    return new ActionRequestRepositoryImpl_Factory(notificationsRequestViewerProvider, autostartRequestViewerProvider);
  }

  public static ActionRequestRepositoryImpl newInstance(
      NotificationsRequestViewer notificationsRequestViewer,
      AutostartRequestViewer autostartRequestViewer) {
    return new ActionRequestRepositoryImpl(notificationsRequestViewer, autostartRequestViewer);
  }
}
