package net.calmelor.android.library.ui_kit;

public final class R {
	private R() {
	}
}
