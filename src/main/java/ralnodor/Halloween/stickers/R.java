package ralnodor.Halloween.stickers;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static final int in_bottom_to_top = 2130771999;
        public static final int menuhide = 2130772012;
        public static final int menushow = 2130772013;
        public static final int out_bottom_to_top = 2130772019;
        public static final int slide_enter = 2130772020;
        public static final int slide_exit = 2130772021;
    }

    public static final class array {

        private array() {}

        public static final int fonts = 2130903042;
    }

    public static final class attr {

        private attr() {}

        public static final int gnt_template_type = 2130969183;
        public static final int native_type = 2130969526;
    }

    public static final class color {

        private color() {}

        public static final int actionBarArrowColor = 2131099675;
        public static final int ad_attribution_background_color = 2131099676;
        public static final int ad_background_color = 2131099677;
        public static final int ad_body_text_color = 2131099678;
        public static final int ad_heading_color = 2131099679;
        public static final int animatedStickerIndicator = 2131099690;
        public static final int bgcolor = 2131099717;
        public static final int black = 2131099718;
        public static final int black_overlay = 2131099719;
        public static final int colorAccent = 2131099738;
        public static final int colorInstall = 2131099739;
        public static final int colorInstallOn = 2131099740;
        public static final int colorPrimary = 2131099741;
        public static final int colorPrimaryDark = 2131099742;
        public static final int color_ad_mark = 2131099743;
        public static final int color_ad_reserve = 2131099744;
        public static final int color_app_gradient_end = 2131099745;
        public static final int color_app_text = 2131099746;
        public static final int color_app_toolbar = 2131099747;
        public static final int color_button_home = 2131099748;
        public static final int color_dialog_ad = 2131099749;
        public static final int color_dialog_ad_progress = 2131099750;
        public static final int color_native_background = 2131099751;
        public static final int color_native_background_line = 2131099752;
        public static final int color_native_button = 2131099753;
        public static final int cream = 2131099765;
        public static final int dark_gray = 2131099766;
        public static final int gnt_ad_green = 2131099813;
        public static final int gnt_blue = 2131099814;
        public static final int gnt_gray = 2131099815;
        public static final int gray_color = 2131099816;
        public static final int hint_foreground_material_dark = 2131099819;
        public static final int hint_foreground_material_light = 2131099820;
        public static final int ic_launcher_background = 2131099821;
        public static final int inactiveAddButtonColor = 2131099822;
        public static final int infoPageBackgroundColor = 2131099823;
        public static final int light_white = 2131099824;
        public static final int materialcolorpicker__black = 2131100424;
        public static final int materialcolorpicker__blue = 2131100425;
        public static final int materialcolorpicker__dialogcolor = 2131100426;
        public static final int materialcolorpicker__dribble = 2131100427;
        public static final int materialcolorpicker__dribbledark = 2131100428;
        public static final int materialcolorpicker__green = 2131100429;
        public static final int materialcolorpicker__grey = 2131100430;
        public static final int materialcolorpicker__lightgrey = 2131100431;
        public static final int materialcolorpicker__red = 2131100432;
        public static final int materialcolorpicker__white = 2131100433;
        public static final int primary_text = 2131100495;
        public static final int primary_text_light = 2131100500;
        public static final int transparent = 2131100515;
        public static final int white = 2131100541;
        public static final int white_transparent_done = 2131100542;
    }

    public static final class dimen {

        private dimen() {}

        public static final int _8dp = 2131165772;
        public static final int activity_horizontal_margin = 2131165926;
        public static final int activity_vertical_margin = 2131165927;
        public static final int applovin_banner_height = 2131165965;
        public static final int bottom_banner_height = 2131165974;
        public static final int corner_radius = 2131165988;
        public static final int dialog_content_bottom_padding = 2131166039;
        public static final int dialog_content_horizontal_padding = 2131166040;
        public static final int dialog_content_top_padding = 2131166041;
        public static final int fab_margin = 2131166044;
        public static final int fading_edge_length = 2131166045;
        public static final int gnt_ad_indicator_bar_height = 2131166049;
        public static final int gnt_ad_indicator_bottom_margin = 2131166050;
        public static final int gnt_ad_indicator_height = 2131166051;
        public static final int gnt_ad_indicator_text_size = 2131166052;
        public static final int gnt_ad_indicator_top_margin = 2131166053;
        public static final int gnt_ad_indicator_width = 2131166054;
        public static final int gnt_default_margin = 2131166055;
        public static final int gnt_media_view_weight = 2131166056;
        public static final int gnt_medium_cta_button_height = 2131166057;
        public static final int gnt_medium_template_bottom_weight = 2131166058;
        public static final int gnt_medium_template_top_weight = 2131166059;
        public static final int gnt_native_icon_size = 2131166060;
        public static final int gnt_no_margin = 2131166061;
        public static final int gnt_no_size = 2131166062;
        public static final int gnt_small_cta_button_height = 2131166063;
        public static final int gnt_text_row_weight = 2131166064;
        public static final int gnt_text_size_large = 2131166065;
        public static final int gnt_text_size_small = 2131166066;
        public static final int item_post_padding_medium = 2131166074;
        public static final int item_post_padding_small = 2131166075;
        public static final int item_vertical_margin = 2131166079;
        public static final int margin_from_tray_to_name = 2131166468;
        public static final int materialcolorpicker__activity_horizontal_margin = 2131166506;
        public static final int materialcolorpicker__activity_vertical_margin = 2131166507;
        public static final int native_ad_layout_size = 2131166706;
        public static final int nav_header_height = 2131166707;
        public static final int nav_header_vertical_spacing = 2131166708;
        public static final int post_primary_font_size = 2131166724;
        public static final int post_secondary_font_size = 2131166725;
        public static final int post_thumbnail_height = 2131166726;
        public static final int post_thumbnail_width = 2131166727;
        public static final int preview_side_margin = 2131166728;
        public static final int radio_padding_medium = 2131166729;
        public static final int radio_padding_small = 2131166730;
        public static final int radio_primary_font_size = 2131166731;
        public static final int radio_secondary_font_size = 2131166732;
        public static final int radio_thumbnail_height = 2131166733;
        public static final int radio_thumbnail_width = 2131166734;
        public static final int sticker_pack_details_image_padding = 2131166735;
        public static final int sticker_pack_details_image_size = 2131166736;
        public static final int sticker_pack_list_item_preview_image_padding = 2131166737;
        public static final int sticker_pack_list_item_preview_image_size = 2131166738;
        public static final int sticker_pack_list_item_row_dot_horizontal_padding = 2131166739;
        public static final int video_primary_font_size = 2131166771;
        public static final int video_secondary_font_size = 2131166772;
        public static final int video_thumbnail_height = 2131166773;
        public static final int video_thumbnail_width = 2131166774;
    }

    public static final class drawable {

        private drawable() {}

        public static final int ad_reward = 2131230850;
        public static final int animated_pack_indicator = 2131230898;
        public static final int background_btn_black = 2131230986;
        public static final int background_size = 2131230987;
        public static final int bg_dialog = 2131230988;
        public static final int bg_home = 2131230989;
        public static final int bg_install = 2131230990;
        public static final int bg_notification = 2131230991;
        public static final int bg_privacy = 2131230992;
        public static final int bg_shadow = 2131230993;
        public static final int blue_thumb_default = 2131230994;
        public static final int blue_thumb_pressed = 2131230995;
        public static final int border_file = 2131230996;
        public static final int btn_ad = 2131230997;
        public static final int btn_blue = 2131230998;
        public static final int btn_blue_normal = 2131230999;
        public static final int btn_blue_pressed = 2131231000;
        public static final int btn_green = 2131231005;
        public static final int btn_green_normal = 2131231006;
        public static final int btn_green_pressed = 2131231007;
        public static final int edit_text_bg = 2131231037;
        public static final int eraser_normal = 2131231038;
        public static final int eraser_seleced = 2131231039;
        public static final int fragment_edit_paint = 2131231040;
        public static final int green_thumb_default = 2131231043;
        public static final int green_thumb_pressed = 2131231044;
        public static final int ic_arrow_back_black = 2131231047;
        public static final int ic_arrow_downward = 2131231050;
        public static final int ic_back = 2131231051;
        public static final int ic_check = 2131231058;
        public static final int ic_close = 2131231061;
        public static final int ic_crop_black = 2131231062;
        public static final int ic_crop_circle = 2131231063;
        public static final int ic_crop_rec = 2131231064;
        public static final int ic_editor = 2131231067;
        public static final int ic_exit = 2131231068;
        public static final int ic_file_upload = 2131231069;
        public static final int ic_filter_vintage = 2131231070;
        public static final int ic_font = 2131231071;
        public static final int ic_format_paint = 2131231072;
        public static final int ic_gg = 2131231073;
        public static final int ic_home_editor = 2131231074;
        public static final int ic_home_stickers = 2131231075;
        public static final int ic_keyboard_arrow_down = 2131231076;
        public static final int ic_keyboard_arrow_up = 2131231077;
        public static final int ic_launcher_background = 2131231079;
        public static final int ic_launcher_foreground = 2131231080;
        public static final int ic_logo = 2131231081;
        public static final int ic_magic_selector = 2131231085;
        public static final int ic_magic_wand = 2131231086;
        public static final int ic_magic_wand_inactive = 2131231087;
        public static final int ic_make_sticker = 2131231088;
        public static final int ic_more_apps = 2131231089;
        public static final int ic_pencil = 2131231095;
        public static final int ic_pencil_inactive = 2131231096;
        public static final int ic_premium = 2131231099;
        public static final int ic_privacy_tip_24 = 2131231100;
        public static final int ic_rate = 2131231101;
        public static final int ic_rotate = 2131231102;
        public static final int ic_round_redo_24px = 2131231103;
        public static final int ic_round_redo_inactive_24px = 2131231104;
        public static final int ic_round_undo_24px = 2131231105;
        public static final int ic_round_undo_inactive_24px = 2131231106;
        public static final int ic_share = 2131231108;
        public static final int ic_stat_onesignal_default = 2131231109;
        public static final int ic_text_fields = 2131231110;
        public static final int ic_whatsapp = 2131231111;
        public static final int ic_zoom = 2131231112;
        public static final int ic_zoom_in = 2131231113;
        public static final int ic_zoom_inactive = 2131231114;
        public static final int image_edit_back = 2131231115;
        public static final int img_link_test = 2131231116;
        public static final int item_tag = 2131231118;
        public static final int item_tags = 2131231119;
        public static final int magic_selector = 2131231131;
        public static final int magnifier_selector = 2131231132;
        public static final int materialcolorpicker__blue_progress = 2131231143;
        public static final int materialcolorpicker__blue_thumb_drawable = 2131231144;
        public static final int materialcolorpicker__color_button = 2131231145;
        public static final int materialcolorpicker__color_button_16 = 2131231146;
        public static final int materialcolorpicker__green_progress = 2131231147;
        public static final int materialcolorpicker__green_thumb_drawable = 2131231148;
        public static final int materialcolorpicker__layout_color_picker = 2131231149;
        public static final int materialcolorpicker__layout_color_picker_old_android = 2131231150;
        public static final int materialcolorpicker__red_thumb_drawable = 2131231151;
        public static final int pencil_selector = 2131231205;
        public static final int red_btn_black = 2131231206;
        public static final int red_progress = 2131231207;
        public static final int red_thumb_default = 2131231208;
        public static final int red_thumb_pressed = 2131231209;
        public static final int redo_selector = 2131231210;
        public static final int round_btn = 2131231211;
        public static final int sp_ad_apps = 2131231212;
        public static final int sp_ad_button = 2131231213;
        public static final int sp_ad_dialog = 2131231214;
        public static final int sp_ad_mark_banner = 2131231215;
        public static final int sp_ad_mark_native = 2131231216;
        public static final int sp_ad_market = 2131231217;
        public static final int sp_ad_progress = 2131231218;
        public static final int sp_ad_redirect = 2131231219;
        public static final int sp_native_bg = 2131231220;
        public static final int sp_native_bg_white = 2131231221;
        public static final int sp_native_button = 2131231222;
        public static final int sp_native_corners = 2131231223;
        public static final int sp_native_shimmer_bg = 2131231224;
        public static final int sp_oval = 2131231225;
        public static final int sp_progress_bg = 2131231226;
        public static final int sp_rectangle = 2131231227;
        public static final int sp_type_home = 2131231228;
        public static final int sticker_3rdparty_add = 2131231229;
        public static final int sticker_3rdparty_added = 2131231230;
        public static final int sticker_3rdparty_email = 2131231231;
        public static final int sticker_3rdparty_info = 2131231232;
        public static final int sticker_3rdparty_license = 2131231233;
        public static final int sticker_3rdparty_privacy = 2131231234;
        public static final int sticker_3rdparty_wa = 2131231235;
        public static final int sticker_3rdparty_web = 2131231236;
        public static final int sticker_delete = 2131231237;
        public static final int sticker_error = 2131231238;
        public static final int sticker_rotate = 2131231239;
        public static final int tray_image = 2131231243;
        public static final int undo_selector = 2131231263;
        public static final int yd_image_tx = 2131231264;
    }

    public static final class font {

        private font() {}

        public static final int child = 2131296256;
        public static final int product_light = 2131296257;
        public static final int product_medium = 2131296258;
        public static final int product_regular = 2131296259;
    }

    public static final class id {

        private id() {}

        public static final int acceptPermission = 2131361808;
        public static final int acceptPrivacy = 2131361809;
        public static final int action_info = 2131361859;
        public static final int adAttribution = 2131361869;
        public static final int adAttributionApplovin = 2131361870;
        public static final int adAttributionGoogle = 2131361871;
        public static final int adAttributionMeta = 2131361872;
        public static final int adView = 2131361873;
        public static final int ad_advertiser = 2131361874;
        public static final int ad_app_icon = 2131361875;
        public static final int ad_body = 2131361876;
        public static final int ad_body_text = 2131361877;
        public static final int ad_call_to_action = 2131361878;
        public static final int ad_choices_container = 2131361879;
        public static final int ad_choices_view = 2131361880;
        public static final int ad_headline = 2131361883;
        public static final int ad_media = 2131361884;
        public static final int ad_native_reserve = 2131361885;
        public static final int ad_notification_view = 2131361886;
        public static final int ad_options_view = 2131361887;
        public static final int ad_reserved = 2131361889;
        public static final int ad_stars = 2131361890;
        public static final int ad_store = 2131361891;
        public static final int ad_unit = 2131361892;
        public static final int addLayout = 2131361895;
        public static final int add_button_on_list = 2131361896;
        public static final int add_to_whatsapp_button = 2131361897;
        public static final int adv_icon = 2131361900;
        public static final int advertiser_textView = 2131361901;
        public static final int already_added_text = 2131361948;
        public static final int applovin_native_ad_container = 2131361957;
        public static final int applovin_native_background = 2131361961;
        public static final int applovin_unit = 2131361976;
        public static final int apply = 2131361977;
        public static final int author = 2131361981;
        public static final int auto_clear_button = 2131361986;
        public static final int back = 2131361988;
        public static final int back_btn = 2131361989;
        public static final int back_to_main = 2131361990;
        public static final int back_to_text = 2131361991;
        public static final int back_to_type = 2131361992;
        public static final int background = 2131361993;
        public static final int banner = 2131361994;
        public static final int banner_flipper = 2131361998;
        public static final int bitmap_image = 2131362005;
        public static final int blueSeekBar = 2131362007;
        public static final int blueToolTip = 2131362008;
        public static final int body = 2131362009;
        public static final int bodyBanner = 2131362010;
        public static final int body_text_view = 2131362011;
        public static final int bottom_gallery = 2131362013;
        public static final int btn_add_sticker = 2131362024;
        public static final int btn_crop = 2131362025;
        public static final int btn_editor = 2131362028;
        public static final int btn_moreApps = 2131362029;
        public static final int btn_paint = 2131362030;
        public static final int btn_rotate = 2131362031;
        public static final int btn_sticker = 2131362032;
        public static final int btn_stickers = 2131362033;
        public static final int btn_text = 2131362034;
        public static final int button_bitmap_item = 2131362037;
        public static final int card_view = 2131362041;
        public static final int card_view_category_item_select = 2131362042;
        public static final int card_view_tag_item_global = 2131362043;
        public static final int check_auto_newline = 2131362053;
        public static final int checked_text_item = 2131362056;
        public static final int close = 2131362063;
        public static final int codHex = 2131362065;
        public static final int colorView = 2131362067;
        public static final int color_panel_more = 2131362068;
        public static final int color_panel_view = 2131362069;
        public static final int constraintLayout = 2131362073;
        public static final int controllers = 2131362079;
        public static final int crop_panel = 2131362086;
        public static final int cta = 2131362087;
        public static final int cta_button = 2131362088;
        public static final int custom_paint_view = 2131362092;
        public static final int deniedPrivacy = 2131362101;
        public static final int divider = 2131362118;
        public static final int done = 2131362119;
        public static final int drawView = 2131362128;
        public static final int drawViewLayout = 2131362129;
        public static final int edit_text_input_email = 2131362138;
        public static final int edit_text_input_license = 2131362139;
        public static final int edit_text_input_name = 2131362140;
        public static final int edit_text_input_privacy = 2131362141;
        public static final int edit_text_input_publisher = 2131362142;
        public static final int edit_text_input_website = 2131362143;
        public static final int endLin = 2131362149;
        public static final int errorTitle = 2131362153;
        public static final int exit = 2131362155;
        public static final int fan_native_ad_container = 2131362167;
        public static final int fl_adplaceholder = 2131362182;
        public static final int flipper = 2131362184;
        public static final int frame_shimmer = 2131362189;
        public static final int gestureView = 2131362192;
        public static final int greenSeekBar = 2131362203;
        public static final int greenToolTip = 2131362204;
        public static final int icon = 2131362218;
        public static final int icon_image_view = 2131362220;
        public static final int imageView1 = 2131362227;
        public static final int image_view_crop_as_circle = 2131362230;
        public static final int image_view_crop_as_rect = 2131362231;
        public static final int image_view_no_crop = 2131362233;
        public static final int image_view_show_more = 2131362234;
        public static final int image_view_tray_image = 2131362238;
        public static final int img = 2131362239;
        public static final int img_reward = 2131362242;
        public static final int item_pack_premium = 2131362254;
        public static final int layout = 2131362260;
        public static final int license_agreement = 2131362268;
        public static final int lin_bg = 2131362270;
        public static final int lin_bg_id = 2131362271;
        public static final int linear_add_text = 2131362275;
        public static final int linear_font = 2131362276;
        public static final int linear_layout_add_to_whatsapp = 2131362277;
        public static final int linear_layout_more = 2131362278;
        public static final int loading = 2131362282;
        public static final int loadingModal = 2131362283;
        public static final int loadingView = 2131362284;
        public static final int lottieAnimation = 2131362285;
        public static final int main_image = 2131362288;
        public static final int manual_clear_button = 2131362289;
        public static final int manual_clear_settings_layout = 2131362290;
        public static final int media_view = 2131362316;
        public static final int moreApps = 2131362328;
        public static final int nativeAd = 2131362357;
        public static final int nativeBody = 2131362358;
        public static final int native_ad_background = 2131362359;
        public static final int native_ad_body = 2131362360;
        public static final int native_ad_call_to_action = 2131362361;
        public static final int native_ad_container = 2131362362;
        public static final int native_ad_icon = 2131362363;
        public static final int native_ad_media = 2131362364;
        public static final int native_ad_social_context = 2131362365;
        public static final int native_ad_sponsored_label = 2131362366;
        public static final int native_ad_template = 2131362367;
        public static final int native_ad_title = 2131362368;
        public static final int native_ad_view = 2131362369;
        public static final int native_icon_view = 2131362374;
        public static final int okColorButton = 2131362398;
        public static final int packLoading = 2131362425;
        public static final int pack_name = 2131362426;
        public static final int pack_size = 2131362427;
        public static final int paint_color_list = 2131362429;
        public static final int paint_eraser = 2131362430;
        public static final int paint_thumb = 2131362431;
        public static final int primary = 2131362447;
        public static final int privacyBody = 2131362448;
        public static final int privacy_describe_1 = 2131362449;
        public static final int privacy_describe_2 = 2131362450;
        public static final int privacy_policy = 2131362451;
        public static final int promoteBanner = 2131362454;
        public static final int promoteViews = 2131362455;
        public static final int rate = 2131362458;
        public static final int rating_bar = 2131362459;
        public static final int ratio_list_group = 2131362461;
        public static final int reconnect = 2131362462;
        public static final int recycle_view_fonts = 2131362464;
        public static final int recycle_view_selected_category = 2131362465;
        public static final int recycle_view_tags_items = 2131362466;
        public static final int recyclerView = 2131362467;
        public static final int redSeekBar = 2131362470;
        public static final int redToolTip = 2131362471;
        public static final int redo = 2131362472;
        public static final int redo_btn = 2131362473;
        public static final int redo_uodo_panel = 2131362474;
        public static final int relative_layout_add_sticker = 2131362476;
        public static final int relative_layout_add_to_whatsapp = 2131362477;
        public static final int relative_layout_crop_as_circle = 2131362478;
        public static final int relative_layout_crop_as_rect = 2131362479;
        public static final int relative_layout_item_imge = 2131362480;
        public static final int relative_layout_no_crop = 2131362481;
        public static final int relative_layout_select = 2131362482;
        public static final int relative_layout_upload_pack = 2131362483;
        public static final int rotate_bar = 2131362498;
        public static final int rotate_panel = 2131362499;
        public static final int save_btn = 2131362503;
        public static final int secondary = 2131362525;
        public static final int send_email = 2131362529;
        public static final int share = 2131362530;
        public static final int shimmerBanner = 2131362533;
        public static final int shimmerNative = 2131362534;
        public static final int skipPermission = 2131362543;
        public static final int star_rating = 2131362565;
        public static final int sticker_details_expanded_sticker = 2131362576;
        public static final int sticker_list = 2131362577;
        public static final int sticker_pack_animation_indicator = 2131362578;
        public static final int sticker_pack_details_tap_to_preview = 2131362579;
        public static final int sticker_pack_filesize = 2131362580;
        public static final int sticker_pack_info = 2131362581;
        public static final int sticker_pack_list = 2131362582;
        public static final int sticker_pack_list_item_dot = 2131362583;
        public static final int sticker_pack_list_item_image = 2131362584;
        public static final int sticker_pack_publisher = 2131362585;
        public static final int sticker_pack_title = 2131362586;
        public static final int sticker_packs_list_item_image_list = 2131362587;
        public static final int sticker_panel = 2131362588;
        public static final int sticker_preview = 2131362589;
        public static final int sticker_store_row_container = 2131362590;
        public static final int stickers_list = 2131362591;
        public static final int stickers_type_list = 2131362592;
        public static final int stoke_width_seekbar = 2131362593;
        public static final int strokeBar = 2131362596;
        public static final int text = 2131362615;
        public static final int textView = 2131362622;
        public static final int text_attribution = 2131362623;
        public static final int text_color = 2131362624;
        public static final int text_font = 2131362625;
        public static final int text_input = 2131362626;
        public static final int text_input_layout_email = 2131362629;
        public static final int text_input_layout_license = 2131362630;
        public static final int text_input_layout_name = 2131362631;
        public static final int text_input_layout_privacy = 2131362632;
        public static final int text_input_layout_publisher = 2131362633;
        public static final int text_input_layout_website = 2131362634;
        public static final int text_sticker_panel = 2131362636;
        public static final int text_view_item_category_item_select = 2131362638;
        public static final int text_view_item_tag_item = 2131362639;
        public static final int title = 2131362650;
        public static final int titleAppsId = 2131362651;
        public static final int title_text_view = 2131362654;
        public static final int toolbar = 2131362656;
        public static final int toolbar_title = 2131362659;
        public static final int tray_icon = 2131362674;
        public static final int tray_image = 2131362675;
        public static final int tryAgain = 2131362677;
        public static final int tv_add_sticker = 2131362678;
        public static final int undo = 2131362686;
        public static final int uodo_btn = 2131362689;
        public static final int update = 2131362691;
        public static final int viewPagerMain = 2131362696;
        public static final int view_webpage = 2131362704;
        public static final int work_space = 2131362714;
        public static final int zoom_button = 2131362725;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_editor = 2131558429;
        public static final int activity_image_edit = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_permission_notification = 2131558432;
        public static final int activity_splash = 2131558435;
        public static final int activity_sticker_pack_details = 2131558436;
        public static final int activity_sticker_pack_info = 2131558437;
        public static final int activity_sticker_pack_list = 2131558438;
        public static final int activity_terms = 2131558439;
        public static final int activity_update = 2131558440;
        public static final int activity_upload = 2131558441;
        public static final int ad_attribution_layout = 2131558442;
        public static final int ad_unified = 2131558443;
        public static final int crop_mode_dialog = 2131558462;
        public static final int dialog_ad = 2131558480;
        public static final int fragment_edit_image_add_text = 2131558482;
        public static final int fragment_edit_image_crop = 2131558483;
        public static final int fragment_edit_image_main_menu = 2131558484;
        public static final int fragment_edit_image_rotate = 2131558485;
        public static final int fragment_edit_image_sticker_type = 2131558486;
        public static final int fragment_edit_paint = 2131558487;
        public static final int gnt_medium_admob = 2131558488;
        public static final int gnt_medium_applovin = 2131558489;
        public static final int gnt_medium_fan = 2131558490;
        public static final int item_admob_native_ads = 2131558494;
        public static final int item_bitmap = 2131558495;
        public static final int item_category_select = 2131558496;
        public static final int item_facebook_ads = 2131558497;
        public static final int item_native_banner_ad_layout = 2131558498;
        public static final int item_tag = 2131558499;
        public static final int item_tags = 2131558500;
        public static final int items_banner_promote = 2131558501;
        public static final int materialcolorpicker__layout_color_picker = 2131558521;
        public static final int materialcolorpicker__layout_color_picker_old_android = 2131558522;
        public static final int native_ad_layout = 2131558574;
        public static final int native_ad_layout_1 = 2131558575;
        public static final int native_facebook_ad_unit = 2131558576;
        public static final int rate_app = 2131558586;
        public static final int recycler_view_item = 2131558587;
        public static final int shimmer_banner = 2131558592;
        public static final int shimmer_native = 2131558593;
        public static final int sticker_add_myself = 2131558594;
        public static final int sticker_image_item = 2131558595;
        public static final int sticker_link_view_pager = 2131558596;
        public static final int sticker_packs_list_image_item = 2131558597;
        public static final int sticker_packs_list_item = 2131558598;
        public static final int view_color_more_panel = 2131558607;
        public static final int view_color_panel = 2131558608;
        public static final int view_set_stoke_width = 2131558609;
        public static final int view_sticker_item = 2131558610;
        public static final int view_sticker_type_item = 2131558611;
    }

    public static final class menu {

        private menu() {}

        public static final int toolbar = 2131689475;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;
    }

    public static final class plurals {

        private plurals() {}

        public static final int title_activity_sticker_packs_list = 2131820547;
    }

    public static final class raw {

        private raw() {}

        public static final int loading = 2131886086;
    }

    public static final class string {

        private string() {}

        public static final int add_button_content_description = 2131951644;
        public static final int add_pack_fail_prompt_update_play_link = 2131951645;
        public static final int add_pack_fail_prompt_update_whatsapp = 2131951646;
        public static final int add_to_whatsapp = 2131951647;
        public static final int admob_native_between = 2131951648;
        public static final int admob_native_type = 2131951649;
        public static final int app_name = 2131951706;
        public static final int apply = 2131951719;
        public static final int asset_statements = 2131951720;
        public static final int auto_newline = 2131951721;
        public static final int beauty = 2131951722;
        public static final int cancel = 2131951737;
        public static final int cannot_find_play_store = 2131951738;
        public static final int choose_app_share = 2131951742;
        public static final int confirm = 2131951762;
        public static final int create_pack = 2131951764;
        public static final int crop_as_circle = 2131951765;
        public static final int crop_as_rec = 2131951766;
        public static final int details_pack_already_added = 2131951767;
        public static final int dot = 2131951770;
        public static final int download_pack_from = 2131951771;
        public static final int edit_my_profile = 2131951772;
        public static final int error_message = 2131951775;
        public static final int error_server = 2131951776;
        public static final int exit_without_save = 2131951777;
        public static final int handing = 2131951785;
        public static final int hint_license = 2131951787;
        public static final int hint_pack_email = 2131951788;
        public static final int hint_pack_name = 2131951789;
        public static final int hint_pack_website = 2131951790;
        public static final int hint_privacy = 2131951791;
        public static final int hint_publisher = 2131951792;
        public static final int home_description = 2131951793;
        public static final int home_title = 2131951794;
        public static final int id_admob_app = 2131951796;
        public static final int info_pack = 2131951798;
        public static final int info_screen_tray_icon = 2131951799;
        public static final int info_send_email_to_prompt = 2131951800;
        public static final int input_hint = 2131951801;
        public static final int interstitial_clicks = 2131951802;
        public static final int ironsource_app_id = 2131951803;
        public static final int lib_ad = 2131951805;
        public static final int lib_reserved_ad = 2131951806;
        public static final int license_agreement = 2131951807;
        public static final int loading = 2131951808;
        public static final int login_gg_text = 2131951813;
        public static final int make_your_sticker = 2131951830;
        public static final int materialcolorpicker__app_name = 2131951853;
        public static final int materialcolorpicker__btnSelectColor = 2131951854;
        public static final int materialcolorpicker__descLib = 2131951855;
        public static final int materialcolorpicker__errHex = 2131951856;
        public static final int materialcolorpicker__inputColor = 2131951857;
        public static final int menu_exit = 2131951858;
        public static final int menu_more_app = 2131951859;
        public static final int menu_rateapp = 2131951860;
        public static final int message_logout = 2131951861;
        public static final int more = 2131951862;
        public static final int more_info_button = 2131951863;
        public static final int name_short = 2131951933;
        public static final int no_choose = 2131951937;
        public static final int no_crop = 2131951938;
        public static final int operation_progress = 2131951952;
        public static final int pack_upload_success = 2131951953;
        public static final int permission_notification_description = 2131951962;
        public static final int permission_notification_title = 2131951963;
        public static final int premuim_pack = 2131951964;
        public static final int privacy_accept = 2131951965;
        public static final int privacy_describe_1 = 2131951966;
        public static final int privacy_describe_2 = 2131951967;
        public static final int privacy_policy = 2131951968;
        public static final int privacy_policy_link = 2131951969;
        public static final int privacy_title = 2131951970;
        public static final int publisher_id = 2131951971;
        public static final int publisher_short = 2131951972;
        public static final int save = 2131951980;
        public static final int save_error = 2131951981;
        public static final int saving_image = 2131951982;
        public static final int send_email = 2131951987;
        public static final int share_app = 2131951988;
        public static final int smooth = 2131951991;
        public static final int sticker_number_required = 2131951993;
        public static final int sticker_number_required_min = 2131951994;
        public static final int sticker_pack_animation_indicator = 2131951995;
        public static final int sticker_pack_details_tap_to_preview = 2131951996;
        public static final int title_activity_sticker_pack_details_multiple_pack = 2131951998;
        public static final int title_activity_sticker_pack_info = 2131951999;
        public static final int title_validation_error = 2131952001;
        public static final int tray_image_content_description = 2131952002;
        public static final int tray_image_required = 2131952003;
        public static final int txt_ad = 2131952004;
        public static final int txt_advertiser = 2131952005;
        public static final int upload_pack = 2131952014;
        public static final int view_webpage = 2131952015;
        public static final int white_skin = 2131952017;
    }

    public static final class style {

        private style() {}

        public static final int ActionBar = 2132017155;
        public static final int ActionBar_TitleTextStyle = 2132017156;
        public static final int AdAttribution = 2132017157;
        public static final int AppTheme = 2132017202;
        public static final int AppTheme_ActionBar = 2132017203;
        public static final int AppTheme_AdAttribution = 2132017204;
        public static final int AppTheme_NoActionBar = 2132017206;
        public static final int InfoButtonStyle = 2132017489;
        public static final int MyApp_ActionBarTheme = 2132017511;
        public static final int StickerPreviewButtonText = 2132017606;
        public static final int TextStyle = 2132017727;
        public static final int dialog = 2132018360;
        public static final int popwin_anim_style = 2132018361;
        public static final int sticker_packs_list_item_author_style = 2132018362;
        public static final int textview_login = 2132018363;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] TemplateView = new int[] {
            2130969183
        };
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] TemplateVieww = new int[] {
            2130969526
        };
        public static final int TemplateVieww_native_type = 0;
    }

    public static final class xml {

        private xml() {}

        public static final int network_security_config = 2132148227;
    }
}
