package net.calmelor.android.feature.for_developers_impl;

public final class R {
	private R() {
	}

	public static final class array {
		private array() {
		}

		public static int hosts = 2130903044;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int host_spinner_background = 2131231186;
	}

	public static final class id {
		private id() {
		}

		public static int about_app = 2131361811;
		public static int about_app_label = 2131361812;
		public static int about_device = 2131361813;
		public static int about_device_label = 2131361814;
		public static int about_tdcrm_token = 2131361815;
		public static int about_user_bearer_token = 2131361816;
		public static int about_user_id = 2131361817;
		public static int about_user_label = 2131361818;
		public static int about_user_push_token = 2131361819;
		public static int copy_all = 2131362489;
		public static int copy_app_info = 2131362490;
		public static int copy_bearer_token = 2131362491;
		public static int copy_device_info = 2131362492;
		public static int copy_push_token = 2131362493;
		public static int copy_tdcrm_token = 2131362494;
		public static int copy_userid = 2131362495;
		public static int for_developers_graph = 2131362893;
		public static int host_group = 2131363141;
		public static int host_label = 2131363142;
		public static int host_spinner = 2131363143;
		public static int mainFragment = 2131363461;
		public static int reauth = 2131364143;
		public static int reauth_label = 2131364144;
	}

	public static final class layout {
		private layout() {
		}

		public static int fragment_settings = 2131558724;
	}

	public static final class menu {
		private menu() {
		}

		public static int menu_for_developers = 2131689482;
	}

	public static final class navigation {
		private navigation() {
		}

		public static int for_developers_graph = 2131820562;
	}

	public static final class string {
		private string() {
		}

		public static int about_app_label = 2132017179;
		public static int about_device = 2132017180;
		public static int about_device_label = 2132017181;
		public static int about_user_label = 2132017182;
		public static int clipboard_copy_info = 2132017708;
		public static int current_state_prod = 2132017794;
		public static int for_developers = 2132018043;
		public static int for_developers_about_app = 2132018044;
		public static int for_developers_bearer_token = 2132018045;
		public static int for_developers_push_token = 2132018046;
		public static int for_developers_tdcrm_token = 2132018047;
		public static int for_developers_user_id = 2132018048;
		public static int prod_host = 2132019413;
		public static int reauth = 2132019637;
		public static int reauth_label = 2132019638;
	}
}
