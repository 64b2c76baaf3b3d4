/*
 * Builds the full-screen file view component through a factory that rejects null arguments before
 * constructing the implementation. The implementation receives the application and dependencies
 * but stores neither, and its injection method has an empty body, so this graph hands nothing to
 * FullScreenViewFragment.
 */
package net.calmelor.component.fullscreen_file_impl.di;

import android.app.Application;

import dagger.internal.Preconditions;

import net.calmelor.component.fullscreen_file_impl.presentation.FullScreenViewFragment;

/**
 * A reflection-free (no usage of {@link java.lang.reflect.Method} or {@link
 * java.lang.reflect.Field}) implementation of {@link net.calmelor.component.fullscreen_file_impl.di.FullScreenFileViewComponent}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFullScreenFileViewComponent {
  private DaggerFullScreenFileViewComponent() {
  }

  public static FullScreenFileViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FullScreenFileViewComponent.Factory {
    @Override
    public FullScreenFileViewComponent create(Application application,
        FullScreenFileViewDependencies fullScreenFileViewDependencies) {
      // A null application or dependencies object throws here, before any component is
      // constructed, so the implementation never sees null.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(fullScreenFileViewDependencies);
      return new FullScreenFileViewComponentImpl(fullScreenFileViewDependencies, application);
    }
  }

  // Holds no providers, so building it costs nothing beyond the object itself.
  private static final class FullScreenFileViewComponentImpl extends FullScreenFileViewComponent {
    private final FullScreenFileViewComponentImpl fullScreenFileViewComponentImpl = this;

    FullScreenFileViewComponentImpl(
        FullScreenFileViewDependencies fullScreenFileViewDependenciesParam,
        Application applicationParam) {
    }

    @Override
    public void inject$impl(FullScreenViewFragment fullScreenViewFragment) {
    }
  }
}
