package com.example.lib_login_txoauth_plugin;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int animationDuration = 2130903097;
        public static int bl_arrowDirection = 2130903142;
        public static int bl_arrowHeight = 2130903143;
        public static int bl_arrowPosition = 2130903144;
        public static int bl_arrowWidth = 2130903145;
        public static int bl_bubbleEndColor = 2130903146;
        public static int bl_bubbleStartColor = 2130903147;
        public static int bl_cornersRadius = 2130903148;
        public static int bl_strokeColor = 2130903149;
        public static int bl_strokeWidth = 2130903150;
        public static int bubble_content_centerText = 2130903173;
        public static int bubble_content_center_margin = 2130903174;
        public static int bubble_content_gravity = 2130903175;
        public static int bubble_content_leftResource = 2130903176;
        public static int bubble_content_left_margin = 2130903177;
        public static int bubble_content_left_size = 2130903178;
        public static int bubble_content_rightResource = 2130903179;
        public static int bubble_content_rightText = 2130903180;
        public static int bubble_content_rightTextColor = 2130903181;
        public static int bubble_content_right_margin = 2130903182;
        public static int bubble_content_right_size = 2130903183;
        public static int bubble_content_right_tint = 2130903184;
        public static int normalBackgroundColor = 2130903816;
        public static int normalStrokeColor = 2130903817;
        public static int normalStrokeWidth = 2130903818;
        public static int normalTextColor = 2130903819;
        public static int pressedBackgroundColor = 2130903884;
        public static int pressedStrokeColor = 2130903885;
        public static int pressedStrokeWidth = 2130903886;
        public static int pressedTextColor = 2130903887;
        public static int strokeDashGap = 2130904082;
        public static int strokeDashWidth = 2130904083;
        public static int unableBackgroundColor = 2130904267;
        public static int unableStrokeColor = 2130904268;
        public static int unableStrokeWidth = 2130904269;
        public static int unableTextColor = 2130904270;
        public static int viewRadius = 2130904279;
        public static int viewRound = 2130904280;

        private attr() {
        }
    }

    public static final class bool {
        public static int shanyan_show_thiry_login = 2130968581;

        private bool() {
        }
    }

    public static final class color {
        public static int account_login_number_color = 2131034279;
        public static int account_login_privacy_highlight_color = 2131034280;
        public static int account_login_privacy_normal_color = 2131034281;
        public static int account_login_slogan_color = 2131034282;
        public static int account_login_txt_color = 2131034283;
        public static int account_one_key_login_other_button_background_color = 2131034284;
        public static int account_one_key_login_other_button_stroke_color = 2131034285;
        public static int account_one_key_login_other_button_text_color = 2131034286;
        public static int common_confirm_stroke_color = 2131034318;
        public static int common_tab_normal_color = 2131034330;
        public static int common_tab_selected_color = 2131034331;
        public static int other_account_bind_color = 2131034818;
        public static int other_account_bind_title = 2131034819;
        public static int other_account_str_color = 2131034820;

        private color() {
        }
    }

    public static final class dimen {
        public static int account_other_offset_y = 2131099729;
        public static int common_main_bottom_margin = 2131099740;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int account_bg_recent_login_label = 2131165329;
        public static int account_bind_line = 2131165330;
        public static int account_bind_phone = 2131165331;
        public static int account_log_d_ic_qq = 2131165332;
        public static int account_log_d_ic_wx = 2131165333;
        public static int account_selector_qq_btn = 2131165335;
        public static int account_selector_wechat_login = 2131165336;
        public static int bg_one_key_login_auth_page = 2131165347;
        public static int common_bind_nav_return_img = 2131165358;
        public static int common_confirm_bg = 2131165361;
        public static int icon_close = 2131165420;
        public static int log_ic_pic = 2131165422;
        public static int popup_window_transparent = 2131165458;
        public static int primary_stroke_btn_bg_normal = 2131165460;
        public static int sb_dl_icon_gjrz = 2131165524;
        public static int sb_icon_ysxy_gx = 2131165525;
        public static int sb_icon_ysxy_wxz = 2131165526;
        public static int selector_bubble_right_bg = 2131165531;
        public static int shape_bind_bg = 2131165536;
        public static int shape_bind_dialog_bg = 2131165537;
        public static int shape_number_view_bg = 2131165540;

        private drawable() {
        }
    }

    public static final class id {
        public static int account_bind_line = 2131230773;
        public static int bottom = 2131230833;
        public static int bottom_center = 2131230835;
        public static int bottom_right = 2131230836;
        public static int btn_otherAccount = 2131230847;
        public static int center = 2131230857;
        public static int container = 2131230884;
        public static int dialog_tv_msg = 2131230913;
        public static int iv_QQ = 2131230999;
        public static int iv_WX = 2131231000;
        public static int iv_left = 2131231002;
        public static int iv_logo = 2131231003;
        public static int iv_phone = 2131231004;
        public static int iv_right = 2131231005;
        public static int iv_wClient = 2131231006;
        public static int left = 2131231017;
        public static int left_center = 2131231019;
        public static int right = 2131231164;
        public static int right_center = 2131231166;
        public static int tipQQ = 2131231317;
        public static int tipWClient = 2131231318;
        public static int tipWX = 2131231319;
        public static int top = 2131231330;
        public static int top_center = 2131231333;
        public static int top_right = 2131231334;
        public static int tv_bindPhone = 2131231345;
        public static int tv_choose_protocol = 2131231347;
        public static int tv_help = 2131231350;
        public static int tv_login_tips_1 = 2131231351;
        public static int tv_message = 2131231352;
        public static int tv_right_message = 2131231353;
        public static int webView = 2131231438;

        private id() {
        }
    }

    public static final class integer {
        public static int account_dialog_bind_number_height = 2131296258;
        public static int account_dialog_bind_number_size = 2131296259;
        public static int account_dialog_bind_number_width = 2131296260;
        public static int account_log_btn_offset_y = 2131296261;
        public static int account_login_btn_height = 2131296262;
        public static int account_login_btn_width = 2131296263;
        public static int account_login_number_height = 2131296264;
        public static int account_login_number_offset_y = 2131296265;
        public static int account_login_number_size = 2131296266;
        public static int account_login_txt_size = 2131296267;
        public static int account_logo_height = 2131296268;
        public static int account_logo_offset_y = 2131296269;
        public static int account_logo_width = 2131296270;
        public static int account_one_key_login_tip_offset_y = 2131296271;
        public static int account_privacy_offset_bottom_y = 2131296272;
        public static int account_privacy_offset_y = 2131296273;

        private integer() {
        }
    }

    public static final class layout {
        public static int bubble_content_layout = 2131427363;
        public static int common_bind_phone = 2131427365;
        public static int dialog_loading = 2131427382;
        public static int layout_one_key_login_tip = 2131427390;
        public static int layout_other_login_way_view = 2131427391;
        public static int layout_protocol_tip = 2131427392;
        public static int layout_webview = 2131427398;
        public static int view_one_key_bind_center_text_view = 2131427668;
        public static int view_one_key_bind_center_text_view2 = 2131427669;
        public static int view_one_key_bind_help = 2131427670;
        public static int view_one_key_bind_number_view = 2131427671;
        public static int view_one_key_bind_other_account_button = 2131427672;
        public static int view_one_key_bind_other_account_button2 = 2131427673;
        public static int view_one_key_login_other_account_button = 2131427674;

        private layout() {
        }
    }

    public static final class string {
        public static int account_login = 2131755329;
        public static int account_login_label = 2131755330;
        public static int str_loading = 2131755569;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 2131820793;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BubbleContentView = {R.attr.bubble_content_centerText, R.attr.bubble_content_center_margin, R.attr.bubble_content_gravity, R.attr.bubble_content_leftResource, R.attr.bubble_content_left_margin, R.attr.bubble_content_left_size, R.attr.bubble_content_rightResource, R.attr.bubble_content_rightText, R.attr.bubble_content_rightTextColor, R.attr.bubble_content_right_margin, R.attr.bubble_content_right_size, R.attr.bubble_content_right_tint};
        public static int BubbleContentView_bubble_content_centerText = 0x0;
        public static int BubbleContentView_bubble_content_center_margin = 0x1;
        public static int BubbleContentView_bubble_content_gravity = 0x2;
        public static int BubbleContentView_bubble_content_leftResource = 0x3;
        public static int BubbleContentView_bubble_content_left_margin = 0x4;
        public static int BubbleContentView_bubble_content_left_size = 0x5;
        public static int BubbleContentView_bubble_content_rightResource = 0x6;
        public static int BubbleContentView_bubble_content_rightText = 0x7;
        public static int BubbleContentView_bubble_content_rightTextColor = 0x8;
        public static int BubbleContentView_bubble_content_right_margin = 0x9;
        public static int BubbleContentView_bubble_content_right_size = 0xa;
        public static int BubbleContentView_bubble_content_right_tint = 0xb;
        public static int[] BubbleLayout = {R.attr.bl_arrowDirection, R.attr.bl_arrowHeight, R.attr.bl_arrowPosition, R.attr.bl_arrowWidth, R.attr.bl_bubbleEndColor, R.attr.bl_bubbleStartColor, R.attr.bl_cornersRadius, R.attr.bl_strokeColor, R.attr.bl_strokeWidth};
        public static int BubbleLayout_bl_arrowDirection = 0x0;
        public static int BubbleLayout_bl_arrowHeight = 0x1;
        public static int BubbleLayout_bl_arrowPosition = 0x2;
        public static int BubbleLayout_bl_arrowWidth = 0x3;
        public static int BubbleLayout_bl_bubbleEndColor = 0x4;
        public static int BubbleLayout_bl_bubbleStartColor = 0x5;
        public static int BubbleLayout_bl_cornersRadius = 0x6;
        public static int BubbleLayout_bl_strokeColor = 0x7;
        public static int BubbleLayout_bl_strokeWidth = 0x8;
        public static int[] StateButton = {R.attr.animationDuration, R.attr.normalBackgroundColor, R.attr.normalStrokeColor, R.attr.normalStrokeWidth, R.attr.normalTextColor, R.attr.pressedBackgroundColor, R.attr.pressedStrokeColor, R.attr.pressedStrokeWidth, R.attr.pressedTextColor, R.attr.strokeDashGap, R.attr.strokeDashWidth, R.attr.unableBackgroundColor, R.attr.unableStrokeColor, R.attr.unableStrokeWidth, R.attr.unableTextColor, R.attr.viewRadius, R.attr.viewRound};
        public static int StateButton_animationDuration = 0x0;
        public static int StateButton_normalBackgroundColor = 0x1;
        public static int StateButton_normalStrokeColor = 0x2;
        public static int StateButton_normalStrokeWidth = 0x3;
        public static int StateButton_normalTextColor = 0x4;
        public static int StateButton_pressedBackgroundColor = 0x5;
        public static int StateButton_pressedStrokeColor = 0x6;
        public static int StateButton_pressedStrokeWidth = 0x7;
        public static int StateButton_pressedTextColor = 0x8;
        public static int StateButton_strokeDashGap = 0x9;
        public static int StateButton_strokeDashWidth = 0xa;
        public static int StateButton_unableBackgroundColor = 0xb;
        public static int StateButton_unableStrokeColor = 0xc;
        public static int StateButton_unableStrokeWidth = 0xd;
        public static int StateButton_unableTextColor = 0xe;
        public static int StateButton_viewRadius = 0xf;
        public static int StateButton_viewRound = 0x10;

        private styleable() {
        }
    }
}
