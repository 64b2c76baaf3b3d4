/*
 * Builds a UserSessionComponentDependencies that needs no inputs; create() and builder().build()
 * each return a new instance holding no state of its own.
 */
package net.calmelor.library.user_session_impl.di;

public final class DaggerUserSessionComponentDependencies {
  private DaggerUserSessionComponentDependencies() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A shortcut for builder().build(); each call yields a distinct object.
   */
  public static UserSessionComponentDependencies create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public UserSessionComponentDependencies build() {
      return new UserSessionComponentDependenciesImpl();
    }
  }

  private static final class UserSessionComponentDependenciesImpl extends UserSessionComponentDependencies {
    private final UserSessionComponentDependenciesImpl userSessionComponentDependenciesImpl = this;

    UserSessionComponentDependenciesImpl() {

    }
  }
}
