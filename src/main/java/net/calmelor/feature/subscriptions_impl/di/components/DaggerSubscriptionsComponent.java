/*
 * Assembles SubscriptionsComponent through a builder that must receive both an Application and
 * SubscriptionsDependencies before build(). The setters reject null at once, build() rejects a
 * value that was never set, and only then is the component created.
 */
package net.calmelor.feature.subscriptions_impl.di.components;

import android.app.Application;

import dagger.internal.Preconditions;

public final class DaggerSubscriptionsComponent {
  private DaggerSubscriptionsComponent() {
  }

  public static SubscriptionsComponent.Builder builder() {
    return new Builder();
  }

  private static final class SubscriptionsComponentImpl extends SubscriptionsComponent {
    private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

    SubscriptionsComponentImpl(SubscriptionsDependencies subscriptionsDependenciesParam,
        Application applicationParam) {
    }
  }

  private static final class Builder implements SubscriptionsComponent.Builder {
    private Application application;

    private SubscriptionsDependencies subscriptionsDependencies;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(SubscriptionsDependencies subscriptionsDependencies) {
      this.subscriptionsDependencies = Preconditions.checkNotNull(subscriptionsDependencies);
      return this;
    }

    @Override
    public SubscriptionsComponent build() {
      // Each check throws IllegalStateException naming the type if its setter was never called;
      // the application is checked first, so it is reported when both are missing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(subscriptionsDependencies, SubscriptionsDependencies.class);
      return new SubscriptionsComponentImpl(subscriptionsDependencies, application);
    }
  }
}
