package net.calmelor.android.library.logout_impl;

public final class R {
	private R() {
	}

	public static final class string {
		public static int auth_token_revocation = 2132017434;
		public static int auth_token_revocation_title = 2132017435;

		private string() {
		}
	}
}
