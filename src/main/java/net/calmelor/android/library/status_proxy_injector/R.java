package net.calmelor.android.library.status_proxy_injector;

public final class R {
	private R() {
	}
}
