package net.calmelor.android.library.user_session_api;

public final class R {
	private R() {
	}
}
