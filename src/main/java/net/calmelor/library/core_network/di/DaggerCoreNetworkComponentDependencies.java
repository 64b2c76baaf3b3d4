/*
 * Builds CoreNetworkComponentDependencies with no inputs. create() is shorthand for
 * builder().build(), and each build() returns a new implementation that holds no state.
 */
package net.calmelor.library.core_network.di;

public final class DaggerCoreNetworkComponentDependencies {
  private DaggerCoreNetworkComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreNetworkComponentDependencies create() {
    return new Builder().build();
  }

  /**
   * The builder has no setters and a private constructor, so builder() is the only way to obtain
   * one.
   */
  public static final class Builder {
    private Builder() {
    }

    public CoreNetworkComponentDependencies build() {
      return new CoreNetworkComponentDependenciesImpl();
    }
  }

  private static final class CoreNetworkComponentDependenciesImpl extends CoreNetworkComponentDependencies {
    private final CoreNetworkComponentDependenciesImpl coreNetworkComponentDependenciesImpl = this;

    CoreNetworkComponentDependenciesImpl() {
    }
  }
}
