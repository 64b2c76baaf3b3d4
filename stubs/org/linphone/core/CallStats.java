/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Statistics of one media stream of a call (bandwidth in kbit/s).
 */
package org.linphone.core;

public class CallStats {
    private final StreamType type;
    private final float downloadBandwidth;

    CallStats(StreamType type, float downloadBandwidth) {
        this.type = type;
        this.downloadBandwidth = downloadBandwidth;
    }

    public StreamType getType() {
        return type;
    }

    public float getDownloadBandwidth() {
        return downloadBandwidth;
    }
}
