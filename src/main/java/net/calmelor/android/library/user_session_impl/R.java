package net.calmelor.android.library.user_session_impl;

public final class R {
	private R() {
	}

	public static final class string {
		public static int address_unknown = 2132017245;

		private string() {
		}
	}
}
