package net.calmelor.cameralib;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int fullscreenBackgroundColor = 2130969217;
		public static int fullscreenTextColor = 2130969218;

		private attr() {
		}
	}

	public static final class color {
		public static int camera_x_black = 2131099828;
		public static int camera_x_blue = 2131099829;
		public static int camera_x_frame_overlay = 2131099830;
		public static int camera_x_purple_500 = 2131099831;
		public static int camera_x_purple_700 = 2131099832;
		public static int camera_x_silver = 2131099833;
		public static int camera_x_teal_200 = 2131099834;
		public static int camera_x_teal_700 = 2131099835;
		public static int camera_x_white = 2131099836;

		private color() {
		}
	}

	public static final class dimen {
		public static int camera_x_btn_size = 2131166103;
		public static int camera_x_capture_button_size = 2131166104;

		private dimen() {
		}
	}

	public static final class drawable {
		public static int ic_camera_x_cancel_orange = 2131231240;
		public static int ic_camera_x_check_green = 2131231241;
		public static int ic_camera_x_close_round = 2131231242;
		public static int ic_camera_x_flashlight = 2131231243;
		public static int ic_camera_x_info_round = 2131231244;
		public static int ic_shutter = 2131231515;
		public static int ic_shutter_focused = 2131231516;
		public static int ic_shutter_normal = 2131231517;
		public static int ic_shutter_pressed = 2131231518;
		public static int ic_stop_circle = 2131231535;
		public static int ic_switch_normal = 2131231543;
		public static int ic_switch_pressed = 2131231544;
		public static int switch_background = 2131231815;

		private drawable() {
		}
	}

	public static final class font {
		public static int roboto = 2131296257;
		public static int roboto_bold = 2131296260;
		public static int roboto_light = 2131296263;
		public static int roboto_medium = 2131296265;
		public static int roboto_regular = 2131296268;

		private font() {
		}
	}

	public static final class id {
		public static int action_btn = 2131361884;
		public static int camera = 2131362292;
		public static int camera_active_controllers = 2131362293;
		public static int camera_capture_button = 2131362294;
		public static int camera_controllers = 2131362295;
		public static int camera_face_id_mask = 2131362296;
		public static int camera_group = 2131362297;
		public static int camera_layout = 2131362298;
		public static int camera_switch = 2131362302;
		public static int close = 2131362391;
		public static int content_group = 2131362463;
		public static int descr = 2131362576;
		public static int face_id_info_text = 2131362796;
		public static int face_id_title_text = 2131362802;
		public static int flashlight = 2131362877;
		public static int mask_layout = 2131363480;
		public static int new_photo = 2131363671;
		public static int photo = 2131363985;
		public static int photo_layout = 2131363993;
		public static int progress_bar = 2131364079;
		public static int select_photo = 2131364303;
		public static int video = 2131365038;
		public static int video_layout = 2131365045;
		public static int view_finder = 2131365053;

		private id() {
		}
	}

	public static final class layout {
		public static int camera_active_controllers = 2131558494;
		public static int camera_controllers = 2131558495;
		public static int camera_face_id_mask = 2131558496;
		public static int fragment_camera = 2131558618;
		public static int fragment_camera_photo = 2131558619;
		public static int fragment_camera_photo_preview = 2131558620;
		public static int fragment_camera_qr_code = 2131558621;
		public static int fragment_camera_video = 2131558622;

		private layout() {
		}
	}

	public static final class string {
		public static int camera_x_face_id_info_text = 2132017531;
		public static int camera_x_face_id_title_text = 2132017532;
		public static int camera_x_parse_video_error_message = 2132017533;
		public static int camera_x_permission_denied_message = 2132017534;

		private string() {
		}
	}

	public static final class style {
		public static int Button_Silver = 2132083085;
		public static int CameraXDialogTheme = 2132083094;
		public static int Text = 2132083647;
		public static int Text_Bold = 2132083648;
		public static int Text_Medium = 2132083649;
		public static int Theme_CameraX = 2132083839;

		private style() {
		}
	}

	public static final class styleable {
		public static int[] FullscreenAttrs = new int[]{2130969217, 2130969218};
		public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
		public static int FullscreenAttrs_fullscreenTextColor = 1;

		private styleable() {
		}
	}
}
