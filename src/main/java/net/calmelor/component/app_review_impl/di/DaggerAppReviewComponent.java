/*
 * Assembles the app review object graph from an Application and an AppReviewDependencies. builder
 * returns a Builder that takes both inputs, and build creates AppReviewComponentImpl, whose
 * initialize sets up two SwitchingProvider instances. appReview then builds an AppReviewImpl from
 * the context, a new AppReviewTimerImpl and a new AppReviewTrackerImpl, and it resolves values
 * through those providers only when asked.
 */
package net.calmelor.component.app_review_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReview;
import net.calmelor.component.app_review_impl.di.module.AppReviewModule_Companion_ProvideContextFactory;
import net.calmelor.component.app_review_impl.review.manager.AppReviewImpl;
import net.calmelor.component.app_review_impl.review.timer.AppReviewTimerImpl;
import net.calmelor.component.app_review_impl.review.tracker.AppReviewTrackerImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DaggerAppReviewComponent {
  private DaggerAppReviewComponent() {
  }

  public static AppReviewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppReviewComponent.Builder {
    private AppReviewDependencies appReviewDependencies;

    private Application application;

    private Builder() {
    }

    @Override
    public Builder dependencies(AppReviewDependencies appReviewDependencies) {
      // checkNotNull rejects a null argument at once, so the fault shows at the setter, not later
      // inside the graph.
      this.appReviewDependencies = Preconditions.checkNotNull(appReviewDependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppReviewComponent build() {
      // Both inputs are required. If either setter was never called, build fails here and names
      // the missing type, and no component is created with a null field.
      Preconditions.checkBuilderRequirement(appReviewDependencies, AppReviewDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppReviewComponentImpl(appReviewDependencies, application);
    }
  }

  private static final class AppReviewComponentImpl extends AppReviewComponent {
    private final AppReviewComponentImpl appReviewComponentImpl = this;

    Provider<AnalyticsApi> getAnalyticsProvider;

    private final AppReviewDependencies appReviewDependencies;

    Provider<Context> provideContextProvider;

    private final Application application;

    AppReviewComponentImpl(AppReviewDependencies appReviewDependencies,
        Application application) {
      this.appReviewDependencies = appReviewDependencies;
      this.application = application;
      initialize(appReviewDependencies, application);
    }

    AppReviewTimerImpl appReviewTimerImpl() {
      return new AppReviewTimerImpl(provideContextProvider.get());
    }

    AppReviewTrackerImpl appReviewTrackerImpl() {
      // The tracker receives the analytics provider, not an AnalyticsApi, so getAnalytics is
      // called again each time the tracker asks the provider.
      return new AppReviewTrackerImpl(getAnalyticsProvider);
    }

    AppReviewImpl appReviewImpl() {
      // Each appReview call creates a new AppReviewImpl with a new timer and a new tracker. The
      // Context is the one value cached by provideContextProvider.
      return new AppReviewImpl(provideContextProvider.get(), appReviewTimerImpl(), appReviewTrackerImpl());
    }

    private void initialize(final AppReviewDependencies appReviewDependencies,
        final Application application) {
      // DoubleCheck caches the first provideContext result, so the module method runs at most once
      // per component. The analytics provider on the next line is not wrapped and re-reads the
      // dependencies on every get.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(appReviewComponentImpl, 0));
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(appReviewComponentImpl, 1);
    }

    @Override
    public AppReview appReview() {
      return appReviewImpl();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppReviewComponentImpl appReviewComponentImpl;

      private final int id;

      SwitchingProvider(AppReviewComponentImpl appReviewComponentImpl, int id) {
        this.appReviewComponentImpl = appReviewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id given in initialize picks the binding: 0 builds the Context from the component's
        // Application, and 1 fetches analytics from the dependencies. Any other id is a wiring
        // error and throws AssertionError.
        switch (id) {
          case 0: // net.calmelor.component.app_review_impl.di.module.AppReviewModule.Companion.provideContext(application)
          return (T) AppReviewModule_Companion_ProvideContextFactory.provideContext(appReviewComponentImpl.application);

          case 1: // net.calmelor.library.core_analytics.di.AnalyticsApi
          // checkNotNullFromComponent fails if getAnalytics returns null, so null is never handed
          // on to the tracker.
          return (T) Preconditions.checkNotNullFromComponent(appReviewComponentImpl.appReviewDependencies.getAnalytics());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
