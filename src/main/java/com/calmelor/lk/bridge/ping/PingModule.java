/*
 * Pings a host and returns statistics to JavaScript, and also reports the Wi-Fi gateway address.
 * ping goes through tryPing, which first runs the system ping command and parses each reply line,
 * then falls back to InetAddress reachability checks if that throws. Either path passes its
 * round-trip times to constructResult. The result is a summary string followed by average,
 * deviation and loss, and makeNativeArray turns it into a bridge array that resolves the promise.
 * The pingProc field holds the child process of the current native run so that its finally block
 * can destroy it.
 */
package com.calmelor.lk.bridge.ping;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingModule extends ReactContextBaseJavaModule {

    private static final String TAG = "PingModule";
    private Process pingProc = null;

    private WifiManager wifi;

    public PingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        wifi = (WifiManager) reactContext.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public String getName() {
        return "PingModule";
    }

    /**
     * Population standard deviation, dividing by n: for 10 and 20 with avg 15 the squared
     * differences sum to 50, 50/2 = 25 and the result is 5. An empty list, or identical values,
     * leaves sum at 0, so it returns 0 without dividing.
     */
    private static double getStandardDeviation(List<Double> doubles, double avg) {
        double sum = 0;

        for (double val : doubles) {
            double diff = val - avg;
            sum += (diff * diff);
        }

        return sum > 0 ? Math.sqrt(sum / doubles.size()) : 0;
    }

    private static String[] extractInfoFromPingOutput(String pingOutString) {
        String[] arr = null;

        try {
            // Matches a reply line such as "... icmp_seq=3 ttl=64 time=12.4 ms" and captures "3"
            // and "12.4". The time may be whole or decimal.
            Pattern p = Pattern.compile("icmp_seq=([0-9]+)\\s.* time=([0-9]+(\\.[0-9]+)?)");
            Matcher m = p.matcher(pingOutString);
            // When find() fails, group() throws IllegalStateException. That exception is caught,
            // so any non-reply line yields null.
            m.find();
            arr = new String[]{m.group(1), m.group(2)};
        } catch (IllegalStateException e) {
            // line does not contain a reply
        }

        return arr;
    }

    /**
     * Returns [summary string, rounded avg, rounded mdev, loss percent], so the trailing index
     * comments count from the summary at 0. With no replies every rtt value stays 0.
     */
    private List constructResult(String host, ArrayList<Double> rrtVals, int packetsCount, double timeTaken) {
        List<Object> pingResults = new ArrayList<>();
        // Computing statistics (min, max, avg, stddev) for rrts
        double rttMin = 0;
        double rttMax = 0;
        double rttAvg = 0;
        double rttMdev = 0;
        double sum = 0;
        int pingsReceived = rrtVals.size();
        if (pingsReceived != 0) {
            // Sentinels chosen so that the first value replaces both.
            rttMin = Double.MAX_VALUE;
            rttMax = Double.MIN_VALUE;

            for (double rrt : rrtVals) {
                rttMin = (rrt < rttMin) ? rrt : rttMin;
                rttMax = (rrt > rttMax) ? rrt : rttMax;
                sum += rrt;
            }
            rttAvg = sum / rrtVals.size();
            rttMdev = getStandardDeviation(rrtVals, rttAvg);
        }

        // Integer percent, truncated: 4 sent and 3 received gives 100/4 = 25, and 3 sent with 1
        // received gives 200/3 = 66. A packetsCount of 0 throws ArithmeticException here.
        int packetLoss = ((packetsCount - pingsReceived) * 100) / packetsCount;
        pingResults.add(String.format("--- %s ping statistics --- " +
                        "%d packets transmitted, %d received, %d%% packet loss, time %.0fms " +
                        "rtt min/avg/max/mdev = %.3f/%.3f/%.3f/%.3f ms",
                host, packetsCount, pingsReceived, packetLoss, timeTaken, rttMin, rttAvg, rttMax, rttMdev));

        // Rounds to one decimal for the returned values only, so 12.345 becomes 12.3. The summary
        // string above keeps three decimals.
        rttAvg = (double) Math.round(rttAvg * 10) / 10;
        rttMdev = (double) Math.round(rttMdev * 10) / 10;

        pingResults.add(rttAvg); // 1
        pingResults.add(rttMdev); // 2
        pingResults.add(packetLoss); // 3

        return pingResults;
    }

    /**
     * Needs no ping binary. Each iteration resolves host and calls isReachable with a one-second
     * limit. It counts the elapsed wall time, lookup included, as an RTT only when the host
     * answered. An UnknownHostException from the lookup is not caught here and propagates.
     */
    private List javaPing(String host, int packetsCount) throws Exception {
        List<Object> pingResults = new ArrayList<>();
        ArrayList<Double> rrts = new ArrayList<>();
        int timeout = 1000;
        double timeTaken;
        long startTime;
        long endTime;
        long beginning;
        long rrtVal;
        boolean status;

        InetAddress hostAddr;

        startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < packetsCount; i++) {
                beginning = System.currentTimeMillis();
                hostAddr = InetAddress.getByName(host);
                status = hostAddr.isReachable(timeout);
                endTime = System.currentTimeMillis();
                rrtVal = endTime - beginning;

                if (status) {
                    rrts.add((double) rrtVal);
                }
            }

            timeTaken = System.currentTimeMillis() - startTime;

            pingResults = constructResult(host, rrts, packetsCount, timeTaken);

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return pingResults;
    }

    private List nativePing(String host, int packetsCount, int packetSize) throws Exception {
        List<Object> pingResults = new ArrayList<>();
        try {
            // Execute the ping command
            String[] pingCommand = {"ping", "-c", String.valueOf(packetsCount), "-s", String.valueOf(packetSize), host};
            // If exec throws, for example because there is no ping binary, that exception is not
            // an IllegalArgumentException. It leaves this method, and tryPing falls back to
            // javaPing.
            pingProc = Runtime.getRuntime().exec(pingCommand);

            // Read the command output until it completes
            InputStream is = pingProc.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            String[] extractedValues;
            double timeTaken;
            double rrtVal;
            int curIcmpSeq;

            ArrayList<Double> rrts = new ArrayList<>();
            ArrayList<Integer> receivedIcmpSeq = new ArrayList<>();
            double startTime = System.currentTimeMillis();

            // readLine returns null once the process closes its output, so the loop ends when ping
            // finishes.
            while ((line = (br.readLine())) != null) {
                extractedValues = extractInfoFromPingOutput(line);

                if (extractedValues != null) {
                    curIcmpSeq = Integer.parseInt(extractedValues[0]);
                    rrtVal = Double.parseDouble(extractedValues[1]);

                    // Ping can print several replies for one sequence number; only the first reply
                    // for each number is counted.
                    if(!receivedIcmpSeq.contains(curIcmpSeq)) {
                        rrts.add(rrtVal);
                        receivedIcmpSeq.add(curIcmpSeq);
                    }
                }
            }

            timeTaken = System.currentTimeMillis() - startTime;

            pingResults = constructResult(host, rrts, packetsCount, timeTaken);

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both success and failure so the child process does not outlive the call.
            cleanUp(pingProc);
        }

        return pingResults;

    }

    private void cleanUp(Process pp) {
        if (pp != null) {
            try {
                pp.destroy();
            } catch (Exception e) {
                Log.d(TAG, "Unable to kill ping process");
                e.printStackTrace();
            }
        }
    }

    /**
     * Widens Float, Long, Byte and Short to Double because makeNativeArray pushes numbers only as
     * int or double. Nested Lists become nested arrays, and other values pass through unchanged.
     * Long values beyond 2^53 lose precision in the conversion.
     */
    private static Object makeNativeObject(Object object) {
        if (object == null) {
            object = null;
        } else if (object instanceof Float || object instanceof Long || object instanceof Byte || object instanceof Short) {
            object = new Double(((Number) object).doubleValue());
        } else if (object instanceof List) {
            object = makeNativeArray((List) object);
        }

        return object;
    }

    /**
     * A null list yields an empty array. An element whose converted type has no push branch, such
     * as a Map, throws IllegalArgumentException.
     */
    public static WritableNativeArray makeNativeArray(List objects) {
        WritableNativeArray nativeArray = new WritableNativeArray();
        if (objects != null) {
            for (Object elem : objects) {
                elem = makeNativeObject(elem);
                if (elem == null) {
                    nativeArray.pushNull();
                } else if (elem instanceof Boolean) {
                    nativeArray.pushBoolean((Boolean) elem);
                } else if (elem instanceof Integer) {
                    nativeArray.pushInt((Integer) elem);
                } else if (elem instanceof Double) {
                    nativeArray.pushDouble((Double) elem);
                } else if (elem instanceof String) {
                    nativeArray.pushString((String) elem);
                } else if (elem instanceof WritableNativeArray) {
                    nativeArray.pushArray((WritableNativeArray) elem);
                } else {
                    throw new IllegalArgumentException("Could not convert " + elem.getClass());
                }
            }
        }
        return nativeArray;
    }

    /**
     * Any exception from the native path, including ArithmeticException, triggers the Java
     * fallback. Exceptions thrown by the fallback propagate to the caller.
     */
    private List tryPing(String host, int packetsCount, int packetSize) throws Exception {
        List pingResults = new ArrayList();
        try {
            Log.d(TAG, "native ping");
            pingResults = nativePing(host, packetsCount, packetSize);
        } catch (Exception nativePingEx) {
            Log.d(TAG, "java ping");
            pingResults = javaPing(host, packetsCount);
        }

        return pingResults;
    }

    @ReactMethod
    public void getGateway(Promise promise) {
        try {
            DhcpInfo dhcpInfo = wifi.getDhcpInfo();
            // DhcpInfo packs the address with its first octet in the low byte.
            String gatewayIp = String.valueOf(intToIp(dhcpInfo.gateway));
            promise.resolve(gatewayIp);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    private String intToIp(int input) {
        return ((input & 0xFF) + "." +
                ((input >>>= 8) & 0xFF) + "." +
                ((input >>>= 8) & 0xFF) + "." +
                ((input >>>= 8) & 0xFF));
    }

    @ReactMethod
    public void ping(String host, int packetsCount, int packetSize, Promise promise) {
        try {
            List pingResults = tryPing(host, packetsCount, packetSize);
            promise.resolve(makeNativeArray(pingResults));
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }
}
