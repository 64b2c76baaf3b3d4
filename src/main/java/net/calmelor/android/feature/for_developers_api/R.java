package net.calmelor.android.feature.for_developers_api;

public final class R {
	private R() {
	}
}
