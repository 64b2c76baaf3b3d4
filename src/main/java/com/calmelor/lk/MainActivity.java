/*
 * Hosts the React Native UI by loading the JavaScript component registered as "CalmelorMobile".
 */
package com.calmelor.lk;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
  @Override
  protected String getMainComponentName() {
    return "CalmelorMobile";
  }
}
