package net.calmelor.android.library.services_impl;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static int ic_all_services = 2131231192;

		private drawable() {
		}
	}
}
