/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A SIP address, parsed from "[\"Name\"] <sip:user@host[:port][;transport=x]>".
 */
package org.linphone.core;

public class Address {
    private final String displayName;
    private final String scheme;
    private final String username;
    private final String domain;
    private final int port;
    private TransportType transport = TransportType.Udp;

    Address(String displayName, String scheme, String username, String domain, int port) {
        this.displayName = displayName;
        this.scheme = scheme;
        this.username = username;
        this.domain = domain;
        this.port = port;
    }

    /** Null when the text is no SIP address (no sip:/sips: scheme or no host). */
    static Address parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        String display = null;
        int lt = s.indexOf('<');
        if (lt >= 0 && s.endsWith(">")) {
            display = s.substring(0, lt).trim().replace("\"", "");
            if (display.isEmpty()) display = null;
            s = s.substring(lt + 1, s.length() - 1);
        }
        String scheme;
        if (s.startsWith("sip:")) scheme = "sip";
        else if (s.startsWith("sips:")) scheme = "sips";
        else return null;
        String rest = s.substring(scheme.length() + 1);
        int semi = rest.indexOf(';');
        String params = semi >= 0 ? rest.substring(semi + 1) : "";
        // Every URI parameter other than transport is dropped here, so asStringUriOnly never
        // prints it again, unlike Linphone, whose addresses keep their URI parameters (a contact's
        // ;gr= parameter, for one).
        if (semi >= 0) rest = rest.substring(0, semi);
        String user = null;
        int at = rest.lastIndexOf('@');
        if (at >= 0) {
            user = rest.substring(0, at);
            rest = rest.substring(at + 1);
        }
        int port = 0;
        int colon = rest.lastIndexOf(':');
        if (colon >= 0) {
            try {
                port = Integer.parseInt(rest.substring(colon + 1));
            } catch (NumberFormatException e) {
                return null;
            }
            rest = rest.substring(0, colon);
        }
        if (rest.isEmpty()) return null;
        Address address = new Address(display, scheme, user, rest, port);
        // A ";transport=tls" (or tcp) URI parameter chooses the transport, as in Linphone.
        for (String param : params.split(";")) {
            if (!param.trim().toLowerCase().startsWith("transport=")) continue;
            String name = param.trim().substring("transport=".length());
            for (TransportType type : TransportType.values()) {
                if (type.name().equalsIgnoreCase(name)) address.transport = type;
            }
        }
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public String asStringUriOnly() {
        StringBuilder b = new StringBuilder(scheme).append(':');
        if (username != null) b.append(username).append('@');
        b.append(domain);
        if (port > 0) b.append(':').append(port);
        if (transport != TransportType.Udp) b.append(";transport=").append(transport.name().toLowerCase());
        return b.toString();
    }

    public String asString() {
        return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    @Override
    public String toString() {
        return asString();
    }
}
