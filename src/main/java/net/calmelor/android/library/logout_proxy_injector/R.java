package net.calmelor.android.library.logout_proxy_injector;

public final class R {
	private R() {
	}
}
