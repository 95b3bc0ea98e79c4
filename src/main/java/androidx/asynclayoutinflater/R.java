package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int font = 2130969198;
        public static int fontProviderAuthority = 2130969200;
        public static int fontProviderCerts = 2130969201;
        public static int fontProviderFetchStrategy = 2130969203;
        public static int fontProviderFetchTimeout = 2130969204;
        public static int fontProviderPackage = 2130969205;
        public static int fontProviderQuery = 2130969206;
        public static int fontStyle = 2130969208;
        public static int fontVariationSettings = 2130969209;
        public static int fontWeight = 2130969210;
        public static int ttcIndex = 2130970181;
        public static int alpha = 2130968633;

    }

    public static final class string {
        private string() {}

        public static int status_bar_notification_info_overflow = 2132018504;
    }

    public static final class drawable {
        private drawable() {}

        public static int notification_template_icon_low_bg = 2131232219;
        public static int notification_bg_normal = 2131232214;
        public static int notification_bg_low_normal = 2131232212;
        public static int notification_action_background = 2131232209;
        public static int notification_template_icon_bg = 2131232218;
        public static int notification_bg_low_pressed = 2131232213;
        public static int notification_icon_background = 2131232216;
        public static int notification_tile_bg = 2131232220;
        public static int notification_bg = 2131232210;
        public static int notification_bg_low = 2131232211;
        public static int notify_panel_notification_icon_bg = 2131232221;
        public static int notification_bg_normal_pressed = 2131232215;
    }

    public static final class color {
        private color() {}

        public static int notification_action_color_filter = 2131100842;
        public static int ripple_material_light = 2131100886;
        public static int secondary_text_default_material_light = 2131100894;
        public static int notification_icon_bg_color = 2131100844;
    }

    public static final class layout {
        private layout() {}

        public static int notification_template_icon_group = 2131559034;
        public static int notification_action_tombstone = 2131559026;
        public static int notification_template_custom_big = 2131559033;
        public static int notification_template_part_chronometer = 2131559038;
        public static int notification_template_part_time = 2131559039;
        public static int notification_action = 2131559025;
    }

    public static final class dimen {
        private dimen() {}

        public static int notification_small_icon_size_as_large = 2131166849;
        public static int notification_large_icon_height = 2131166842;
        public static int notification_big_circle_margin = 2131166840;
        public static int compat_button_inset_vertical_material = 2131166057;
        public static int compat_notification_large_icon_max_width = 2131166062;
        public static int notification_subtext_size = 2131166850;
        public static int notification_right_side_padding_top = 2131166847;
        public static int compat_button_padding_horizontal_material = 2131166058;
        public static int notification_small_icon_background_padding = 2131166848;
        public static int notification_large_icon_width = 2131166843;
        public static int notification_right_icon_size = 2131166846;
        public static int compat_notification_large_icon_max_height = 2131166061;
        public static int compat_control_corner_material = 2131166060;
        public static int notification_media_narrow_margin = 2131166845;
        public static int notification_action_text_size = 2131166839;
        public static int notification_top_pad = 2131166851;
        public static int notification_top_pad_large_text = 2131166852;
        public static int compat_button_padding_vertical_material = 2131166059;
        public static int notification_main_column_padding_top = 2131166844;
        public static int compat_button_inset_horizontal_material = 2131166056;
        public static int notification_action_icon_size = 2131166838;
        public static int notification_content_margin_start = 2131166841;
    }

    public static final class integer {
        private integer() {}

        public static int status_bar_notification_info_maxnum = 2131427407;
    }

    public static final class id {
        private id() {}

        public static int action_container = 2131362015;
        public static int notification_background = 2131363989;
        public static int async = 2131362501;
        public static int action_image = 2131362109;
        public static int info = 2131363660;
        public static int icon = 2131363503;
        public static int chronometer = 2131362781;
        public static int title = 2131364592;
        public static int action_divider = 2131362042;
        public static int time = 2131364587;
        public static int icon_group = 2131363514;
        public static int right_icon = 2131364179;
        public static int blocking = 2131362558;
        public static int tag_transition_group = 2131364523;
        public static int notification_main_column = 2131363990;
        public static int text2 = 2131364548;
        public static int line1 = 2131363806;
        public static int tag_unhandled_key_event_manager = 2131364524;
        public static int italic = 2131363706;
        public static int text = 2131364547;
        public static int notification_main_column_container = 2131363991;
        public static int line3 = 2131363808;
        public static int right_side = 2131364180;
        public static int actions = 2131362444;
        public static int tag_unhandled_key_listeners = 2131364525;
        public static int normal = 2131363986;
        public static int forever = 2131363345;
        public static int action_text = 2131362416;
    }

    public static final class style {
        private style() {}

        public static int TextAppearance_Compat_Notification_Line2 = 2132083347;
        public static int TextAppearance_Compat_Notification_Time = 2132083350;
        public static int TextAppearance_Compat_Notification_Info = 2132083345;
        public static int Widget_Compat_NotificationActionText = 2132083741;
        public static int TextAppearance_Compat_Notification_Title = 2132083352;
        public static int Widget_Compat_NotificationActionContainer = 2132083740;
        public static int TextAppearance_Compat_Notification = 2132083344;
    }

    public static final class styleable {
        private styleable() {}

        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamilyFont_fontStyle = 6;
        public static int GradientColorItem_android_offset = 1;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_tileMode = 6;
        public static int FontFamily_fontProviderQuery = 6;
        public static int GradientColor_android_centerY = 4;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] ColorStateListItem = new int[]{
                android.R.attr.color,
                android.R.attr.alpha,
                16844359,
                2130968633,
                2130969324
        };
        public static int GradientColor_android_startX = 8;
        public static int ColorStateListItem_android_lStar = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_endY = 11;
        public static int ColorStateListItem_android_color = 0;
        public static int[] GradientColor = new int[]{
                android.R.attr.startColor,
                android.R.attr.endColor,
                android.R.attr.type,
                android.R.attr.centerX,
                android.R.attr.centerY,
                android.R.attr.gradientRadius,
                android.R.attr.tileMode,
                android.R.attr.centerColor,
                android.R.attr.startX,
                android.R.attr.startY,
                android.R.attr.endX,
                android.R.attr.endY
        };
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startY = 9;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int GradientColorItem_android_color = 0;
        public static int[] FontFamily = new int[]{
                2130969200,
                2130969201,
                2130969202,
                2130969203,
                2130969204,
                2130969205,
                2130969206,
                2130969207
        };
        public static int[] GradientColorItem = new int[]{
                android.R.attr.color,
                android.R.attr.offset
        };
        public static int ColorStateListItem_android_alpha = 1;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = new int[]{
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings,
                2130969198,
                2130969208,
                2130969209,
                2130969210,
                2130970181
        };
        public static int GradientColor_android_startColor = 0;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int GradientColor_android_endColor = 1;
    }
}
