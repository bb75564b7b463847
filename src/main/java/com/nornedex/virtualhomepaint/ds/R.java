package com.nornedex.virtualhomepaint.ds;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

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

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int activity_slide_from_left = 0x7f01000c;

    public static final int activity_slide_from_right = 0x7f01000d;

    public static final int activity_slide_to_left = 0x7f01000e;

    public static final int activity_slide_to_right = 0x7f01000f;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

    public static final int design_bottom_sheet_slide_in = 0x7f01001c;

    public static final int design_bottom_sheet_slide_out = 0x7f01001d;

    public static final int design_snackbar_in = 0x7f01001e;

    public static final int design_snackbar_out = 0x7f01001f;

    public static final int dialog_zoom_in = 0x7f010020;

    public static final int dialog_zoom_out = 0x7f010021;

    public static final int exit_slide_in_left = 0x7f010022;

    public static final int exit_slide_in_right = 0x7f010023;

    public static final int exit_slide_out_left = 0x7f010024;

    public static final int exit_slide_out_right = 0x7f010025;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010028;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002d;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002e;

    public static final int mtrl_card_lowers_interpolator = 0x7f01002f;

    public static final int view_push = 0x7f010030;

    public static final int viewpush = 0x7f010031;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int actionbar_color_dark = 0x7f06001b;

    public static final int background_color = 0x7f06001e;

    public static final int black = 0x7f060023;

    public static final int colorAccent = 0x7f060034;

    public static final int colorPrimary = 0x7f060037;

    public static final int colorPrimaryDark = 0x7f060038;

    public static final int dialog_bg_color = 0x7f06006d;

    public static final int dialog_button_normal_color = 0x7f06006e;

    public static final int dialog_button_press_color = 0x7f06006f;

    public static final int dialog_button_text_color = 0x7f060070;

    public static final int dialog_button_text_select_color = 0x7f060071;

    public static final int dialog_header_color = 0x7f060072;

    public static final int dialog_message_color = 0x7f060073;

    public static final int eu_consent__button_stroke_color = 0x7f06007a;

    public static final int eu_consent_black = 0x7f06007b;

    public static final int eu_consent_button_normal_color = 0x7f06007c;

    public static final int eu_consent_button_press_color = 0x7f06007d;

    public static final int eu_consent_dialog_bg_color = 0x7f06007e;

    public static final int eu_consent_dialog_button_normal_color = 0x7f06007f;

    public static final int eu_consent_dialog_button_press_color = 0x7f060080;

    public static final int eu_consent_dialog_button_text_color = 0x7f060081;

    public static final int eu_consent_dialog_button_text_select_color = 0x7f060082;

    public static final int eu_consent_dialog_header_color = 0x7f060083;

    public static final int eu_consent_dialog_message_color = 0x7f060084;

    public static final int eu_consent_material_blue = 0x7f060085;

    public static final int eu_consent_material_green = 0x7f060086;

    public static final int eu_consent_material_red = 0x7f060087;

    public static final int eu_consent_mywork_bg_normal = 0x7f060088;

    public static final int eu_consent_mywork_bg_pressed = 0x7f060089;

    public static final int eu_consent_native_ad_text_bg = 0x7f06008a;

    public static final int eu_consent_native_ad_txt_border_color = 0x7f06008b;

    public static final int eu_consent_native_border_color = 0x7f06008c;

    public static final int eu_consent_native_install_btn_color = 0x7f06008d;

    public static final int eu_consent_native_install_btn_press_color = 0x7f06008e;

    public static final int eu_consent_native_off_white_color = 0x7f06008f;

    public static final int eu_consent_native_text_color_summery = 0x7f060090;

    public static final int eu_consent_native_text_color_title = 0x7f060091;

    public static final int eu_consent_rel_press_color = 0x7f060092;

    public static final int eu_consent_setting_rel_press_color = 0x7f060093;

    public static final int eu_consent_setting_text_color_summery = 0x7f060094;

    public static final int eu_consent_setting_text_color_title = 0x7f060095;

    public static final int eu_consent_setting_view_color = 0x7f060096;

    public static final int eu_consent_start_bg_normal = 0x7f060097;

    public static final int eu_consent_start_bg_pressed = 0x7f060098;

    public static final int eu_consent_text_color = 0x7f060099;

    public static final int eu_consent_text_color_summery = 0x7f06009a;

    public static final int eu_consent_text_color_title = 0x7f06009b;

    public static final int eu_consent_text_hint_color = 0x7f06009c;

    public static final int eu_consent_transparent = 0x7f06009d;

    public static final int eu_consent_view_color = 0x7f06009e;

    public static final int eu_consent_white = 0x7f06009f;

    public static final int exit_dialog_bg_color = 0x7f0600a0;

    public static final int exit_dialog_cancel_button_color = 0x7f0600a1;

    public static final int exit_dialog_cancel_button_press_color = 0x7f0600a2;

    public static final int exit_dialog_cancel_button_text_color = 0x7f0600a3;

    public static final int exit_dialog_continue_button_color = 0x7f0600a4;

    public static final int exit_dialog_continue_button_press_color = 0x7f0600a5;

    public static final int exit_dialog_continue_button_stroke_color = 0x7f0600a6;

    public static final int exit_dialog_continue_button_text_color = 0x7f0600a7;

    public static final int exit_dialog_header_bg_color = 0x7f0600a8;

    public static final int exit_dialog_header_text_color = 0x7f0600a9;

    public static final int exit_dialog_message_text_color = 0x7f0600aa;

    public static final int exit_header_text_color = 0x7f0600ab;

    public static final int exit_white_press = 0x7f0600ac;

    public static final int exit_white_transparent = 0x7f0600ad;

    public static final int native_ad_text_bg = 0x7f060298;

    public static final int native_ad_text_bg_color = 0x7f060299;

    public static final int native_ad_txt_border_color = 0x7f06029a;

    public static final int native_bg_color = 0x7f06029b;

    public static final int native_border_color = 0x7f06029c;

    public static final int native_install_btn_color = 0x7f06029d;

    public static final int native_install_btn_press_color = 0x7f06029e;

    public static final int native_off_white_color = 0x7f06029f;

    public static final int native_rating_empty_color = 0x7f0602a0;

    public static final int native_rating_fill_color = 0x7f0602a1;

    public static final int native_text_color_summery = 0x7f0602a2;

    public static final int native_text_color_title = 0x7f0602a3;

    public static final int purple_200 = 0x7f0602ae;

    public static final int purple_500 = 0x7f0602af;

    public static final int purple_700 = 0x7f0602b0;

    public static final int rate_dialog_bg_color = 0x7f0602b1;

    public static final int rate_dialog_cancel_button_normal_color = 0x7f0602b2;

    public static final int rate_dialog_cancel_button_press_color = 0x7f0602b3;

    public static final int rate_dialog_cancel_button_text_color = 0x7f0602b4;

    public static final int rate_dialog_continue_button_normal_color = 0x7f0602b5;

    public static final int rate_dialog_continue_button_press_color = 0x7f0602b6;

    public static final int rate_dialog_continue_button_text_color = 0x7f0602b7;

    public static final int rate_dialog_header_bg_color = 0x7f0602b8;

    public static final int rate_dialog_header_text_color = 0x7f0602b9;

    public static final int rate_dialog_message_text_color = 0x7f0602ba;

    public static final int teal_200 = 0x7f0602c7;

    public static final int teal_700 = 0x7f0602c8;

    public static final int transparent = 0x7f0602cb;

    public static final int transprent = 0x7f0602cc;

    public static final int white = 0x7f0602cd;
  }

  public static final class dimen {
    private dimen() {}

    public static final int ad_banner_height = 0x7f070349;

    public static final int ad_bottom_margin = 0x7f07034a;

    public static final int ad_choices_icon_height = 0x7f07034b;

    public static final int ad_choices_icon_width = 0x7f07034c;

    public static final int ad_margin_below = 0x7f07034d;

    public static final int ad_native_banner_height = 0x7f07034e;

    public static final int ad_native_height = 0x7f07034f;

    public static final int ad_rectangle_height = 0x7f070350;

    public static final int ad_side_margin = 0x7f070351;

    public static final int dialog_button_height = 0x7f070391;

    public static final int dialog_button_rel_height = 0x7f070392;

    public static final int dialog_button_text_size = 0x7f070393;

    public static final int dialog_button_width = 0x7f070394;

    public static final int dialog_header_text_size = 0x7f070395;

    public static final int dialog_message_text_size = 0x7f070396;

    public static final int eu_consent_dialog_margin_left = 0x7f070399;

    public static final int eu_consent_dialog_margin_right = 0x7f07039a;

    public static final int eu_consent_effect_thumb_padding = 0x7f07039b;

    public static final int eu_consent_effect_thumb_paddingleft = 0x7f07039c;

    public static final int eu_consent_setting_card_height = 0x7f07039d;

    public static final int eu_consent_setting_rel_height = 0x7f07039e;

    public static final int eu_consent_setting_text_size_summary = 0x7f07039f;

    public static final int eu_consent_setting_text_size_title = 0x7f0703a0;

    public static final int eu_consent_setting_view_height = 0x7f0703a1;

    public static final int eu_dialog_margin_left = 0x7f0703a2;

    public static final int eu_dialog_margin_right = 0x7f0703a3;

    public static final int exit_screen_button_height = 0x7f0703a4;

    public static final int exit_screen_button_rel_height = 0x7f0703a5;

    public static final int exit_screen_button_text_size = 0x7f0703a6;

    public static final int exit_screen_button_width = 0x7f0703a7;

    public static final int exit_screen_header_text_size = 0x7f0703a8;

    public static final int exit_screen_message_text_size = 0x7f0703a9;

    public static final int fb_ad_left_margin = 0x7f0703ad;

    public static final int fb_ad_right_margin = 0x7f0703ae;

    public static final int fb_ad_top_margin = 0x7f0703af;

    public static final int fb_ads_below_margin = 0x7f0703b0;

    public static final int fb_ads_side_margin = 0x7f0703b1;

    public static final int fb_native_stroke_size = 0x7f0703b2;

    public static final int normalPadding = 0x7f070574;

    public static final int setting_rel_height = 0x7f070584;

    public static final int setting_text_margin_left = 0x7f070585;

    public static final int setting_text_size_summary = 0x7f070586;

    public static final int setting_text_size_title = 0x7f070587;

    public static final int setting_view_height = 0x7f070588;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ads = 0x7f080074;

    public static final int all_hg = 0x7f080075;

    public static final int arrow = 0x7f080076;

    public static final int baack = 0x7f080079;

    public static final int back = 0x7f08007a;

    public static final int back_background = 0x7f08007b;

    public static final int bg = 0x7f08007c;

    public static final int bg_button = 0x7f08007d;

    public static final int bg_main_page = 0x7f08007e;

    public static final int bluegreen_circle = 0x7f08007f;

    public static final int blueviolate_circle = 0x7f080080;

    public static final int button_blue = 0x7f080089;

    public static final int c1 = 0x7f08008a;

    public static final int c2 = 0x7f08008b;

    public static final int c3 = 0x7f08008c;

    public static final int camera = 0x7f08008d;

    public static final int cancel = 0x7f08008e;

    public static final int cealing = 0x7f08008f;

    public static final int ceiling_thumb1 = 0x7f080090;

    public static final int ceiling_thumb10 = 0x7f080091;

    public static final int ceiling_thumb11 = 0x7f080092;

    public static final int ceiling_thumb12 = 0x7f080093;

    public static final int ceiling_thumb13 = 0x7f080094;

    public static final int ceiling_thumb14 = 0x7f080095;

    public static final int ceiling_thumb15 = 0x7f080096;

    public static final int ceiling_thumb16 = 0x7f080097;

    public static final int ceiling_thumb17 = 0x7f080098;

    public static final int ceiling_thumb18 = 0x7f080099;

    public static final int ceiling_thumb19 = 0x7f08009a;

    public static final int ceiling_thumb2 = 0x7f08009b;

    public static final int ceiling_thumb20 = 0x7f08009c;

    public static final int ceiling_thumb3 = 0x7f08009d;

    public static final int ceiling_thumb4 = 0x7f08009e;

    public static final int ceiling_thumb5 = 0x7f08009f;

    public static final int ceiling_thumb6 = 0x7f0800a0;

    public static final int ceiling_thumb7 = 0x7f0800a1;

    public static final int ceiling_thumb8 = 0x7f0800a2;

    public static final int ceiling_thumb9 = 0x7f0800a3;

    public static final int celing_wall_1 = 0x7f0800a4;

    public static final int celing_wall_10 = 0x7f0800a5;

    public static final int celing_wall_11 = 0x7f0800a6;

    public static final int celing_wall_12 = 0x7f0800a7;

    public static final int celing_wall_13 = 0x7f0800a8;

    public static final int celing_wall_14 = 0x7f0800a9;

    public static final int celing_wall_15 = 0x7f0800aa;

    public static final int celing_wall_16 = 0x7f0800ab;

    public static final int celing_wall_17 = 0x7f0800ac;

    public static final int celing_wall_18 = 0x7f0800ad;

    public static final int celing_wall_19 = 0x7f0800ae;

    public static final int celing_wall_2 = 0x7f0800af;

    public static final int celing_wall_20 = 0x7f0800b0;

    public static final int celing_wall_3 = 0x7f0800b1;

    public static final int celing_wall_4 = 0x7f0800b2;

    public static final int celing_wall_5 = 0x7f0800b3;

    public static final int celing_wall_6 = 0x7f0800b4;

    public static final int celing_wall_7 = 0x7f0800b5;

    public static final int celing_wall_8 = 0x7f0800b6;

    public static final int celing_wall_9 = 0x7f0800b7;

    public static final int center_thumb1 = 0x7f0800b8;

    public static final int center_thumb10 = 0x7f0800b9;

    public static final int center_thumb11 = 0x7f0800ba;

    public static final int center_thumb12 = 0x7f0800bb;

    public static final int center_thumb13 = 0x7f0800bc;

    public static final int center_thumb14 = 0x7f0800bd;

    public static final int center_thumb15 = 0x7f0800be;

    public static final int center_thumb16 = 0x7f0800bf;

    public static final int center_thumb17 = 0x7f0800c0;

    public static final int center_thumb18 = 0x7f0800c1;

    public static final int center_thumb19 = 0x7f0800c2;

    public static final int center_thumb2 = 0x7f0800c3;

    public static final int center_thumb20 = 0x7f0800c4;

    public static final int center_thumb3 = 0x7f0800c5;

    public static final int center_thumb4 = 0x7f0800c6;

    public static final int center_thumb5 = 0x7f0800c7;

    public static final int center_thumb6 = 0x7f0800c8;

    public static final int center_thumb7 = 0x7f0800c9;

    public static final int center_thumb8 = 0x7f0800ca;

    public static final int center_thumb9 = 0x7f0800cb;

    public static final int center_wall1 = 0x7f0800cc;

    public static final int center_wall10 = 0x7f0800cd;

    public static final int center_wall11 = 0x7f0800ce;

    public static final int center_wall12 = 0x7f0800cf;

    public static final int center_wall13 = 0x7f0800d0;

    public static final int center_wall14 = 0x7f0800d1;

    public static final int center_wall15 = 0x7f0800d2;

    public static final int center_wall16 = 0x7f0800d3;

    public static final int center_wall17 = 0x7f0800d4;

    public static final int center_wall18 = 0x7f0800d5;

    public static final int center_wall19 = 0x7f0800d6;

    public static final int center_wall2 = 0x7f0800d7;

    public static final int center_wall20 = 0x7f0800d8;

    public static final int center_wall3 = 0x7f0800d9;

    public static final int center_wall4 = 0x7f0800da;

    public static final int center_wall5 = 0x7f0800db;

    public static final int center_wall6 = 0x7f0800dc;

    public static final int center_wall7 = 0x7f0800dd;

    public static final int center_wall8 = 0x7f0800de;

    public static final int center_wall9 = 0x7f0800df;

    public static final int centerwakk = 0x7f0800e0;

    public static final int color_picker = 0x7f0800e1;

    public static final int crop_bg = 0x7f0800f5;

    public static final int crop_dialog = 0x7f0800f6;

    public static final int darksalmon_circle = 0x7f0800fb;

    public static final int delete = 0x7f0800fc;

    public static final int delete_dailog_bg = 0x7f0800fd;

    public static final int dialog_background = 0x7f080103;

    public static final int dialog_background_dark = 0x7f080104;

    public static final int dialog_button_normal = 0x7f080105;

    public static final int dialog_button_press = 0x7f080106;

    public static final int dialog_button_selector = 0x7f080107;

    public static final int dialog_button_text_selector = 0x7f080108;

    public static final int dialog_layout_corner = 0x7f080109;

    public static final int done1 = 0x7f08010a;

    public static final int edit_bg_button = 0x7f08010b;

    public static final int edit_dailog_bg = 0x7f08010c;

    public static final int edit_new_dailog_bg = 0x7f08010d;

    public static final int eu_consent_button_normal = 0x7f08010e;

    public static final int eu_consent_button_press = 0x7f08010f;

    public static final int eu_consent_button_selector = 0x7f080110;

    public static final int eu_consent_dialog_background = 0x7f080111;

    public static final int eu_consent_dialog_background_dark = 0x7f080112;

    public static final int eu_consent_dialog_button_normal = 0x7f080113;

    public static final int eu_consent_dialog_button_press = 0x7f080114;

    public static final int eu_consent_dialog_button_selector = 0x7f080115;

    public static final int eu_consent_dialog_button_text_selector = 0x7f080116;

    public static final int eu_consent_ic_stat_notify = 0x7f080117;

    public static final int eu_consent_round_loading = 0x7f080118;

    public static final int eu_consent_round_progress = 0x7f080119;

    public static final int eu_consent_setting_rel_selector = 0x7f08011a;

    public static final int eu_consent_splash_skip_button_normal = 0x7f08011b;

    public static final int eu_consent_splash_skip_button_press = 0x7f08011c;

    public static final int eu_consent_splash_skip_button_selector = 0x7f08011d;

    public static final int exit_screen_button_no_normal = 0x7f08011e;

    public static final int exit_screen_button_no_press = 0x7f08011f;

    public static final int exit_screen_button_no_selector = 0x7f080120;

    public static final int exit_screen_button_normal = 0x7f080121;

    public static final int exit_screen_button_press = 0x7f080122;

    public static final int exit_screen_button_selector = 0x7f080123;

    public static final int exit_screen_white_rounded_bg = 0x7f080124;

    public static final int floor = 0x7f080125;

    public static final int gallery = 0x7f080126;

    public static final int gallery1 = 0x7f080127;

    public static final int green_bg = 0x7f08012a;

    public static final int green_circle = 0x7f08012b;

    public static final int grey_circle = 0x7f08012c;

    public static final int house_1 = 0x7f08012d;

    public static final int house_10 = 0x7f08012e;

    public static final int house_11 = 0x7f08012f;

    public static final int house_12 = 0x7f080130;

    public static final int house_13 = 0x7f080131;

    public static final int house_14 = 0x7f080132;

    public static final int house_15 = 0x7f080133;

    public static final int house_16 = 0x7f080134;

    public static final int house_17 = 0x7f080135;

    public static final int house_18 = 0x7f080136;

    public static final int house_19 = 0x7f080137;

    public static final int house_2 = 0x7f080138;

    public static final int house_20 = 0x7f080139;

    public static final int house_21 = 0x7f08013a;

    public static final int house_22 = 0x7f08013b;

    public static final int house_23 = 0x7f08013c;

    public static final int house_24 = 0x7f08013d;

    public static final int house_25 = 0x7f08013e;

    public static final int house_26 = 0x7f08013f;

    public static final int house_27 = 0x7f080140;

    public static final int house_28 = 0x7f080141;

    public static final int house_29 = 0x7f080142;

    public static final int house_3 = 0x7f080143;

    public static final int house_30 = 0x7f080144;

    public static final int house_31 = 0x7f080145;

    public static final int house_32 = 0x7f080146;

    public static final int house_4 = 0x7f080147;

    public static final int house_5 = 0x7f080148;

    public static final int house_6 = 0x7f080149;

    public static final int house_7 = 0x7f08014a;

    public static final int house_8 = 0x7f08014b;

    public static final int house_9 = 0x7f08014c;

    public static final int ic_action_back_dark = 0x7f08014d;

    public static final int ic_done = 0x7f080153;

    public static final int ic_exit_logo = 0x7f080155;

    public static final int ic_right_arrow = 0x7f08015f;

    public static final int img1 = 0x7f080163;

    public static final int img2 = 0x7f080164;

    public static final int img3 = 0x7f080165;

    public static final int img_done_bg = 0x7f080166;

    public static final int img_save = 0x7f080167;

    public static final int img_wallpaper = 0x7f080168;

    public static final int indianred_circle = 0x7f080169;

    public static final int info = 0x7f08016a;

    public static final int layout_bg = 0x7f08016b;

    public static final int left_living_wall_sample2 = 0x7f08016c;

    public static final int left_right_wall1 = 0x7f08016d;

    public static final int left_right_wall2 = 0x7f08016e;

    public static final int left_right_wall3 = 0x7f08016f;

    public static final int left_right_wall4 = 0x7f080170;

    public static final int left_right_wall5 = 0x7f080171;

    public static final int left_right_wall6 = 0x7f080172;

    public static final int left_right_wall7 = 0x7f080173;

    public static final int left_right_wall8 = 0x7f080174;

    public static final int left_wall10 = 0x7f080175;

    public static final int left_wall11 = 0x7f080176;

    public static final int left_wall12 = 0x7f080177;

    public static final int left_wall13 = 0x7f080178;

    public static final int left_wall14 = 0x7f080179;

    public static final int left_wall15 = 0x7f08017a;

    public static final int left_wall16 = 0x7f08017b;

    public static final int left_wall17 = 0x7f08017c;

    public static final int left_wall18 = 0x7f08017d;

    public static final int left_wall19 = 0x7f08017e;

    public static final int left_wall20 = 0x7f08017f;

    public static final int left_wall9 = 0x7f080180;

    public static final int left_wall_1 = 0x7f080181;

    public static final int left_wall_10 = 0x7f080182;

    public static final int left_wall_11 = 0x7f080183;

    public static final int left_wall_12 = 0x7f080184;

    public static final int left_wall_13 = 0x7f080185;

    public static final int left_wall_14 = 0x7f080186;

    public static final int left_wall_15 = 0x7f080187;

    public static final int left_wall_16 = 0x7f080188;

    public static final int left_wall_17 = 0x7f080189;

    public static final int left_wall_18 = 0x7f08018a;

    public static final int left_wall_19 = 0x7f08018b;

    public static final int left_wall_2 = 0x7f08018c;

    public static final int left_wall_20 = 0x7f08018d;

    public static final int left_wall_3 = 0x7f08018e;

    public static final int left_wall_4 = 0x7f08018f;

    public static final int left_wall_5 = 0x7f080190;

    public static final int left_wall_6 = 0x7f080191;

    public static final int left_wall_7 = 0x7f080192;

    public static final int left_wall_8 = 0x7f080193;

    public static final int left_wall_9 = 0x7f080194;

    public static final int leftwall = 0x7f080195;

    public static final int light_green_bg = 0x7f080196;

    public static final int lightcoral_circle = 0x7f080197;

    public static final int lightsalmon_circle = 0x7f080198;

    public static final int liner_save = 0x7f080199;

    public static final int living_floor1 = 0x7f08019a;

    public static final int living_floor10 = 0x7f08019b;

    public static final int living_floor11 = 0x7f08019c;

    public static final int living_floor12 = 0x7f08019d;

    public static final int living_floor13 = 0x7f08019e;

    public static final int living_floor14 = 0x7f08019f;

    public static final int living_floor15 = 0x7f0801a0;

    public static final int living_floor16 = 0x7f0801a1;

    public static final int living_floor17 = 0x7f0801a2;

    public static final int living_floor18 = 0x7f0801a3;

    public static final int living_floor19 = 0x7f0801a4;

    public static final int living_floor2 = 0x7f0801a5;

    public static final int living_floor20 = 0x7f0801a6;

    public static final int living_floor3 = 0x7f0801a7;

    public static final int living_floor4 = 0x7f0801a8;

    public static final int living_floor5 = 0x7f0801a9;

    public static final int living_floor6 = 0x7f0801aa;

    public static final int living_floor7 = 0x7f0801ab;

    public static final int living_floor8 = 0x7f0801ac;

    public static final int living_floor9 = 0x7f0801ad;

    public static final int living_floor_thumb1 = 0x7f0801ae;

    public static final int living_floor_thumb10 = 0x7f0801af;

    public static final int living_floor_thumb11 = 0x7f0801b0;

    public static final int living_floor_thumb12 = 0x7f0801b1;

    public static final int living_floor_thumb13 = 0x7f0801b2;

    public static final int living_floor_thumb14 = 0x7f0801b3;

    public static final int living_floor_thumb15 = 0x7f0801b4;

    public static final int living_floor_thumb16 = 0x7f0801b5;

    public static final int living_floor_thumb17 = 0x7f0801b6;

    public static final int living_floor_thumb18 = 0x7f0801b7;

    public static final int living_floor_thumb19 = 0x7f0801b8;

    public static final int living_floor_thumb2 = 0x7f0801b9;

    public static final int living_floor_thumb20 = 0x7f0801ba;

    public static final int living_floor_thumb3 = 0x7f0801bb;

    public static final int living_floor_thumb4 = 0x7f0801bc;

    public static final int living_floor_thumb5 = 0x7f0801bd;

    public static final int living_floor_thumb6 = 0x7f0801be;

    public static final int living_floor_thumb7 = 0x7f0801bf;

    public static final int living_floor_thumb8 = 0x7f0801c0;

    public static final int living_floor_thumb9 = 0x7f0801c1;

    public static final int living_thumb1 = 0x7f0801c2;

    public static final int living_thumb10 = 0x7f0801c3;

    public static final int living_thumb11 = 0x7f0801c4;

    public static final int living_thumb12 = 0x7f0801c5;

    public static final int living_thumb13 = 0x7f0801c6;

    public static final int living_thumb14 = 0x7f0801c7;

    public static final int living_thumb15 = 0x7f0801c8;

    public static final int living_thumb16 = 0x7f0801c9;

    public static final int living_thumb17 = 0x7f0801ca;

    public static final int living_thumb18 = 0x7f0801cb;

    public static final int living_thumb19 = 0x7f0801cc;

    public static final int living_thumb2 = 0x7f0801cd;

    public static final int living_thumb20 = 0x7f0801ce;

    public static final int living_thumb3 = 0x7f0801cf;

    public static final int living_thumb4 = 0x7f0801d0;

    public static final int living_thumb5 = 0x7f0801d1;

    public static final int living_thumb6 = 0x7f0801d2;

    public static final int living_thumb7 = 0x7f0801d3;

    public static final int living_thumb8 = 0x7f0801d4;

    public static final int living_thumb9 = 0x7f0801d5;

    public static final int living_view_1 = 0x7f0801d6;

    public static final int living_view_10 = 0x7f0801d7;

    public static final int living_view_11 = 0x7f0801d8;

    public static final int living_view_12 = 0x7f0801d9;

    public static final int living_view_13 = 0x7f0801da;

    public static final int living_view_14 = 0x7f0801db;

    public static final int living_view_15 = 0x7f0801dc;

    public static final int living_view_16 = 0x7f0801dd;

    public static final int living_view_17 = 0x7f0801de;

    public static final int living_view_18 = 0x7f0801df;

    public static final int living_view_19 = 0x7f0801e0;

    public static final int living_view_2 = 0x7f0801e1;

    public static final int living_view_20 = 0x7f0801e2;

    public static final int living_view_3 = 0x7f0801e3;

    public static final int living_view_30 = 0x7f0801e4;

    public static final int living_view_4 = 0x7f0801e5;

    public static final int living_view_5 = 0x7f0801e6;

    public static final int living_view_6 = 0x7f0801e7;

    public static final int living_view_7 = 0x7f0801e8;

    public static final int living_view_8 = 0x7f0801e9;

    public static final int living_view_9 = 0x7f0801ea;

    public static final int more = 0x7f0801fd;

    public static final int myfiles = 0x7f080223;

    public static final int native_ad_background = 0x7f080224;

    public static final int native_ad_text_bg = 0x7f080225;

    public static final int native_ad_text_border = 0x7f080226;

    public static final int native_install_btn_normal = 0x7f080227;

    public static final int native_install_btn_press = 0x7f080228;

    public static final int native_install_btn_selector = 0x7f080229;

    public static final int over_shap = 0x7f080239;

    public static final int pattern_paint = 0x7f08023a;

    public static final int perview_bg = 0x7f08023b;

    public static final int pick_color = 0x7f08023c;

    public static final int projects = 0x7f08023d;

    public static final int rate_dialog_cancel_button_normal = 0x7f08023e;

    public static final int rate_dialog_cancel_button_press = 0x7f08023f;

    public static final int rate_dialog_cancel_button_selector = 0x7f080240;

    public static final int rate_dialog_continue_button_normal = 0x7f080241;

    public static final int rate_dialog_continue_button_press = 0x7f080242;

    public static final int rate_dialog_continue_button_selector = 0x7f080243;

    public static final int redo = 0x7f080244;

    public static final int redorange_circle = 0x7f080245;

    public static final int redviolate_circle = 0x7f080246;

    public static final int rel_bg = 0x7f080247;

    public static final int right_living_wall_sample2 = 0x7f080248;

    public static final int right_wall_1 = 0x7f080249;

    public static final int right_wall_10 = 0x7f08024a;

    public static final int right_wall_11 = 0x7f08024b;

    public static final int right_wall_12 = 0x7f08024c;

    public static final int right_wall_13 = 0x7f08024d;

    public static final int right_wall_14 = 0x7f08024e;

    public static final int right_wall_15 = 0x7f08024f;

    public static final int right_wall_16 = 0x7f080250;

    public static final int right_wall_17 = 0x7f080251;

    public static final int right_wall_18 = 0x7f080252;

    public static final int right_wall_19 = 0x7f080253;

    public static final int right_wall_2 = 0x7f080254;

    public static final int right_wall_20 = 0x7f080255;

    public static final int right_wall_3 = 0x7f080256;

    public static final int right_wall_4 = 0x7f080257;

    public static final int right_wall_5 = 0x7f080258;

    public static final int right_wall_6 = 0x7f080259;

    public static final int right_wall_7 = 0x7f08025a;

    public static final int right_wall_8 = 0x7f08025b;

    public static final int right_wall_9 = 0x7f08025c;

    public static final int rightwall = 0x7f08025d;

    public static final int room1_thumb = 0x7f08025e;

    public static final int round_loading = 0x7f08025f;

    public static final int round_progress = 0x7f080260;

    public static final int s16x9_ = 0x7f080261;

    public static final int s1x1 = 0x7f080262;

    public static final int s3x4_ = 0x7f080263;

    public static final int s4x3_ = 0x7f080264;

    public static final int s7x5_ = 0x7f080265;

    public static final int s9x16_ = 0x7f080266;

    public static final int salmon_circle = 0x7f080267;

    public static final int save = 0x7f080268;

    public static final int save_bg = 0x7f080269;

    public static final int save_dialog = 0x7f08026a;

    public static final int select_tab = 0x7f08026b;

    public static final int setting_rel_selector = 0x7f08026c;

    public static final int share = 0x7f08026d;

    public static final int silver_circle = 0x7f08026e;

    public static final int sp_icon = 0x7f08026f;

    public static final int stroke_ring = 0x7f080270;

    public static final int try_background = 0x7f080274;

    public static final int try_background2 = 0x7f080275;

    public static final int trycolor = 0x7f080276;

    public static final int undo = 0x7f080277;

    public static final int unselect_tab = 0x7f080278;

    public static final int violate_circle = 0x7f080279;

    public static final int wall_paint = 0x7f08027a;

    public static final int wallcolor = 0x7f08027b;

    public static final int wallpaper = 0x7f08027c;

    public static final int white_border = 0x7f08027e;

    public static final int white_circle = 0x7f08027f;

    public static final int white_front_wall_1 = 0x7f080280;

    public static final int white_living_floor1 = 0x7f080281;

    public static final int xyz_circle = 0x7f080282;

    public static final int yello_circle = 0x7f080283;
  }

  public static final class font {
    private font() {}

    public static final int marckscriptregular = 0x7f090000;

    public static final int mulish = 0x7f090001;

    public static final int mulish_bold = 0x7f090002;

    public static final int mulish_medium = 0x7f090003;

    public static final int roboto_bold = 0x7f090004;

    public static final int roboto_medium = 0x7f090005;

    public static final int roboto_regular = 0x7f090006;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f0a0055;

    public static final int ad_app_icon = 0x7f0a0056;

    public static final int ad_body = 0x7f0a0057;

    public static final int ad_call_to_action = 0x7f0a0058;

    public static final int ad_headline = 0x7f0a0059;

    public static final int ad_layout = 0x7f0a005a;

    public static final int ad_media = 0x7f0a005b;

    public static final int ad_price = 0x7f0a005c;

    public static final int ad_stars = 0x7f0a005d;

    public static final int ad_store = 0x7f0a005e;

    public static final int app_exit_btn_no = 0x7f0a006d;

    public static final int app_exit_btn_yes = 0x7f0a006e;

    public static final int app_exit_lbl_header_exit = 0x7f0a006f;

    public static final int app_exit_lbl_no = 0x7f0a0070;

    public static final int app_exit_lbl_yes = 0x7f0a0071;

    public static final int app_exit_rel_header = 0x7f0a0072;

    public static final int app_exit_rel_message = 0x7f0a0073;

    public static final int app_exit_rel_top = 0x7f0a0074;

    public static final int body_rl = 0x7f0a0083;

    public static final int border_rl = 0x7f0a0084;

    public static final int bottom_layout = 0x7f0a0086;

    public static final int btn_no = 0x7f0a0092;

    public static final int btn_yes = 0x7f0a0093;

    public static final int c_colorPickerView = 0x7f0a0096;

    public static final int cancel = 0x7f0a0099;

    public static final int ce_colorPickerView = 0x7f0a009c;

    public static final int celing_wall1 = 0x7f0a009d;

    public static final int celing_wall10 = 0x7f0a009e;

    public static final int celing_wall11 = 0x7f0a009f;

    public static final int celing_wall12 = 0x7f0a00a0;

    public static final int celing_wall13 = 0x7f0a00a1;

    public static final int celing_wall14 = 0x7f0a00a2;

    public static final int celing_wall15 = 0x7f0a00a3;

    public static final int celing_wall16 = 0x7f0a00a4;

    public static final int celing_wall17 = 0x7f0a00a5;

    public static final int celing_wall18 = 0x7f0a00a6;

    public static final int celing_wall19 = 0x7f0a00a7;

    public static final int celing_wall2 = 0x7f0a00a8;

    public static final int celing_wall20 = 0x7f0a00a9;

    public static final int celing_wall3 = 0x7f0a00aa;

    public static final int celing_wall4 = 0x7f0a00ab;

    public static final int celing_wall5 = 0x7f0a00ac;

    public static final int celing_wall6 = 0x7f0a00ad;

    public static final int celing_wall7 = 0x7f0a00ae;

    public static final int celing_wall8 = 0x7f0a00af;

    public static final int celing_wall9 = 0x7f0a00b0;

    public static final int center_wall1 = 0x7f0a00b6;

    public static final int center_wall10 = 0x7f0a00b7;

    public static final int center_wall11 = 0x7f0a00b8;

    public static final int center_wall12 = 0x7f0a00b9;

    public static final int center_wall13 = 0x7f0a00ba;

    public static final int center_wall14 = 0x7f0a00bb;

    public static final int center_wall15 = 0x7f0a00bc;

    public static final int center_wall16 = 0x7f0a00bd;

    public static final int center_wall17 = 0x7f0a00be;

    public static final int center_wall18 = 0x7f0a00bf;

    public static final int center_wall19 = 0x7f0a00c0;

    public static final int center_wall2 = 0x7f0a00c1;

    public static final int center_wall20 = 0x7f0a00c2;

    public static final int center_wall3 = 0x7f0a00c3;

    public static final int center_wall4 = 0x7f0a00c4;

    public static final int center_wall5 = 0x7f0a00c5;

    public static final int center_wall6 = 0x7f0a00c6;

    public static final int center_wall7 = 0x7f0a00c7;

    public static final int center_wall8 = 0x7f0a00c8;

    public static final int center_wall9 = 0x7f0a00c9;

    public static final int collaps_layout = 0x7f0a00d9;

    public static final int collaps_layout4 = 0x7f0a00da;

    public static final int collaps_scene_layout = 0x7f0a00db;

    public static final int colorPickerView = 0x7f0a00dd;

    public static final int contain_txt = 0x7f0a00e2;

    public static final int container = 0x7f0a00e3;

    public static final int cropImageView = 0x7f0a00ec;

    public static final int dialog_conform_btn_no = 0x7f0a00ff;

    public static final int dialog_conform_btn_yes = 0x7f0a0100;

    public static final int dialog_conform_button_layout = 0x7f0a0101;

    public static final int dialog_conform_header_layout = 0x7f0a0102;

    public static final int dialog_conform_main_layout = 0x7f0a0103;

    public static final int dialog_conform_message_layout = 0x7f0a0104;

    public static final int dialog_conform_txt_header = 0x7f0a0105;

    public static final int dialog_conform_txt_message = 0x7f0a0106;

    public static final int dialog_loading_message_layout = 0x7f0a0107;

    public static final int dialog_loading_rel_main = 0x7f0a0108;

    public static final int dialog_loading_txt_message = 0x7f0a0109;

    public static final int dialog_rate_animation_view = 0x7f0a010a;

    public static final int dialog_rate_btn_cancel = 0x7f0a010b;

    public static final int dialog_rate_btn_continue = 0x7f0a010c;

    public static final int dialog_rate_btn_yes = 0x7f0a010d;

    public static final int dialog_rate_rel_buttons = 0x7f0a010e;

    public static final int dialog_rate_rel_header = 0x7f0a010f;

    public static final int dialog_rate_rel_message = 0x7f0a0110;

    public static final int dialog_rate_txt_header = 0x7f0a0111;

    public static final int dialog_rate_txt_message = 0x7f0a0112;

    public static final int done = 0x7f0a011a;

    public static final int edt_ratioX = 0x7f0a0129;

    public static final int edt_ratioY = 0x7f0a012a;

    public static final int eudialog_img_appicon = 0x7f0a0131;

    public static final int eudialog_lbl_continue = 0x7f0a0132;

    public static final int eudialog_lbl_exit = 0x7f0a0133;

    public static final int eudialog_lbl_irrelevant = 0x7f0a0134;

    public static final int eudialog_lbl_learnmore = 0x7f0a0135;

    public static final int eudialog_lbl_removeads = 0x7f0a0136;

    public static final int eudialog_rel_continue = 0x7f0a0137;

    public static final int eudialog_rel_exit = 0x7f0a0138;

    public static final int eudialog_rel_irrelevant = 0x7f0a0139;

    public static final int eudialog_rel_removeads = 0x7f0a013a;

    public static final int eudialog_txt_appname = 0x7f0a013b;

    public static final int eudialog_txt_askcontinue = 0x7f0a013c;

    public static final int eudialog_txt_care = 0x7f0a013d;

    public static final int eudialog_txt_desc = 0x7f0a013e;

    public static final int exit_img_logo = 0x7f0a0140;

    public static final int f_colorPickerView = 0x7f0a0143;

    public static final int file_name = 0x7f0a0145;

    public static final int fl_adplaceholder = 0x7f0a0151;

    public static final int floaring_wall1 = 0x7f0a0153;

    public static final int floaring_wall10 = 0x7f0a0154;

    public static final int floaring_wall11 = 0x7f0a0155;

    public static final int floaring_wall12 = 0x7f0a0156;

    public static final int floaring_wall13 = 0x7f0a0157;

    public static final int floaring_wall14 = 0x7f0a0158;

    public static final int floaring_wall15 = 0x7f0a0159;

    public static final int floaring_wall16 = 0x7f0a015a;

    public static final int floaring_wall17 = 0x7f0a015b;

    public static final int floaring_wall18 = 0x7f0a015c;

    public static final int floaring_wall19 = 0x7f0a015d;

    public static final int floaring_wall2 = 0x7f0a015e;

    public static final int floaring_wall20 = 0x7f0a015f;

    public static final int floaring_wall3 = 0x7f0a0160;

    public static final int floaring_wall4 = 0x7f0a0161;

    public static final int floaring_wall5 = 0x7f0a0162;

    public static final int floaring_wall6 = 0x7f0a0163;

    public static final int floaring_wall7 = 0x7f0a0164;

    public static final int floaring_wall8 = 0x7f0a0165;

    public static final int floaring_wall9 = 0x7f0a0166;

    public static final int front_view1 = 0x7f0a016b;

    public static final int front_view10 = 0x7f0a016c;

    public static final int front_view2 = 0x7f0a016d;

    public static final int front_view3 = 0x7f0a016e;

    public static final int front_view4 = 0x7f0a016f;

    public static final int front_view5 = 0x7f0a0170;

    public static final int front_view6 = 0x7f0a0171;

    public static final int front_view7 = 0x7f0a0172;

    public static final int front_view8 = 0x7f0a0173;

    public static final int front_view9 = 0x7f0a0174;

    public static final int header_rel = 0x7f0a0186;

    public static final int imageView = 0x7f0a0194;

    public static final int imageView1 = 0x7f0a0195;

    public static final int imgRefresh = 0x7f0a0196;

    public static final int img_16by9 = 0x7f0a0197;

    public static final int img_1by1 = 0x7f0a0198;

    public static final int img_3D_View = 0x7f0a0199;

    public static final int img_3by4 = 0x7f0a019a;

    public static final int img_4by3 = 0x7f0a019b;

    public static final int img_7by5 = 0x7f0a019c;

    public static final int img_9by16 = 0x7f0a019d;

    public static final int img_Back = 0x7f0a019e;

    public static final int img_Delete = 0x7f0a019f;

    public static final int img_Share = 0x7f0a01a0;

    public static final int img_ads = 0x7f0a01a1;

    public static final int img_back = 0x7f0a01a2;

    public static final int img_c_wall_color = 0x7f0a01a3;

    public static final int img_cancel = 0x7f0a01a4;

    public static final int img_ce_wall_color = 0x7f0a01a5;

    public static final int img_color_picker = 0x7f0a01a6;

    public static final int img_color_picker_close = 0x7f0a01a7;

    public static final int img_delete_item = 0x7f0a01a8;

    public static final int img_done = 0x7f0a01a9;

    public static final int img_f_wall_color = 0x7f0a01aa;

    public static final int img_info = 0x7f0a01ab;

    public static final int img_l_wall_color = 0x7f0a01ac;

    public static final int img_more_app = 0x7f0a01ad;

    public static final int img_r_wall_color = 0x7f0a01ae;

    public static final int img_save = 0x7f0a01af;

    public static final int img_share_item = 0x7f0a01b0;

    public static final int imgaefinal = 0x7f0a01b1;

    public static final int info_lbl_header = 0x7f0a01b6;

    public static final int info_rel_header = 0x7f0a01b7;

    public static final int item_360view = 0x7f0a01bb;

    public static final int item_delete = 0x7f0a01bc;

    public static final int item_share = 0x7f0a01bd;

    public static final int iv_bg = 0x7f0a01bf;

    public static final int iv_color = 0x7f0a01c0;

    public static final int iv_size = 0x7f0a01c1;

    public static final int iv_style = 0x7f0a01c2;

    public static final int layout_root = 0x7f0a01c8;

    public static final int left_wall1 = 0x7f0a01cb;

    public static final int left_wall10 = 0x7f0a01cc;

    public static final int left_wall11 = 0x7f0a01cd;

    public static final int left_wall12 = 0x7f0a01ce;

    public static final int left_wall13 = 0x7f0a01cf;

    public static final int left_wall14 = 0x7f0a01d0;

    public static final int left_wall15 = 0x7f0a01d1;

    public static final int left_wall16 = 0x7f0a01d2;

    public static final int left_wall17 = 0x7f0a01d3;

    public static final int left_wall18 = 0x7f0a01d4;

    public static final int left_wall19 = 0x7f0a01d5;

    public static final int left_wall2 = 0x7f0a01d6;

    public static final int left_wall20 = 0x7f0a01d7;

    public static final int left_wall3 = 0x7f0a01d8;

    public static final int left_wall4 = 0x7f0a01d9;

    public static final int left_wall5 = 0x7f0a01da;

    public static final int left_wall6 = 0x7f0a01db;

    public static final int left_wall7 = 0x7f0a01dc;

    public static final int left_wall8 = 0x7f0a01dd;

    public static final int left_wall9 = 0x7f0a01de;

    public static final int license_rel_header = 0x7f0a01e0;

    public static final int license_web_view = 0x7f0a01e1;

    public static final int lin_main_data = 0x7f0a01e3;

    public static final int liner1by1 = 0x7f0a01e7;

    public static final int linerBgSelect = 0x7f0a01e8;

    public static final int linerColorSelect = 0x7f0a01e9;

    public static final int linerSizeSelect = 0x7f0a01ea;

    public static final int liner_16by9 = 0x7f0a01eb;

    public static final int liner_3by4 = 0x7f0a01ec;

    public static final int liner_4by3 = 0x7f0a01ed;

    public static final int liner_6by16 = 0x7f0a01ee;

    public static final int liner_7by5 = 0x7f0a01ef;

    public static final int liner_Borwon = 0x7f0a01f0;

    public static final int liner_Camera = 0x7f0a01f1;

    public static final int liner_Color_Picker = 0x7f0a01f2;

    public static final int liner_Delete = 0x7f0a01f3;

    public static final int liner_FitImage = 0x7f0a01f4;

    public static final int liner_Gallery = 0x7f0a01f5;

    public static final int liner_MyWork = 0x7f0a01f6;

    public static final int liner_PatternPaint = 0x7f0a01f7;

    public static final int liner_Projects = 0x7f0a01f8;

    public static final int liner_Redo = 0x7f0a01f9;

    public static final int liner_Share = 0x7f0a01fa;

    public static final int liner_TryColor = 0x7f0a01fb;

    public static final int liner_WellPaint = 0x7f0a01fc;

    public static final int liner_bluegreen = 0x7f0a01fd;

    public static final int liner_blueviolet = 0x7f0a01fe;

    public static final int liner_bottom = 0x7f0a01ff;

    public static final int liner_cancel = 0x7f0a0200;

    public static final int liner_customview = 0x7f0a0201;

    public static final int liner_darksalmon = 0x7f0a0202;

    public static final int liner_gallery = 0x7f0a0203;

    public static final int liner_green = 0x7f0a0204;

    public static final int liner_grey = 0x7f0a0205;

    public static final int liner_indianred = 0x7f0a0206;

    public static final int liner_lightcoral = 0x7f0a0207;

    public static final int liner_lightsalmon = 0x7f0a0208;

    public static final int liner_redorange = 0x7f0a0209;

    public static final int liner_redviolate = 0x7f0a020a;

    public static final int liner_salmon = 0x7f0a020b;

    public static final int liner_silver = 0x7f0a020c;

    public static final int liner_undo = 0x7f0a020d;

    public static final int liner_undoxx = 0x7f0a020e;

    public static final int liner_violate = 0x7f0a020f;

    public static final int liner_white = 0x7f0a0210;

    public static final int liner_yello = 0x7f0a0211;

    public static final int living_floor1 = 0x7f0a0214;

    public static final int living_floor2 = 0x7f0a0215;

    public static final int living_floor3 = 0x7f0a0216;

    public static final int living_floor4 = 0x7f0a0217;

    public static final int living_floor5 = 0x7f0a0218;

    public static final int living_floor6 = 0x7f0a0219;

    public static final int living_floor7 = 0x7f0a021a;

    public static final int living_floor8 = 0x7f0a021b;

    public static final int living_thumb1 = 0x7f0a021c;

    public static final int living_thumb2 = 0x7f0a021d;

    public static final int living_thumb3 = 0x7f0a021e;

    public static final int living_thumb4 = 0x7f0a021f;

    public static final int living_thumb5 = 0x7f0a0220;

    public static final int living_thumb6 = 0x7f0a0221;

    public static final int living_thumb7 = 0x7f0a0222;

    public static final int living_thumb8 = 0x7f0a0223;

    public static final int ll_action_bar = 0x7f0a0224;

    public static final int ll_back = 0x7f0a0225;

    public static final int ll_c_back = 0x7f0a0226;

    public static final int ll_c_option = 0x7f0a0227;

    public static final int ll_c_p = 0x7f0a0228;

    public static final int ll_c_paintwall = 0x7f0a0229;

    public static final int ll_c_w = 0x7f0a022a;

    public static final int ll_c_wallpaper = 0x7f0a022b;

    public static final int ll_cback = 0x7f0a022c;

    public static final int ll_ce_option = 0x7f0a022d;

    public static final int ll_ce_p = 0x7f0a022e;

    public static final int ll_ce_paintwall = 0x7f0a022f;

    public static final int ll_celing = 0x7f0a0230;

    public static final int ll_celinig_wallpaper = 0x7f0a0231;

    public static final int ll_celling_wall = 0x7f0a0232;

    public static final int ll_center = 0x7f0a0233;

    public static final int ll_center_wall = 0x7f0a0234;

    public static final int ll_crop = 0x7f0a0235;

    public static final int ll_eu_consent = 0x7f0a0236;

    public static final int ll_f_option = 0x7f0a0237;

    public static final int ll_f_p = 0x7f0a0238;

    public static final int ll_f_paintwall = 0x7f0a0239;

    public static final int ll_f_w = 0x7f0a023a;

    public static final int ll_f_wallpaper = 0x7f0a023b;

    public static final int ll_fback = 0x7f0a023c;

    public static final int ll_floaring = 0x7f0a023d;

    public static final int ll_floaring_wall = 0x7f0a023e;

    public static final int ll_left = 0x7f0a023f;

    public static final int ll_left_wall = 0x7f0a0240;

    public static final int ll_main_app = 0x7f0a0241;

    public static final int ll_option = 0x7f0a0242;

    public static final int ll_p = 0x7f0a0243;

    public static final int ll_paintwall = 0x7f0a0244;

    public static final int ll_pattern = 0x7f0a0245;

    public static final int ll_r_option = 0x7f0a0246;

    public static final int ll_r_p = 0x7f0a0247;

    public static final int ll_r_paintwall = 0x7f0a0248;

    public static final int ll_r_w = 0x7f0a0249;

    public static final int ll_r_wallpaper = 0x7f0a024a;

    public static final int ll_rback = 0x7f0a024b;

    public static final int ll_right = 0x7f0a024c;

    public static final int ll_right_wall = 0x7f0a024d;

    public static final int ll_scene_btn_layout = 0x7f0a024e;

    public static final int ll_scene_btn_layout2 = 0x7f0a024f;

    public static final int ll_scene_btn_layout3 = 0x7f0a0250;

    public static final int ll_scene_btn_layout4 = 0x7f0a0251;

    public static final int ll_scene_btn_layout5 = 0x7f0a0252;

    public static final int ll_scene_btn_layout6 = 0x7f0a0253;

    public static final int ll_scene_btn_layout7 = 0x7f0a0254;

    public static final int ll_w = 0x7f0a0255;

    public static final int ll_wallcolor = 0x7f0a0256;

    public static final int ll_wallpaper = 0x7f0a0257;

    public static final int logo_id = 0x7f0a0258;

    public static final int main = 0x7f0a0259;

    public static final int main_app_layout = 0x7f0a025a;

    public static final int main_function_layout = 0x7f0a025b;

    public static final int mywork_row_image = 0x7f0a0297;

    public static final int mywork_row_main_layout = 0x7f0a0298;

    public static final int native_ad_layout = 0x7f0a0299;

    public static final int privacy_web_view = 0x7f0a02c5;

    public static final int progressBar = 0x7f0a02c6;

    public static final int progress_lottie = 0x7f0a02c9;

    public static final int r_colorPickerView = 0x7f0a02ca;

    public static final int recy_thumb_list = 0x7f0a02d2;

    public static final int recycler_Well_Color = 0x7f0a02d3;

    public static final int recycler_textr = 0x7f0a02d4;

    public static final int rel_banner = 0x7f0a02d5;

    public static final int rel_cancel = 0x7f0a02d6;

    public static final int rel_full = 0x7f0a02d7;

    public static final int rel_main = 0x7f0a02d8;

    public static final int rel_native_adlayout = 0x7f0a02d9;

    public static final int rel_okay = 0x7f0a02da;

    public static final int rel_rect_banner = 0x7f0a02db;

    public static final int rel_wait = 0x7f0a02dc;

    public static final int relativeLayout = 0x7f0a02dd;

    public static final int relative_back = 0x7f0a02de;

    public static final int right_wall1 = 0x7f0a02e7;

    public static final int right_wall10 = 0x7f0a02e8;

    public static final int right_wall11 = 0x7f0a02e9;

    public static final int right_wall12 = 0x7f0a02ea;

    public static final int right_wall13 = 0x7f0a02eb;

    public static final int right_wall14 = 0x7f0a02ec;

    public static final int right_wall15 = 0x7f0a02ed;

    public static final int right_wall16 = 0x7f0a02ee;

    public static final int right_wall17 = 0x7f0a02ef;

    public static final int right_wall18 = 0x7f0a02f0;

    public static final int right_wall19 = 0x7f0a02f1;

    public static final int right_wall2 = 0x7f0a02f2;

    public static final int right_wall20 = 0x7f0a02f3;

    public static final int right_wall3 = 0x7f0a02f4;

    public static final int right_wall4 = 0x7f0a02f5;

    public static final int right_wall5 = 0x7f0a02f6;

    public static final int right_wall6 = 0x7f0a02f7;

    public static final int right_wall7 = 0x7f0a02f8;

    public static final int right_wall8 = 0x7f0a02f9;

    public static final int right_wall9 = 0x7f0a02fa;

    public static final int rl_ = 0x7f0a02fb;

    public static final int rl_1 = 0x7f0a02fc;

    public static final int rl_act = 0x7f0a02fd;

    public static final int rl_btns = 0x7f0a02fe;

    public static final int rl_c_color_picker = 0x7f0a02ff;

    public static final int rl_c_done = 0x7f0a0300;

    public static final int rl_c_previus_color = 0x7f0a0301;

    public static final int rl_ce_color_picker = 0x7f0a0302;

    public static final int rl_ce_done = 0x7f0a0303;

    public static final int rl_ce_previus_color = 0x7f0a0304;

    public static final int rl_celing_color = 0x7f0a0305;

    public static final int rl_celing_selector = 0x7f0a0306;

    public static final int rl_celingwall = 0x7f0a0307;

    public static final int rl_center_color = 0x7f0a0308;

    public static final int rl_center_selector = 0x7f0a0309;

    public static final int rl_centerwall = 0x7f0a030a;

    public static final int rl_color_pattern_selector = 0x7f0a030b;

    public static final int rl_color_picker = 0x7f0a030c;

    public static final int rl_color_picker_close = 0x7f0a030d;

    public static final int rl_color_selector = 0x7f0a030e;

    public static final int rl_done = 0x7f0a030f;

    public static final int rl_f_color_picker = 0x7f0a0310;

    public static final int rl_f_done = 0x7f0a0311;

    public static final int rl_f_previus_color = 0x7f0a0312;

    public static final int rl_floaring_color = 0x7f0a0313;

    public static final int rl_floaring_selector = 0x7f0a0314;

    public static final int rl_floaringwall = 0x7f0a0315;

    public static final int rl_floor_selector = 0x7f0a0316;

    public static final int rl_front_living_wall_color = 0x7f0a0317;

    public static final int rl_front_selector = 0x7f0a0318;

    public static final int rl_left_color = 0x7f0a0319;

    public static final int rl_left_selector = 0x7f0a031a;

    public static final int rl_leftwall = 0x7f0a031b;

    public static final int rl_living_floor_bg = 0x7f0a031c;

    public static final int rl_living_left_wall_color = 0x7f0a031d;

    public static final int rl_living_right_wall_color = 0x7f0a031e;

    public static final int rl_main_living_view = 0x7f0a031f;

    public static final int rl_previus_color = 0x7f0a0320;

    public static final int rl_r_color_picker = 0x7f0a0321;

    public static final int rl_r_done = 0x7f0a0322;

    public static final int rl_r_previus_color = 0x7f0a0323;

    public static final int rl_right_color = 0x7f0a0324;

    public static final int rl_right_selector = 0x7f0a0325;

    public static final int rl_rightwall = 0x7f0a0326;

    public static final int rl_save = 0x7f0a0327;

    public static final int rl_scene_selector = 0x7f0a0328;

    public static final int rl_selector_layout = 0x7f0a0329;

    public static final int rl_static_colors = 0x7f0a032a;

    public static final int rl_top = 0x7f0a032b;

    public static final int rl_top_living_color = 0x7f0a032c;

    public static final int root_layout = 0x7f0a032d;

    public static final int round_img_1 = 0x7f0a032e;

    public static final int round_img_10 = 0x7f0a032f;

    public static final int round_img_11 = 0x7f0a0330;

    public static final int round_img_12 = 0x7f0a0331;

    public static final int round_img_13 = 0x7f0a0332;

    public static final int round_img_14 = 0x7f0a0333;

    public static final int round_img_15 = 0x7f0a0334;

    public static final int round_img_16 = 0x7f0a0335;

    public static final int round_img_17 = 0x7f0a0336;

    public static final int round_img_18 = 0x7f0a0337;

    public static final int round_img_19 = 0x7f0a0338;

    public static final int round_img_2 = 0x7f0a0339;

    public static final int round_img_20 = 0x7f0a033a;

    public static final int round_img_3 = 0x7f0a033b;

    public static final int round_img_4 = 0x7f0a033c;

    public static final int round_img_5 = 0x7f0a033d;

    public static final int round_img_6 = 0x7f0a033e;

    public static final int round_img_7 = 0x7f0a033f;

    public static final int round_img_8 = 0x7f0a0340;

    public static final int round_img_9 = 0x7f0a0341;

    public static final int round_progress = 0x7f0a0342;

    public static final int rv_image = 0x7f0a0345;

    public static final int selection = 0x7f0a035c;

    public static final int setting_lbl_ad_free = 0x7f0a035e;

    public static final int setting_lbl_license = 0x7f0a035f;

    public static final int setting_lbl_privacy = 0x7f0a0360;

    public static final int setting_lbl_rate_us = 0x7f0a0361;

    public static final int setting_lbl_share_app = 0x7f0a0362;

    public static final int setting_lbl_user_consent = 0x7f0a0363;

    public static final int setting_lbl_version = 0x7f0a0364;

    public static final int setting_main_layout = 0x7f0a0365;

    public static final int setting_other_layout = 0x7f0a0366;

    public static final int setting_rel_ad_free = 0x7f0a0367;

    public static final int setting_rel_license = 0x7f0a0368;

    public static final int setting_rel_privacy = 0x7f0a0369;

    public static final int setting_rel_rate_us = 0x7f0a036a;

    public static final int setting_rel_share_app = 0x7f0a036b;

    public static final int setting_rel_user_consent = 0x7f0a036c;

    public static final int setting_rel_version = 0x7f0a036d;

    public static final int setting_txt_version = 0x7f0a036e;

    public static final int setting_view_1 = 0x7f0a036f;

    public static final int setting_view_2 = 0x7f0a0370;

    public static final int setting_view_3 = 0x7f0a0371;

    public static final int setting_view_4 = 0x7f0a0372;

    public static final int setting_view_5 = 0x7f0a0373;

    public static final int setting_view_6 = 0x7f0a0374;

    public static final int spin_kit = 0x7f0a038a;

    public static final int ssd = 0x7f0a0394;

    public static final int tab_layout = 0x7f0a03a2;

    public static final int text1 = 0x7f0a03b1;

    public static final int text2 = 0x7f0a03b2;

    public static final int text_Celing = 0x7f0a03b8;

    public static final int text_Floaring = 0x7f0a03b9;

    public static final int text_well_Right = 0x7f0a03bd;

    public static final int text_well_center = 0x7f0a03be;

    public static final int title_lay = 0x7f0a03c8;

    public static final int toolbar_actionbar = 0x7f0a03cb;

    public static final int txtDelete = 0x7f0a03d7;

    public static final int txtMainTitle = 0x7f0a03d8;

    public static final int txtTitle = 0x7f0a03d9;

    public static final int txt_bg = 0x7f0a03da;

    public static final int txt_color = 0x7f0a03db;

    public static final int txt_color_picker = 0x7f0a03dc;

    public static final int txt_color_picker_close = 0x7f0a03dd;

    public static final int txt_empty = 0x7f0a03de;

    public static final int txt_left_Well = 0x7f0a03df;

    public static final int txt_main_tital = 0x7f0a03e0;

    public static final int txt_pattern = 0x7f0a03e1;

    public static final int txt_row = 0x7f0a03e2;

    public static final int txt_size = 0x7f0a03e3;

    public static final int txt_style = 0x7f0a03e4;

    public static final int txt_title = 0x7f0a03e5;

    public static final int txt_wallcolor = 0x7f0a03e6;

    public static final int txt_x = 0x7f0a03e7;

    public static final int txt_y = 0x7f0a03e8;

    public static final int view_Borwon = 0x7f0a03ef;

    public static final int view_bluegreen = 0x7f0a03f0;

    public static final int view_blueviolet = 0x7f0a03f1;

    public static final int view_darksalmon = 0x7f0a03f2;

    public static final int view_green = 0x7f0a03f3;

    public static final int view_grey = 0x7f0a03f4;

    public static final int view_indianred = 0x7f0a03f5;

    public static final int view_lightcoral = 0x7f0a03f6;

    public static final int view_lightsalmon = 0x7f0a03f7;

    public static final int view_redorange = 0x7f0a03f9;

    public static final int view_redviolate = 0x7f0a03fa;

    public static final int view_salmon = 0x7f0a03fb;

    public static final int view_silver = 0x7f0a03fc;

    public static final int view_violate = 0x7f0a0402;

    public static final int view_white = 0x7f0a0403;

    public static final int view_yello = 0x7f0a0404;

    public static final int viewpager = 0x7f0a0405;

    public static final int webView = 0x7f0a0408;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_all_show = 0x7f0d001c;

    public static final int activity_camera_gallery = 0x7f0d001d;

    public static final int activity_dview_color = 0x7f0d001e;

    public static final int activity_empty = 0x7f0d001f;

    public static final int activity_exit = 0x7f0d0020;

    public static final int activity_info = 0x7f0d0021;

    public static final int activity_license = 0x7f0d0022;

    public static final int activity_my_cretation = 0x7f0d0023;

    public static final int activity_my_crop = 0x7f0d0024;

    public static final int activity_paint_my_room = 0x7f0d0025;

    public static final int activity_pattern = 0x7f0d0026;

    public static final int activity_pattern_perview = 0x7f0d0027;

    public static final int activity_pattern_preview = 0x7f0d0028;

    public static final int activity_preview = 0x7f0d0029;

    public static final int activity_privacy_policy = 0x7f0d002a;

    public static final int activity_projects = 0x7f0d002b;

    public static final int activity_second = 0x7f0d002c;

    public static final int activity_selection = 0x7f0d002d;

    public static final int activity_splash = 0x7f0d002e;

    public static final int activity_three_dview = 0x7f0d002f;

    public static final int activity_try_color = 0x7f0d0030;

    public static final int activity_wall_color_perview = 0x7f0d0031;

    public static final int ad_unified = 0x7f0d0032;

    public static final int cropper = 0x7f0d0036;

    public static final int custom_dialogbox_data = 0x7f0d0038;

    public static final int custom_size = 0x7f0d0039;

    public static final int delete_dialog = 0x7f0d003b;

    public static final int dialog_exit = 0x7f0d004c;

    public static final int dialog_loading = 0x7f0d004d;

    public static final int dialog_rate = 0x7f0d004e;

    public static final int dialog_rate_us = 0x7f0d004f;

    public static final int eu_consent_custom = 0x7f0d0051;

    public static final int eu_consent_dialog_loading = 0x7f0d0052;

    public static final int eu_consent_dialog_rate = 0x7f0d0053;

    public static final int eu_consent_privacy_policy = 0x7f0d0054;

    public static final int eu_consent_round_progress = 0x7f0d0055;

    public static final int fragment_pattern = 0x7f0d0057;

    public static final int fragment_wall_color = 0x7f0d0058;

    public static final int horizontal_image_zoomdialog = 0x7f0d0059;

    public static final int image_zoomdialog = 0x7f0d005a;

    public static final int layout_banner_ad = 0x7f0d005b;

    public static final int layout_info_ad = 0x7f0d005c;

    public static final int layout_native_ad = 0x7f0d005d;

    public static final int layout_native_advance = 0x7f0d005e;

    public static final int layout_rect_ad_handle = 0x7f0d005f;

    public static final int my_work_images_row = 0x7f0d0090;

    public static final int save_dialog = 0x7f0d0098;

    public static final int thume_layout = 0x7f0d00a0;
  }

  public static final class menu {
    private menu() {}

    public static final int popup_menu_360view = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
  }

  public static final class raw {
    private raw() {}

    public static final int notice = 0x7f120020;

    public static final int notices = 0x7f120021;

    public static final int rate_us_animation = 0x7f120022;
  }

  public static final class string {
    private string() {}

    public static final int action_remove_ads = 0x7f13001b;

    public static final int ad_attribution = 0x7f13001c;

    public static final int ad_free = 0x7f13001d;

    public static final int admob_app_id = 0x7f13001e;

    public static final int admob_consent = 0x7f13001f;

    public static final int app_name = 0x7f130021;

    public static final int cancel = 0x7f130035;

    public static final int confirm = 0x7f13004c;

    public static final int crop_empty_column = 0x7f13004e;

    public static final int crop_empty_row = 0x7f13004f;

    public static final int crop_prompt = 0x7f130050;

    public static final int crop_valid_number = 0x7f130051;

    public static final int eu_consent_change_setting = 0x7f130057;

    public static final int eu_consent_no = 0x7f130058;

    public static final int eu_consent_question = 0x7f130059;

    public static final int eu_consent_text = 0x7f13005a;

    public static final int eu_consent_title = 0x7f13005b;

    public static final int eu_consent_yes = 0x7f13005c;

    public static final int exit_message = 0x7f13005d;

    public static final int fb_icon_desc = 0x7f130064;

    public static final int fb_image_desc = 0x7f130065;

    public static final int fb_sponsored = 0x7f130066;

    public static final int google_partners = 0x7f130067;

    public static final int lbl_header_settings = 0x7f13006b;

    public static final int learn_more = 0x7f13006c;

    public static final int license = 0x7f13007e;

    public static final int ok = 0x7f1300e7;

    public static final int pattern_left_color = 0x7f1300ed;

    public static final int pattern_right_color = 0x7f1300ee;

    public static final int privacy = 0x7f1300ef;

    public static final int rate_us = 0x7f1300f0;

    public static final int rationale_message = 0x7f1300f1;

    public static final int rationale_title = 0x7f1300f2;

    public static final int share_app = 0x7f1300fb;

    public static final int thank_you = 0x7f130100;

    public static final int user_consent = 0x7f130101;

    public static final int version_code = 0x7f130102;

    public static final int version_name = 0x7f130103;
  }

  public static final class style {
    private style() {}

    public static final int AppNativeAdAttribution = 0x7f140007;

    public static final int AppThemes = 0x7f140008;

    public static final int FullScreenTheme = 0x7f140113;

    public static final int MyAlertDialogStyle = 0x7f140127;

    public static final int NativeAdRatingBar = 0x7f140128;

    public static final int Theme_PaintMyRoom = 0x7f14027e;

    public static final int Theme_PaintMyRoom_AdAttribution = 0x7f14027f;

    public static final int TransparentBackground = 0x7f1402ec;

    public static final int TransparentBackgroundapss = 0x7f1402ed;

    public static final int TransparentDialog = 0x7f1402ee;

    public static final int customDialogAnimation = 0x7f140456;

    public static final int popupMenuStyle = 0x7f140457;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f160001;
  }
}
