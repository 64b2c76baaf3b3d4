package net.calmelor.android.library.user_session_network_impl;

public final class R {
	private R() {
	}
}
