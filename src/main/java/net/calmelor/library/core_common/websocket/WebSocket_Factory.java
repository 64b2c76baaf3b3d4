/*
 * Hands out new WebSocket objects through one lazily created shared factory, which Dagger reaches
 * via create.
 */
package net.calmelor.library.core_common.websocket;

import dagger.internal.Factory;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры WebSocket
 */
public final class WebSocket_Factory implements Factory<WebSocket> {
    @Override
    public WebSocket get() {
        // Every call builds a separate WebSocket, so no connection state is shared between
        // callers.
        return newInstance();
    }

    public static WebSocket_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebSocket newInstance() {
        return new WebSocket();
    }

    private static final class InstanceHolder {
        static final WebSocket_Factory INSTANCE = new WebSocket_Factory();
    }
}
