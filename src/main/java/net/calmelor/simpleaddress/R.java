package net.calmelor.simpleaddress;

public final class R {

    /**
     * Don't init
     */
    private R() {
    }
}
