package net.calmelor.android.feature.subscriptions_impl;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public final class R {

  private R() {
    // Empty constructor
  }

  public static final class string {
    @StringRes
    public static int desc_archive = 2132017852;

    @StringRes
    public static int desc_yard = 2132017854;

    @StringRes
    public static int yard_subscription_order_button_text = 2132020510;

    @StringRes
    public static int yard_subscription_result_cancel_btn = 2132020511;

    @StringRes
    public static int yard_subscription_result_error_subtitle = 2132020512;

    @StringRes
    public static int yard_subscription_result_error_title = 2132020513;

    @StringRes
    public static int yard_subscription_result_ready_btn = 2132020514;

    @StringRes
    public static int yard_subscription_result_retry_btn = 2132020515;

    @StringRes
    public static int yard_subscription_result_success_subtitle = 2132020516;

    @StringRes
    public static int yard_subscription_result_success_title = 2132020517;

    private string() {
      // Empty constructor
    }

  }

  public static final class id {
    @IdRes
    public static int closeBtn = 2131362392;

    @IdRes
    public static int progressBar = 2131364076;

    @IdRes
    public static int state = 2131364492;

    @IdRes
    public static int webView = 2131365072;

    private id() {
      // Empty constructor
    }

  }

  public static final class layout {
    @LayoutRes
    public static int fragment_yard_selling_web = 2131558795;

    private layout() {
      // Empty constructor
    }

  }

}
