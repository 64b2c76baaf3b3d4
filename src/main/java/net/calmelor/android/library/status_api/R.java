package net.calmelor.android.library.status_api;

public final class R {
	private R() {
	}
}
