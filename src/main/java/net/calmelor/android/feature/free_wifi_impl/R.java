package net.calmelor.android.feature.free_wifi_impl;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static int ic_wifi_off = 2131231582;
		public static int wifi_logo = 2131231857;
	}

	public static final class id {
		private id() {
		}

		public static int banner_wifi = 2131362132;
		public static int btn_activate = 2131362191;
		public static int freeWifiMainFragment = 2131362911;
		public static int free_wifi_description = 2131362914;
		public static int free_wifi_graph = 2131362915;
		public static int free_wifi_logo = 2131362918;
		public static int free_wifi_progress_bar = 2131362919;
		public static int free_wifi_title = 2131362920;
		public static int tabLayout = 2131364639;
		public static int toLanding = 2131364833;
		public static int viewPager = 2131365051;
		public static int webview = 2131365075;
	}

	public static final class layout {
		private layout() {
		}

		public static int fragment_freewifi_main = 2131558641;
		public static int free_wifi_connect_fragment = 2131558800;
		public static int free_wifi_map_fragment = 2131558801;
	}

	public static final class navigation {
		private navigation() {
		}

		public static int freewifi_graph = 2131820564;
	}

	public static final class string {
		private string() {
		}

		public static int wifi_activate_button = 2132020197;
		public static int wifi_activate_description = 2132020198;
		public static int wifi_activate_logo_desc = 2132020199;
		public static int wifi_activate_title = 2132020200;
		public static int wifi_deny_bad_wifi_reason = 2132020201;
		public static int wifi_deny_generic_reason = 2132020202;
		public static int wifi_deny_need_connect_reason = 2132020203;
		public static int wifi_prolongate_error = 2132020204;
		public static int wifi_prolongate_error_code = 2132020205;
		public static int wifi_tab_connect = 2132020206;
		public static int wifi_tab_map = 2132020207;
		public static int wifi_title = 2132020208;
	}
}
