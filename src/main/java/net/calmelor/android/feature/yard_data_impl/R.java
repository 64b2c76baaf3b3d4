package net.calmelor.android.feature.yard_data_impl;

public final class R {
  private R() {
  }

  public static final class string {
    public static int yard_intercom_http_request_error=0x7f140c9f;

    public static int yard_intercom_http_service_error=0x7f140ca0;

    public static int yard_intercom_process_error=0x7f140ca3;

    public static int yard_intercom_process_no_internet=0x7f140ca4;

    private string() {
    }
  }
}
