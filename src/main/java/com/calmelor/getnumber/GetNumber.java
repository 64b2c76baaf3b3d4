/*
 * Exposes three callback-based calls to React Native JavaScript: reading the device's line-1 phone
 * number, listing the Wi-Fi networks the system currently knows as a JSON string, and binding the
 * app process to one of those networks by SSID. Both network calls use the same lookup. They ask
 * ConnectivityManager for all networks and keep only those whose NetworkInfo type name is "WIFI".
 * React methods return void, so every result goes back through the supplied callbacks.
 */
package com.calmelor.getnumber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNumber extends ReactContextBaseJavaModule {

    /**
     * Kept so the bridge methods can reach system services after construction.
     */
    ReactApplicationContext reactContext;

    public GetNumber(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name, not by the class name.
        return "GetPhoneNumberAndroid";
    }

    @ReactMethod
    public void UserNum(Callback cb) {
        // Starts empty so the callback still gets a string when no telephony service is available;
        // a null from getLine1Number is passed through as is.
        String PhoneNumber = "";
        TelephonyManager mTelephonyMgr = (TelephonyManager) reactContext.getSystemService(Context.TELEPHONY_SERVICE);

        if(mTelephonyMgr!=null) {
            PhoneNumber = mTelephonyMgr.getLine1Number();
        }
        cb.invoke(PhoneNumber);
    }
    @ReactMethod
    public void getAllNetworks(Callback cb) {

        // Below API 23 the plain string "false" comes back instead of a JSON array, so callers
        // must check for it before parsing.
        if(Build.VERSION.SDK_INT < 23) {
            cb.invoke("false");
        }else {

            ConnectivityManager connectivityManager = (ConnectivityManager) reactContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo ni;
            JSONArray wifiArray = new JSONArray();
            for (Network network : networks) {
                ni = connectivityManager.getNetworkInfo(network);
                // Cellular and other types are skipped, as are networks whose info is null.
                if (ni != null && ni.getTypeName().equals("WIFI")) {
                    try {
                        JSONObject wifiObject = new JSONObject();
                        wifiObject.put("name", network.toString());
                        // bindProcesstoNetwork compares this extra info against the requested SSID
                        // wrapped in double quotes, so this is the value callers should match
                        // against.
                        wifiObject.put("extra", ni.getExtraInfo());
                        wifiArray.put(wifiObject);
                    } catch (JSONException e) {
                        // A failed put drops only this entry; the loop continues with the
                        // remaining networks.
                        e.printStackTrace();
                    }

                }
            }
            // The array is sent as serialized text; with no Wi-Fi networks the callback receives
            // "[]".
            cb.invoke(wifiArray.toString());
        }
    }

    @ReactMethod
    public void bindProcesstoNetwork(String ssid, Callback cb, Callback errorCallback) {

        // Network binding needs API 23, so older devices report through errorCallback and cb is
        // never called.
        if(Build.VERSION.SDK_INT < 23) {
            errorCallback.invoke("fail to bindProcesstoNetwork: required 6.0");
        }else {

            ConnectivityManager connectivityManager = (ConnectivityManager) reactContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            NetworkInfo ni;

            if ("".equals(ssid)) {
                // An empty SSID unbinds the process from any network
                boolean value = connectivityManager.bindProcessToNetwork(null);
                // cb receives the boolean that bindProcessToNetwork returns.
                cb.invoke(value);
            } else {

                for (Network network : networks) {
                    ni = connectivityManager.getNetworkInfo(network);
                    // The SSID is wrapped in double quotes before comparing, so passing Home
                    // matches extra info "Home" in quotes; the first match is bound and the method
                    // returns at once.
                    if (ni != null && ni.getTypeName().equals("WIFI") && ("\"" + ssid + "\"").equals(ni.getExtraInfo())) {
                        boolean value = connectivityManager.bindProcessToNetwork(network);
                        cb.invoke(value);
                        return;
                    }
                }
                // Reached only when no Wi-Fi network's extra info matched.
                errorCallback.invoke("fail to bindProcesstoNetwork");
            }
        }
    }
}
