/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Media parameters and custom SIP headers of a call.
 */
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CallParams {
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private boolean avpfEnabled;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private final Map<String, String> customHeaders = new LinkedHashMap<>();

    CallParams copy() {
        CallParams p = new CallParams();
        p.audioEnabled = audioEnabled;
        p.videoEnabled = videoEnabled;
        p.avpfEnabled = avpfEnabled;
        p.mediaEncryption = mediaEncryption;
        p.customHeaders.putAll(customHeaders);
        return p;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean isAvpfEnabled() {
        return avpfEnabled;
    }

    public void setAvpfEnabled(boolean enabled) {
        avpfEnabled = enabled;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    public void addCustomHeader(String name, String value) {
        customHeaders.put(name, value);
    }

    /** Null when the header is absent. */
    public String getCustomHeader(String name) {
        return customHeaders.get(name);
    }

    Map<String, String> getCustomHeaders() {
        return customHeaders;
    }
}
