package com.facebook.ads;

public final class R {

    public static final class anim {
        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static final int abc_popup_enter = 0x7f010003;
        public static final int abc_popup_exit = 0x7f010004;
        public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
    }

    public static final class attr {
        public static final int adSize = 2130968610;
        public static final int adSizes = 2130968611;
        public static final int adUnitId = 2130968612;
        public static final int buttonSize = 2130968651;
        public static final int circleCrop = 2130968664;
        public static final int colorScheme = 2130968681;
        public static final int imageAspectRatio = 2130968775;
        public static final int imageAspectRatioAdjust = 2130968776;
        public static final int layoutManager = 2130968790;
        public static final int reverseLayout = 2130968895;
        public static final int scopeUris = 2130968897;
        public static final int spanCount = 2130968912;
        public static final int stackFromEnd = 2130968918;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_allow_stacked_button_bar = 2131034113;
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    public static final class color {
        public static final int cast_expanded_controller_ad_label_background_color = 2131099690;
        public static final int cast_expanded_controller_background_color = 2131099691;
        public static final int cast_expanded_controller_progress_text_color = 2131099692;
        public static final int cast_libraries_material_featurehighlight_text_body_color = 2131099693;
        public static final int common_google_signin_btn_text_dark = 2131099719;
        public static final int common_google_signin_btn_text_dark_default = 2131099720;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099721;
        public static final int common_google_signin_btn_text_dark_focused = 2131099722;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099723;
        public static final int common_google_signin_btn_text_light = 2131099724;
        public static final int common_google_signin_btn_text_light_default = 2131099725;
        public static final int common_google_signin_btn_text_light_disabled = 2131099726;
        public static final int common_google_signin_btn_text_light_focused = 2131099727;
        public static final int common_google_signin_btn_text_light_pressed = 2131099728;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165332;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165333;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165334;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230848;
        public static final int common_google_signin_btn_icon_dark = 2131230849;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230850;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230851;
        public static final int common_google_signin_btn_icon_light = 2131230854;
        public static final int common_google_signin_btn_icon_light_focused = 2131230855;
        public static final int common_google_signin_btn_icon_light_normal = 2131230856;
        public static final int common_google_signin_btn_text_dark = 2131230858;
        public static final int common_google_signin_btn_text_dark_focused = 2131230859;
        public static final int common_google_signin_btn_text_dark_normal = 2131230860;
        public static final int common_google_signin_btn_text_light = 2131230863;
        public static final int common_google_signin_btn_text_light_focused = 2131230864;
        public static final int common_google_signin_btn_text_light_normal = 2131230865;
    }

    public static final class id {
        public static final int adjust_height = 2131296285;
        public static final int adjust_width = 2131296286;
        public static final int auto = 2131296291;
        public static final int button = 2131296303;
        public static final int center = 2131296312;
        public static final int dark = 2131296344;
        public static final int icon_only = 2131296380;
        public static final int item_touch_helper_previous_elevation = 2131296394;
        public static final int light = 2131296403;
        public static final int none = 2131296441;
        public static final int normal = 2131296442;
        public static final int radio = 2131296463;
        public static final int standard = 2131296513;
        public static final int text = 2131296521;
        public static final int text1 = 2131296522;
        public static final int text2 = 2131296524;
        public static final int wide = 2131296573;
        public static final int wrap_content = 2131296576;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361799;
    }

