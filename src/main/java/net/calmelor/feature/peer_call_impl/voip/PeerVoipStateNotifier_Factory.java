/*
 * Creates PeerVoipStateNotifier objects with no dependencies; create always returns one shared
 * factory, while get builds a new notifier on every call.
 */
package net.calmelor.feature.peer_call_impl.voip;

import dagger.internal.Factory;

public final class PeerVoipStateNotifier_Factory implements Factory<PeerVoipStateNotifier> {
    @Override
    public PeerVoipStateNotifier get() {
        return newInstance();
    }

    public static PeerVoipStateNotifier_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PeerVoipStateNotifier newInstance() {
        return new PeerVoipStateNotifier();
    }

    /**
     * The holder is initialized on first use of create, so the shared factory is made lazily and
     * only once, with class initialization keeping it thread safe.
     */
    private static final class InstanceHolder {
        static final PeerVoipStateNotifier_Factory INSTANCE = new PeerVoipStateNotifier_Factory();
    }
}
