package net.calmelor.android.library.user_session_proxy_injector;

public final class R {
	private R() {
	}
}
