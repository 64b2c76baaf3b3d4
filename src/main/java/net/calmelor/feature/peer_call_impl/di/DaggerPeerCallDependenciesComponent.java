/*
 * Builds a component that only holds and returns a CommonApi. The builder stores the value passed
 * to commonApi, and build refuses to proceed until one has been set, then wraps it in
 * PeerCallDependenciesComponentImpl.
 */
package net.calmelor.feature.peer_call_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.library.core_common.di.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPeerCallDependenciesComponent {
  private DaggerPeerCallDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonApi commonApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Rejects null at once with NullPointerException; calling commonApi again replaces the
      // earlier value.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public PeerCallDependenciesComponent build() {
      // Throws IllegalStateException if commonApi was never called.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      return new PeerCallDependenciesComponentImpl(commonApi);
    }
  }

  private static final class PeerCallDependenciesComponentImpl implements PeerCallDependenciesComponent {
    private final CommonApi commonApi;

    private final PeerCallDependenciesComponentImpl peerCallDependenciesComponentImpl = this;

    PeerCallDependenciesComponentImpl(CommonApi commonApiParam) {
      this.commonApi = commonApiParam;


    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }
  }
}
