/*
 * Lets JavaScript start, stop and restart DoorAccelerometerService by sending Android service
 * intents built from the React context.
 */
package com.calmelor.lk.bridge.accelerometer;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calmelor.lk.service.DoorAccelerometerService;

public class AccelerometerModule extends ReactContextBaseJavaModule {

    private Context mContext;

    public AccelerometerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return "AccelerometerModule";
    }

    @ReactMethod
    public void startService() {
        // Stopping first means that a call made while the service runs tears it down and starts a
        // fresh instance, instead of only delivering another start intent to it. restartService
        // therefore issues a stop twice before starting.
        stopService();
        mContext.startService(new Intent(mContext, DoorAccelerometerService.class));
    }

    @ReactMethod
    public void restartService() {
        stopService();
        startService();
    }

    @ReactMethod
    public void stopService() {
        mContext.stopService(new Intent(mContext, DoorAccelerometerService.class));
    }

}
