package net.calmelor.android.library.services_api;

public final class R {
	private R() {
	}
}
