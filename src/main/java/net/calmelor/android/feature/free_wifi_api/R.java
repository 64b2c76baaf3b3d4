package net.calmelor.android.feature.free_wifi_api;

public final class R {
	private R() {
	}
}
