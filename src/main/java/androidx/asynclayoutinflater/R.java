package androidx.asynclayoutinflater;

final public class R {
   private R() {
   }

   final public static class attr {
      public static int alpha = 2130903090;
      public static int font = 2130903507;
      public static int fontProviderAuthority = 2130903509;
      public static int fontProviderCerts = 2130903510;
      public static int fontProviderFetchStrategy = 2130903512;
      public static int fontProviderFetchTimeout = 2130903513;
      public static int fontProviderPackage = 2130903514;
      public static int fontProviderQuery = 2130903515;
      public static int fontStyle = 2130903517;
      public static int fontVariationSettings = 2130903518;
      public static int fontWeight = 2130903519;
      public static int ttcIndex = 2130904250;

      private attr() {
      }
   }

   final public static class color {
      public static int notification_action_color_filter = 2131034815;
      public static int notification_icon_bg_color = 2131034816;
      public static int ripple_material_light = 2131034833;
      public static int secondary_text_default_material_light = 2131034835;

      private color() {
      }
   }

   final public static class dimen {
      public static int compat_button_inset_horizontal_material = 2131099741;
      public static int compat_button_inset_vertical_material = 2131099742;
      public static int compat_button_padding_horizontal_material = 2131099743;
      public static int compat_button_padding_vertical_material = 2131099744;
      public static int compat_control_corner_material = 2131099745;
      public static int compat_notification_large_icon_max_height = 2131099746;
      public static int compat_notification_large_icon_max_width = 2131099747;
      public static int notification_action_icon_size = 2131100035;
      public static int notification_action_text_size = 2131100036;
      public static int notification_big_circle_margin = 2131100037;
      public static int notification_content_margin_start = 2131100038;
      public static int notification_large_icon_height = 2131100039;
      public static int notification_large_icon_width = 2131100040;
      public static int notification_main_column_padding_top = 2131100041;
      public static int notification_media_narrow_margin = 2131100042;
      public static int notification_right_icon_size = 2131100043;
      public static int notification_right_side_padding_top = 2131100044;
      public static int notification_small_icon_background_padding = 2131100045;
      public static int notification_small_icon_size_as_large = 2131100046;
      public static int notification_subtext_size = 2131100047;
      public static int notification_top_pad = 2131100048;
      public static int notification_top_pad_large_text = 2131100049;

      private dimen() {
      }
   }

   final public static class drawable {
      public static int notification_action_background = 2131165445;
      public static int notification_bg = 2131165446;
      public static int notification_bg_low = 2131165447;
      public static int notification_bg_low_normal = 2131165448;
      public static int notification_bg_low_pressed = 2131165449;
      public static int notification_bg_normal = 2131165450;
      public static int notification_bg_normal_pressed = 2131165451;
      public static int notification_icon_background = 2131165452;
      public static int notification_template_icon_bg = 2131165454;
      public static int notification_template_icon_low_bg = 2131165455;
      public static int notification_tile_bg = 2131165456;
      public static int notify_panel_notification_icon_bg = 2131165457;

      private drawable() {
      }
   }

   final public static class id {
      public static int action_container = 2131230786;
      public static int action_divider = 2131230788;
      public static int action_image = 2131230791;
      public static int action_text = 2131230799;
      public static int actions = 2131230800;
      public static int async = 2131230820;
      public static int blocking = 2131230832;
      public static int chronometer = 2131230871;
      public static int forever = 2131230955;
      public static int icon = 2131230979;
      public static int icon_group = 2131230981;
      public static int info = 2131230994;
      public static int italic = 2131230997;
      public static int line1 = 2131231023;
      public static int line3 = 2131231024;
      public static int normal = 2131231114;
      public static int notification_background = 2131231116;
      public static int notification_main_column = 2131231117;
      public static int notification_main_column_container = 2131231118;
      public static int right_icon = 2131231167;
      public static int right_side = 2131231168;
      public static int tag_transition_group = 2131231287;
      public static int tag_unhandled_key_event_manager = 2131231288;
      public static int tag_unhandled_key_listeners = 2131231289;
      public static int text = 2131231296;
      public static int text2 = 2131231297;
      public static int time = 2131231316;
      public static int title = 2131231322;

