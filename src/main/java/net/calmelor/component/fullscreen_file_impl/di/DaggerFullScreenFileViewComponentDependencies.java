/*
 * Produces the dependencies object for the full-screen file view. create and builder().build()
 * give the same result, a fresh implementation with no fields to fill, because the builder accepts
 * no inputs.
 */
package net.calmelor.component.fullscreen_file_impl.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFullScreenFileViewComponentDependencies {
  private DaggerFullScreenFileViewComponentDependencies() {
  }

  public static FullScreenFileViewComponentDependencies create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Each build call returns a new instance; nothing is cached between calls.
     */
    public FullScreenFileViewComponentDependencies build() {
      return new FullScreenFileViewComponentDependenciesImpl();
    }
  }

  private static final class FullScreenFileViewComponentDependenciesImpl extends FullScreenFileViewComponentDependencies {
    private final FullScreenFileViewComponentDependenciesImpl fullScreenFileViewComponentDependenciesImpl = this;

    FullScreenFileViewComponentDependenciesImpl() {
    }
  }
}
