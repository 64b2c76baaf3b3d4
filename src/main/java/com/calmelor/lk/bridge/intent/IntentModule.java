/*
 * Exposes one bridge call that asks the DWidget receiver to refresh by sending it a broadcast.
 */
package com.calmelor.lk.bridge.intent;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.calmelor.lk.widget.balance.DWidget;

public class IntentModule extends ReactContextBaseJavaModule {

    ReactApplicationContext reactContext;

    public IntentModule(ReactApplicationContext reactContext){
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "IntentModule";
    }

    @ReactMethod
    public void updateDWidget() {
        // Naming DWidget's class makes the broadcast explicit, so it reaches only that class,
        // whatever other receivers listen for the same action string.
        Intent intent = new Intent(reactContext.getApplicationContext(), DWidget.class);
        intent.setAction("com.calmelor.lk.dwidget.UPDATE_ALL");
        reactContext.sendBroadcast(intent);
    }

}
