/*
 * Wires the peer-call feature's object graph for one Application and one PeerCallDependencies.
 * factory().create checks both arguments and builds PeerCallComponentImpl, whose constructor fills
 * four provider fields; each is a SwitchingProvider that builds its type from a numeric id when
 * get is called. The coordinator, the user-session API and PeerCallApiImpl are cached per
 * component through DoubleCheck. View models, device info, SIP account providers and voip sessions
 * are built anew on each request. UserPeerCallFragment receives a fresh ViewModelFactory whose
 * single entry maps UserPeerCallViewModel to its provider.
 */
package net.calmelor.feature.peer_call_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.peer_call_api.PeerCallApi;
import net.calmelor.feature.peer_call_impl.PeerCallApiImpl;
import net.calmelor.feature.peer_call_impl.ui.UserPeerBridgeVoipSession;
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment;
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment_MembersInjector;
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallViewModel;
import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator;
import net.calmelor.feature.peer_call_impl.voip.PeerSipAccountProvider;
import net.calmelor.feature.peer_call_impl.voip.PeerVoipStateNotifier;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPeerCallComponent {
  private DaggerPeerCallComponent() {
  }

  public static PeerCallComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PeerCallComponent.Factory {
    @Override
    public PeerCallComponent create(Application application, PeerCallDependencies commonApi) {
      // Null arguments fail here with NullPointerException, before any provider is set up.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(commonApi);
      return new PeerCallComponentImpl(commonApi, application);
    }
  }

  private static final class PeerCallComponentImpl implements PeerCallComponent {
    /**
     * Self-reference handed to each SwitchingProvider so that, when get runs, it can read the
     * sibling provider fields.
     */
    private final PeerCallComponentImpl peerCallComponentImpl = this;

    Provider<PeerCallApiImpl> peerCallApiImplProvider;

    Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<UserPeerCallViewModel> userPeerCallViewModelProvider;

    private final Application application;

    private final PeerCallDependencies peerCallDependencies;

    PeerCallComponentImpl(PeerCallDependencies peerCallDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.peerCallDependencies = peerCallDependenciesParam;
      initialize(peerCallDependenciesParam, applicationParam);

    }

    DeviceInfo deviceInfo() {
      // Not cached: every call asks the dependencies for CommonApi and builds DeviceInfo again. A
      // null CommonApi throws NullPointerException here instead of reaching the module.
      return PeerCallAppModule_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(peerCallDependencies.getCommonApi()));
    }

    PeerSipAccountProvider peerSipAccountProvider() {
      return new PeerSipAccountProvider(deviceInfo());
    }

    UserPeerBridgeVoipSession userPeerBridgeVoipSession() {
      // Every session gets the component's single coordinator, because that provider is wrapped in
      // DoubleCheck.
      return new UserPeerBridgeVoipSession(peerBridgeVoipCoordinatorProvider.get());
    }

    @SuppressWarnings("rawtypes")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The raw cast lets the typed view model provider sit in a map of Provider<ViewModel>. The
      // map holds exactly one entry, for UserPeerCallViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(UserPeerCallViewModel.class, (javax.inject.Provider) userPeerCallViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PeerCallDependencies peerCallDependenciesParam,
        final Application applicationParam) {
      // Fields are assigned in dependency order (user session, coordinator, API), but nothing is
      // resolved yet: a SwitchingProvider reads the other fields only when get runs, after the
      // constructor has set all four. DoubleCheck keeps the first result, so ids 0 to 2 each yield
      // one instance per component.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(peerCallComponentImpl, 2));
      this.peerBridgeVoipCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<PeerBridgeVoipCoordinator>(peerCallComponentImpl, 1));
      this.peerCallApiImplProvider = DoubleCheck.provider(new SwitchingProvider<PeerCallApiImpl>(peerCallComponentImpl, 0));
      // Not wrapped in DoubleCheck, so every get builds a new UserPeerCallViewModel with its own
      // voip session.
      this.userPeerCallViewModelProvider = new SwitchingProvider<UserPeerCallViewModel>(peerCallComponentImpl, 3);
    }

    @Override
    public PeerCallApi peerCallApi() {
      // Example: the first call runs id 0, which asks id 1 for the coordinator. Id 1 then asks id
      // 2 for the user-session API, built from the Application, and creates a fresh SIP account
      // provider and state notifier. A later peerBridgeVoipCoordinator() call returns that same
      // coordinator.
      return peerCallApiImplProvider.get();
    }

    @Override
    public PeerBridgeVoipCoordinator peerBridgeVoipCoordinator() {
      return peerBridgeVoipCoordinatorProvider.get();
    }

    @Override
    public Application application() {
      return application;
    }

    @Override
    public void inject(UserPeerCallFragment fragment) {
      injectUserPeerCallFragment(fragment);
    }

    private UserPeerCallFragment injectUserPeerCallFragment(UserPeerCallFragment instance) {
      // A new ViewModelFactory, and with it a new map, is created for every fragment injected.
      UserPeerCallFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PeerCallComponentImpl peerCallComponentImpl;

      private final int id;

      SwitchingProvider(PeerCallComponentImpl peerCallComponentImpl, int id) {
        this.peerCallComponentImpl = peerCallComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 3 are the only ones initialize assigns; any other id throws AssertionError.
        switch (id) {
          case 0: // net.calmelor.feature.peer_call_impl.PeerCallApiImpl 
          return (T) new PeerCallApiImpl(peerCallComponentImpl.peerBridgeVoipCoordinatorProvider.get());

          case 1: // net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator 
          return (T) new PeerBridgeVoipCoordinator(peerCallComponentImpl.provideUserSessionFeatureApiProvider.get(), peerCallComponentImpl.peerSipAccountProvider(), new PeerVoipStateNotifier());

          case 2: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) PeerCallAppModule_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(peerCallComponentImpl.application);

          case 3: // net.calmelor.feature.peer_call_impl.ui.UserPeerCallViewModel 
          return (T) new UserPeerCallViewModel(peerCallComponentImpl.userPeerBridgeVoipSession());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
