package com.chuanglan.shanyan_sdk;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static int umcsdk_anim_loading = 2130772041;

	}

	public static final class drawable {
		private drawable() {
		}

		public static int umcsdk_check_image = 2131165565;

		public static int umcsdk_load_dot_white = 2131165566;

		public static int umcsdk_login_btn_bg = 2131165567;

		public static int umcsdk_mobile_logo = 2131165568;

		public static int umcsdk_return_bg = 2131165569;

		public static int umcsdk_shanyan_authbackground = 2131165570;

		public static int umcsdk_shanyan_btn_normal = 2131165571;

		public static int umcsdk_shanyan_btn_press = 2131165572;

		public static int umcsdk_shanyan_loading_bg = 2131165573;
		public static int umcsdk_shanyan_progress_anim = 2131165574;
		public static int umcsdk_shanyan_progress_bar_states = 2131165575;

		public static int umcsdk_uncheck_image = 2131165576;

	}

	public static final class id {
		private id() {
		}

		public static int shanyan_view_authority_finish = 2131231205;

		public static int shanyan_view_baseweb_webview = 2131231206;

		public static int shanyan_view_bt_one_key_login = 2131231207;

		public static int shanyan_view_identify_tv = 2131231208;

		public static int shanyan_view_loading = 2131231209;

		public static int shanyan_view_loading_parent = 2131231210;

		public static int shanyan_view_log_image = 2131231211;

		public static int shanyan_view_login_boby = 2131231212;

		public static int shanyan_view_login_layout = 2131231213;

		public static int shanyan_view_navigationbar_back = 2131231214;

		public static int shanyan_view_navigationbar_back_root = 2131231215;

		public static int shanyan_view_navigationbar_include = 2131231216;

		public static int shanyan_view_navigationbar_title = 2131231217;

		public static int shanyan_view_onkeylogin_loading = 2131231218;

		public static int shanyan_view_privacy_checkbox = 2131231219;

		public static int shanyan_view_privacy_checkbox_rootlayout = 2131231220;

		public static int shanyan_view_privacy_include = 2131231221;

		public static int shanyan_view_privacy_layout = 2131231222;

		public static int shanyan_view_privacy_text = 2131231223;

		public static int shanyan_view_shanyan_navigationbar_root = 2131231224;

		public static int shanyan_view_shanyan_privacy_rootlayout = 2131231225;

		public static int shanyan_view_slogan = 2131231226;

		public static int shanyan_view_tv_per_code = 2131231227;
	}

	public static final class layout {
		private layout() {
		}

		public static int layout_shanyan_loading_item = 2131427393;

		public static int layout_shanyan_login = 2131427394;

		public static int layout_shanyan_navigationbar_item = 2131427395;

		public static int layout_shanyan_privacy = 2131427396;

		public static int layout_shanyan_privacy_item = 2131427397;

	}
}
