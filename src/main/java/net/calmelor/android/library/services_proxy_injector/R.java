package net.calmelor.android.library.services_proxy_injector;

public final class R {
	private R() {
	}
}
