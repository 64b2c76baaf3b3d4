/*
 * Stand-in for TrueTime (com.instacart.library.truetime), which no registry serves: the network
 * time of an SNTP server. initialize() asks the server once (one SNTP request over UDP, RFC 4330),
 * keeps the answer against the device's uptime and caches it in shared preferences, so now() is
 * the server's time for as long as the device has not rebooted. The server is the one given to
 * withNtpHost, unless the system property "endpoints.ntpHost" ("host" or "host:port") names
 * another, as the other server addresses of the app are set.
 */
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final String TAG = "TrueTime";
    private static final String PREFS = "com.instacart.library.truetime.shared_preferences";
    private static final String KEY_SNTP_TIME = "com.instacart.library.truetime.cached_sntp_time";
    private static final String KEY_DEVICE_UPTIME = "com.instacart.library.truetime.cached_device_uptime";
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private static final TrueTime INSTANCE = new TrueTime();

    private static volatile long sntpTime;
    private static volatile long uptimeAtSntp;
    private static volatile SharedPreferences cache;

    private String ntpHost = "1.us.pool.ntp.org";
    private int connectionTimeoutMs = 30_000;
    private boolean loggingEnabled;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutMs) {
        this.connectionTimeoutMs = timeoutMs;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        return this;
    }

    public synchronized TrueTime withSharedPreferencesCache(Context context) {
        cache = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return this;
    }

    /** Asks the SNTP server for the time unless it is known already; throws when it can't. */
    public void initialize() throws IOException {
        if (isInitialized()) return;
        String host = System.getProperty("endpoints.ntpHost", ntpHost);
        int port = NTP_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        requestTime(host, port);
        if (loggingEnabled) Log.d(TAG, "SNTP time from " + host + ": " + new Date(sntpTime));
        SharedPreferences prefs = cache;
        if (prefs != null) {
            prefs.edit().putLong(KEY_SNTP_TIME, sntpTime).putLong(KEY_DEVICE_UPTIME, uptimeAtSntp).apply();
        }
    }

    /** Known from a request since boot, or from a cache written since the last boot. */
    public static boolean isInitialized() {
        if (sntpTime != 0) return true;
        SharedPreferences prefs = cache;
        if (prefs == null) return false;
        long cachedTime = prefs.getLong(KEY_SNTP_TIME, 0);
        long cachedUptime = prefs.getLong(KEY_DEVICE_UPTIME, 0);
        // An uptime beyond the current one means the device rebooted since.
        if (cachedTime == 0 || cachedUptime > SystemClock.elapsedRealtime()) return false;
        uptimeAtSntp = cachedUptime;
        sntpTime = cachedTime;
        return true;
    }

    public static Date now() {
        if (!isInitialized()) throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        return new Date(sntpTime + SystemClock.elapsedRealtime() - uptimeAtSntp);
    }

    private void requestTime(String host, int port) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(connectionTimeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // LI 0, version 3, mode 3 (client).
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            long requestUptime = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseUptime = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseUptime - requestUptime);

            int leap = (buffer[0] >> 6) & 0x3;
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            if (leap == 3 || (mode != 4 && mode != 5) || stratum < 1 || stratum > 15) {
                throw new IOException("Invalid SNTP response: leap " + leap + ", mode " + mode + ", stratum " + stratum);
            }
            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            if (Math.abs(originateTime - requestTime) > 1) throw new IOException("SNTP response answers another request");
            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            sntpTime = responseTime + clockOffset;
            uptimeAtSntp = responseUptime;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - SECONDS_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
            | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + SECONDS_1900_TO_1970;
        long fraction = (time % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
        for (int i = 0; i < 4; i++) buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
    }
}