      private id() {
      }
   }

   final public static class integer {
      public static int status_bar_notification_info_maxnum = 2131296296;

      private integer() {
      }
   }

   final public static class layout {
      public static int notification_action = 2131427442;
      public static int notification_action_tombstone = 2131427443;
      public static int notification_template_custom_big = 2131427450;
      public static int notification_template_icon_group = 2131427451;
      public static int notification_template_part_chronometer = 2131427455;
      public static int notification_template_part_time = 2131427456;

      private layout() {
      }
   }

   final public static class string {
      public static int status_bar_notification_info_overflow = 2131755568;

      private string() {
      }
   }

   final public static class style {
      public static int TextAppearance_Compat_Notification = 2131820954;
      public static int TextAppearance_Compat_Notification_Info = 2131820955;
      public static int TextAppearance_Compat_Notification_Line2 = 2131820957;
      public static int TextAppearance_Compat_Notification_Time = 2131820960;
      public static int TextAppearance_Compat_Notification_Title = 2131820962;
      public static int Widget_Compat_NotificationActionContainer = 2131821200;
      public static int Widget_Compat_NotificationActionText = 2131821201;

      private style() {
      }
   }

   final public static class styleable {
      public static int ColorStateListItem_alpha = 3;
      public static int ColorStateListItem_android_alpha = 1;
      public static int ColorStateListItem_android_color = 0;
      public static int ColorStateListItem_android_lStar = 2;
      public static int ColorStateListItem_lStar = 4;
      public static int FontFamilyFont_android_font = 0;
      public static int FontFamilyFont_android_fontStyle = 2;
      public static int FontFamilyFont_android_fontVariationSettings = 4;
      public static int FontFamilyFont_android_fontWeight = 1;
      public static int FontFamilyFont_android_ttcIndex = 3;
      public static int FontFamilyFont_font = 5;
      public static int FontFamilyFont_fontStyle = 6;
      public static int FontFamilyFont_fontVariationSettings = 7;
      public static int FontFamilyFont_fontWeight = 8;
      public static int FontFamilyFont_ttcIndex = 9;
      public static int FontFamily_fontProviderAuthority = 0;
      public static int FontFamily_fontProviderCerts = 1;
      public static int FontFamily_fontProviderFallbackQuery = 2;
      public static int FontFamily_fontProviderFetchStrategy = 3;
      public static int FontFamily_fontProviderFetchTimeout = 4;
      public static int FontFamily_fontProviderPackage = 5;
      public static int FontFamily_fontProviderQuery = 6;
      public static int FontFamily_fontProviderSystemFontFamily = 7;
      public static int GradientColorItem_android_color = 0;
      public static int GradientColorItem_android_offset = 1;
      public static int GradientColor_android_centerColor = 7;
      public static int GradientColor_android_centerX = 3;
      public static int GradientColor_android_centerY = 4;
      public static int GradientColor_android_endColor = 1;
      public static int GradientColor_android_endX = 10;
      public static int GradientColor_android_endY = 11;
      public static int GradientColor_android_gradientRadius = 5;
      public static int GradientColor_android_startColor = 0;
      public static int GradientColor_android_startX = 8;
      public static int GradientColor_android_startY = 9;
      public static int GradientColor_android_tileMode = 6;
      public static int GradientColor_android_type = 2;
      public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130903090, 2130903613};
      public static int[] FontFamily = new int[]{2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516};
      public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903507, 2130903517, 2130903518, 2130903519, 2130904250};
      public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static int[] GradientColorItem = new int[]{16843173, 16844052};

      private styleable() {
      }
   }
}
