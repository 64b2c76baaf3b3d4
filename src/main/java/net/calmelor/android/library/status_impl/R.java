package net.calmelor.android.library.status_impl;

public final class R {
	private R() {
	}
}
