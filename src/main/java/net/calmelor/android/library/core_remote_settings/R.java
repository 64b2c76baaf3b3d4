package net.calmelor.android.library.core_remote_settings;

public final class R {
	private R() {
	}
}
