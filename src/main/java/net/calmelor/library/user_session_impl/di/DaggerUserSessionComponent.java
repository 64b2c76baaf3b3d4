/*
 * Builds the user-session object graph from an Application and a UserSessionDependencies object,
 * and hands out interactors, two updaters and a data cleaner. The builder collects both inputs,
 * rejects nulls and checks both were set before creating the component. Every getter builds a new
 * interactor over a new repository on each call, but all repositories share one
 * UserSessionLocalDataSource. That data source is created lazily, at most once per component, from
 * a Context that is also obtained once from the Application. initialize installs the two caching
 * providers in the constructor, so they exist before any getter can run.
 */
package net.calmelor.library.user_session_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.library.user_session_api.UserSessionNetworkUpdater;
import net.calmelor.library.user_session_api.UserSessionUpdater;
import net.calmelor.library.user_session_api.interactors.AddressUserInfoInteractor;
import net.calmelor.library.user_session_api.interactors.AuthorizationUserInfoInteractor;
import net.calmelor.library.user_session_api.interactors.HomeCamerasInteractor;
import net.calmelor.library.user_session_api.interactors.ParentalControlUserInfoInteractor;
import net.calmelor.library.user_session_api.interactors.ProfileUserInfoInteractor;
import net.calmelor.library.user_session_api.interactors.TdCrmUserInfoInteractor;
import net.calmelor.library.user_session_api.interactors.UserInfoInteractor;
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource;
import net.calmelor.library.user_session_impl.data.repositories.impl.AddressUserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.AuthorizationUserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.HomeCamerasRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.ParentalControlUserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.ProfileUserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.TdCrmUserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.data.repositories.impl.UserInfoRepositoryImpl;
import net.calmelor.library.user_session_impl.di.module.UserSessionModule_Companion_ProvideContextFactory;
import net.calmelor.library.user_session_impl.di.module.UserSessionModule_Companion_ProvideUserSessionFactory;
import net.calmelor.library.user_session_impl.domain.AddressUserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.AuthorizationUserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.HomeCamerasInteractorImpl;
import net.calmelor.library.user_session_impl.domain.ParentalControlUserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.ProfileUserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.TdCrmUserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.UserInfoInteractorImpl;
import net.calmelor.library.user_session_impl.domain.UserSessionDataCleanerImpl;
import net.calmelor.library.user_session_impl.domain.UserSessionNetworkUpdaterImpl;
import net.calmelor.library.user_session_impl.domain.UserSessionUpdaterImpl;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerUserSessionComponent {
  private DaggerUserSessionComponent() {
  }

  /**
   * Each call returns a fresh Builder, so each built component has its own cached Context and data
   * source.
   */
  public static UserSessionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); calling one again replaces the earlier value.
   */
  private static final class Builder implements UserSessionComponent.Builder {
    private UserSessionDependencies userSessionDependencies;

    private Application application;

    @Override
    public Builder dependencies(UserSessionDependencies dependencies) {
      // Null is rejected here with a NullPointerException, at the point of the call rather than
      // later in build().
      this.userSessionDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public UserSessionComponent build() {
      // If a value was never set, checkBuilderRequirement throws IllegalStateException;
      // dependencies is checked first, so with both missing the error names
      // UserSessionDependencies.
      Preconditions.checkBuilderRequirement(userSessionDependencies, UserSessionDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new UserSessionComponentImpl(userSessionDependencies, application);
    }
  }

  private static final class UserSessionComponentImpl extends UserSessionComponent {
    private final Application application;

    /**
     * This self-reference is handed to each SwitchingProvider so it can read application and
     * provideContextProvider when it is first asked for a value.
     */
    private final UserSessionComponentImpl userSessionComponentImpl = this;

    /**
     * Assigned in initialize and wrapped by DoubleCheck, so every get() after the first returns
     * the same Context.
     */
    Provider<Context> provideContextProvider;

    /**
     * Also cached by DoubleCheck, so all repositories built by this component share one data
     * source instance.
     */
    Provider<UserSessionLocalDataSource> provideUserSessionProvider;

    UserSessionComponentImpl(UserSessionDependencies userSessionDependenciesParam,
        Application applicationParam) {
      // The Context provider reads this field on its first get(), so it must be assigned before
      // any getter runs; the constructor does this before returning.
      this.application = applicationParam;

      initialize(userSessionDependenciesParam, applicationParam);

    }

    /**
     * Each repository factory builds a new repository on every call, passing the shared data
     * source; the first such call triggers creation of the data source and its Context.
     */
    AddressUserInfoRepositoryImpl addressUserInfoRepositoryImpl() {
      return new AddressUserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    /**
     * Each interactor factory wraps a newly built repository, so two calls return distinct
     * interactors over the same data source.
     */
    AddressUserInfoInteractorImpl addressUserInfoInteractorImpl() {
      return new AddressUserInfoInteractorImpl(addressUserInfoRepositoryImpl());
    }

    AuthorizationUserInfoRepositoryImpl authorizationUserInfoRepositoryImpl() {
      return new AuthorizationUserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    AuthorizationUserInfoInteractorImpl authorizationUserInfoInteractorImpl() {
      return new AuthorizationUserInfoInteractorImpl(authorizationUserInfoRepositoryImpl());
    }

    TdCrmUserInfoRepositoryImpl tdCrmUserInfoRepositoryImpl() {
      return new TdCrmUserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    TdCrmUserInfoInteractorImpl tdCrmUserInfoInteractorImpl() {
      return new TdCrmUserInfoInteractorImpl(tdCrmUserInfoRepositoryImpl());
    }

    UserInfoRepositoryImpl userInfoRepositoryImpl() {
      return new UserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    UserInfoInteractorImpl userInfoInteractorImpl() {
      return new UserInfoInteractorImpl(userInfoRepositoryImpl());
    }

    ProfileUserInfoRepositoryImpl profileUserInfoRepositoryImpl() {
      return new ProfileUserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    ProfileUserInfoInteractorImpl profileUserInfoInteractorImpl() {
      return new ProfileUserInfoInteractorImpl(profileUserInfoRepositoryImpl());
    }

    ParentalControlUserInfoRepositoryImpl parentalControlUserInfoRepositoryImpl() {
      return new ParentalControlUserInfoRepositoryImpl(provideUserSessionProvider.get());
    }

    ParentalControlUserInfoInteractorImpl parentalControlUserInfoInteractorImpl() {
      return new ParentalControlUserInfoInteractorImpl(parentalControlUserInfoRepositoryImpl());
    }

    HomeCamerasRepositoryImpl homeCamerasRepositoryImpl() {
      return new HomeCamerasRepositoryImpl(provideUserSessionProvider.get());
    }

    HomeCamerasInteractorImpl homeCamerasInteractorImpl() {
      return new HomeCamerasInteractorImpl(homeCamerasRepositoryImpl());
    }

    /**
     * The updater receives five new repositories in the order user info, authorization, profile,
     * TdCrm, parental control; all five wrap the same data source.
     */
    UserSessionUpdaterImpl userSessionUpdaterImpl() {
      return new UserSessionUpdaterImpl(userInfoRepositoryImpl(), authorizationUserInfoRepositoryImpl(), profileUserInfoRepositoryImpl(), tdCrmUserInfoRepositoryImpl(), parentalControlUserInfoRepositoryImpl());
    }

    UserSessionNetworkUpdaterImpl userSessionNetworkUpdaterImpl() {
      // The network updater gets address, user info, profile, parental control and home-camera
      // repositories, but no authorization or TdCrm repository.
      return new UserSessionNetworkUpdaterImpl(addressUserInfoRepositoryImpl(), userInfoRepositoryImpl(), profileUserInfoRepositoryImpl(), parentalControlUserInfoRepositoryImpl(), homeCamerasRepositoryImpl());
    }

    UserSessionDataCleanerImpl userSessionDataCleanerImpl() {
      // The cleaner is built over a user-info repository only and is exposed to callers through
      // the Clear type.
      return new UserSessionDataCleanerImpl(userInfoRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(UserSessionDependencies userSessionDependenciesParam,
        final Application applicationParam) {
      // Nothing is built here; both providers defer work until get(). Example: the first
      // getAddressUserInfo() calls provider 0, which calls provider 1, which derives the Context
      // from application; later calls reuse both cached values.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(userSessionComponentImpl, 1));
      this.provideUserSessionProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionLocalDataSource>(userSessionComponentImpl, 0));
    }

    /**
     * Like every getter below, this returns a new object per call, so callers that need a single
     * instance must keep the reference.
     */
    @Override
    public AddressUserInfoInteractor getAddressUserInfo() {
      return addressUserInfoInteractorImpl();
    }

    @Override
    public AuthorizationUserInfoInteractor getAuthorizationUserInfo() {
      return authorizationUserInfoInteractorImpl();
    }

    @Override
    public TdCrmUserInfoInteractor getTdCrmUserInfo() {
      return tdCrmUserInfoInteractorImpl();
    }

    @Override
    public UserInfoInteractor getUserSessionInfo() {
      return userInfoInteractorImpl();
    }

    @Override
    public ProfileUserInfoInteractor getProfileInfo() {
      return profileUserInfoInteractorImpl();
    }

    @Override
    public ParentalControlUserInfoInteractor getParentalControlInfo() {
      return parentalControlUserInfoInteractorImpl();
    }

    @Override
    public HomeCamerasInteractor getHomeCamerasInfo() {
      return homeCamerasInteractorImpl();
    }

    @Override
    public UserSessionUpdater userSessionUpdater() {
      return userSessionUpdaterImpl();
    }

    @Override
    public UserSessionNetworkUpdater userSessionNetworkUpdater() {
      return userSessionNetworkUpdaterImpl();
    }

    @Override
    public Clear userSessionDataCleaner() {
      return userSessionDataCleanerImpl();
    }

    /**
     * A single provider class serves both bindings, and id selects which one get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UserSessionComponentImpl userSessionComponentImpl;

      private final int id;

      SwitchingProvider(UserSessionComponentImpl userSessionComponentImpl, int id) {
        this.userSessionComponentImpl = userSessionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 and 1 are created in initialize; any other id throws AssertionError.
        switch (id) {
          case 0: // net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource 
          // The data source is built from the cached Context rather than directly from the
          // Application, so both bindings keep one instance each.
          return (T) UserSessionModule_Companion_ProvideUserSessionFactory.provideUserSession(userSessionComponentImpl.provideContextProvider.get());

          case 1: // android.content.Context 
          // The Context is derived from the Application the builder was given.
          return (T) UserSessionModule_Companion_ProvideContextFactory.provideContext(userSessionComponentImpl.application);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
