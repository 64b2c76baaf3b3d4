/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Linphone's log: joins its arguments into one message and writes it
 * to the factory's logging service.
 */
package org.linphone.core.tools;

import org.linphone.core.Factory;

public final class Log {
    private Log() {
    }

    public static void d(Object... objects) {
        Factory.instance().getLoggingService().debug(join(objects));
    }

    public static void i(Object... objects) {
        Factory.instance().getLoggingService().message(join(objects));
    }

    public static void w(Object... objects) {
        Factory.instance().getLoggingService().warning(join(objects));
    }

    public static void e(Object... objects) {
        Factory.instance().getLoggingService().error(join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder b = new StringBuilder();
        for (Object o : objects) b.append(o);
        return b.toString();
    }
}
