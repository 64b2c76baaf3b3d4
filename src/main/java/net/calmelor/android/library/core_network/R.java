package net.calmelor.android.library.core_network;

public final class R {
	private R() {
	}
}