    public static final class layout {
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_bar_view_list_nav_layout = 2131427330;
        public static final int abc_action_menu_item_layout = 2131427331;
        public static final int abc_action_menu_layout = 2131427332;
        public static final int abc_action_mode_bar = 2131427333;
        public static final int abc_action_mode_close_item_material = 2131427334;
        public static final int abc_activity_chooser_view = 2131427335;
        public static final int abc_activity_chooser_view_list_item = 2131427336;
        public static final int abc_alert_dialog_button_bar_material = 2131427337;
        public static final int abc_alert_dialog_material = 2131427338;
        public static final int abc_alert_dialog_title_material = 2131427339;
        public static final int abc_dialog_title_material = 2131427340;
        public static final int abc_expanded_menu_layout = 2131427341;
        public static final int abc_list_menu_item_checkbox = 2131427342;
        public static final int abc_list_menu_item_icon = 2131427343;
        public static final int abc_list_menu_item_layout = 2131427344;
        public static final int abc_list_menu_item_radio = 2131427345;
        public static final int abc_popup_menu_header_item_layout = 2131427346;
        public static final int abc_popup_menu_item_layout = 2131427347;
        public static final int abc_screen_content_include = 2131427348;
        public static final int abc_screen_simple = 2131427349;
        public static final int abc_screen_simple_overlay_action_mode = 2131427350;
        public static final int abc_screen_toolbar = 2131427351;
        public static final int abc_search_dropdown_item_icons_2line = 2131427352;
        public static final int abc_search_view = 2131427353;
        public static final int abc_select_dialog_material = 2131427354;
        public static final int notification_action = 2131427396;
        public static final int notification_action_tombstone = 2131427397;
        public static final int notification_media_action = 2131427399;
        public static final int notification_media_cancel_action = 2131427400;
        public static final int notification_template_big_media = 2131427401;
        public static final int notification_template_big_media_custom = 2131427402;
        public static final int notification_template_big_media_narrow = 2131427403;
        public static final int notification_template_big_media_narrow_custom = 2131427404;
        public static final int notification_template_custom_big = 2131427405;
        public static final int notification_template_icon_group = 2131427406;
        public static final int notification_template_lines_media = 2131427407;
        public static final int notification_template_media = 2131427408;
        public static final int notification_template_media_custom = 2131427409;
        public static final int notification_template_part_chronometer = 2131427410;
        public static final int notification_template_part_time = 2131427411;
        public static final int select_dialog_item_material = 2131427414;
        public static final int select_dialog_multichoice_material = 2131427415;
        public static final int select_dialog_singlechoice_material = 2131427416;
        public static final int support_simple_spinner_dropdown_item = 2131427417;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131689532;
        public static final int common_google_play_services_enable_text = 2131689533;
        public static final int common_google_play_services_enable_title = 2131689534;
        public static final int common_google_play_services_install_button = 2131689535;
        public static final int common_google_play_services_install_text = 2131689536;
        public static final int common_google_play_services_install_title = 2131689537;
        public static final int common_google_play_services_notification_ticker = 2131689539;
        public static final int common_google_play_services_unknown_issue = 2131689540;
        public static final int common_google_play_services_unsupported_text = 2131689541;
        public static final int common_google_play_services_update_button = 2131689542;
        public static final int common_google_play_services_update_text = 2131689543;
        public static final int common_google_play_services_update_title = 2131689544;
        public static final int common_google_play_services_updating_text = 2131689545;
        public static final int common_google_play_services_wear_update_text = 2131689546;
        public static final int common_open_on_phone = 2131689547;
        public static final int common_signin_button_text = 2131689548;
        public static final int common_signin_button_text_long = 2131689549;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131755329;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{
                R.attr.adSize,
                R.attr.adSizes,
                R.attr.adUnitId
        };
        public static final int[] LoadingImageView = new int[]{
                R.attr.circleCrop,
                R.attr.imageAspectRatio,
                R.attr.imageAspectRatioAdjust
        };
        public static final int[] RecyclerView = new int[]{
                android.R.attr.orientation,
                android.R.attr.descendantFocusability,
                2130968745,
                2130968746,
                2130968747,
                2130968748,
                2130968749,
                R.attr.layoutManager,
                R.attr.reverseLayout,
                R.attr.spanCount,
                R.attr.stackFromEnd
        };
        public static final int[] SignInButton = new int[]{
                R.attr.buttonSize,
                R.attr.colorScheme,
                R.attr.scopeUris
        };
        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int LoadingImageView_circleCrop = 0x00000000;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_fastScrollEnabled = 0x00000002;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
        public static final int RecyclerView_layoutManager = 0x00000007;
        public static final int RecyclerView_reverseLayout = 0x00000008;
        public static final int RecyclerView_spanCount = 0x00000009;
        public static final int RecyclerView_stackFromEnd = 0x0000000a;
        public static final int SignInButton_buttonSize = 0x00000000;
        public static final int SignInButton_colorScheme = 0x00000001;
        public static final int SignInButton_scopeUris = 0x00000002;
    }
}
