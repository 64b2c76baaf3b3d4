package net.calmelor.android.feature.for_developers_proxy_injector;

public final class R {
	private R() {
	}
}
