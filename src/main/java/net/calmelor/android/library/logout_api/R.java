package net.calmelor.android.library.logout_api;

public final class R {
	private R() {
	}
}
