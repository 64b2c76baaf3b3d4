package net.calmelor.android.library.core_proxy_injector;

public final class R {
	private R() {
	}
}
