package com.renrenex.imageeditor.photocollage;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bounce = 2130771980;

        private anim() {
        }
    }

    public static final class attr {
        public static final int image_size = 2130968983;
        public static final int reveal_color = 2130969221;
        public static final int seek_default = 2130969237;
        public static final int seek_end = 2130969238;
        public static final int seek_prop_drawable = 2130969239;
        public static final int seek_start = 2130969240;
        public static final int src_active = 2130969269;
        public static final int src_inactive = 2130969270;
        public static final int title_active = 2130969387;
        public static final int title_inactive = 2130969388;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099705;
        public static final int colorAccent = 2131099723;
        public static final int colorPrimary = 2131099724;
        public static final int colorPrimaryDark = 2131099725;
        public static final int gray = 2131099759;
        public static final int grey = 2131099760;
        public static final int grey_bg = 2131099761;
        public static final int info_arrow_color = 2131099764;
        public static final int info_icon_color = 2131099765;
        public static final int info_text_color = 2131099766;
        public static final int no_switch_selected = 2131099805;
        public static final int opacity = 2131099808;
        public static final int theme_backgreen_back = 2131099830;
        public static final int theme_backpink_back = 2131099831;
        public static final int theme_blue_back = 2131099832;
        public static final int theme_blue_dark = 2131099833;
        public static final int theme_blue_light = 2131099834;
        public static final int theme_darkgreen_dark = 2131099835;
        public static final int theme_darkgreen_light = 2131099836;
        public static final int theme_darkpink_dark = 2131099837;
        public static final int theme_darkpink_light = 2131099838;
        public static final int theme_green_back = 2131099839;
        public static final int theme_green_dark = 2131099840;
        public static final int theme_green_light = 2131099841;
        public static final int theme_orage_back = 2131099842;
        public static final int theme_orage_dark = 2131099843;
        public static final int theme_orage_light = 2131099844;
        public static final int theme_pink_back = 2131099845;
        public static final int theme_pink_dark = 2131099846;
        public static final int theme_pink_light = 2131099847;
        public static final int theme_purple_back = 2131099848;
        public static final int theme_purple_dark = 2131099849;
        public static final int theme_purple_light = 2131099850;
        public static final int theme_violate_back = 2131099851;
        public static final int theme_violate_dark = 2131099852;
        public static final int theme_violate_light = 2131099853;
        public static final int theme_yellow_back = 2131099854;
        public static final int theme_yellow_dark = 2131099855;
        public static final int theme_yellow_light = 2131099856;
        public static final int white = 2131099873;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165262;
        public static final int activity_vertical_margin = 2131165263;
        public static final int edit_image_button_padding = 2131165374;
        public static final int edit_image_button_size = 2131165375;
        public static final int edit_image_seekbar_margin = 2131165376;
        public static final int fab_margin = 2131165377;
        public static final int header_layout_height = 2131165383;
        public static final int info_arrow_size = 2131165391;
        public static final int info_icon_size = 2131165392;
        public static final int info_layout_divider_height = 2131165393;
        public static final int info_layout_height = 2131165394;
        public static final int info_text_size_12 = 2131165395;
        public static final int info_text_size_14 = 2131165396;
        public static final int info_text_size_16 = 2131165397;
        public static final int info_text_size_18 = 2131165398;
        public static final int margin_padding_10 = 2131165405;
        public static final int margin_padding_15 = 2131165406;
        public static final int margin_padding_20 = 2131165407;
        public static final int margin_padding_25 = 2131165408;
        public static final int margin_padding_30 = 2131165409;
        public static final int margin_padding_35 = 2131165410;
        public static final int margin_padding_40 = 2131165411;
        public static final int margin_padding_45 = 2131165412;
        public static final int margin_padding_5 = 2131165413;
        public static final int margin_padding_50 = 2131165414;
        public static final int margin_padding_60 = 2131165415;
        public static final int margin_padding_70 = 2131165416;
        public static final int margin_padding_8 = 2131165417;
        public static final int text_12 = 2131165485;
        public static final int text_14 = 2131165486;
        public static final int text_16 = 2131165487;
        public static final int text_18 = 2131165488;
        public static final int text_20 = 2131165489;
        public static final int text_22 = 2131165490;
        public static final int text_24 = 2131165491;
        public static final int text_26 = 2131165492;
        public static final int text_28 = 2131165493;
        public static final int thumbnail_horizontal_padding = 2131165495;
        public static final int thumbnail_horizontal_padding_tab = 2131165496;
        public static final int thumbnail_size = 2131165497;
        public static final int thumbnail_size_tab = 2131165498;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about = 2131230822;
        public static final int adjustment = 2131230823;
        public static final int appbackground = 2131230871;
        public static final int appicon = 2131230872;
        public static final int arrow_right = 2131230953;
        public static final int back = 2131230956;
        public static final int back1 = 2131230957;
        public static final int back10 = 2131230958;
        public static final int back11 = 2131230959;
        public static final int back12 = 2131230960;
        public static final int back13 = 2131230961;
        public static final int back14 = 2131230962;
        public static final int back15 = 2131230963;
        public static final int back16 = 2131230964;
        public static final int back17 = 2131230965;
        public static final int back18 = 2131230966;
        public static final int back19 = 2131230967;
        public static final int back2 = 2131230968;
        public static final int back20 = 2131230969;
        public static final int back3 = 2131230970;
        public static final int back4 = 2131230971;
        public static final int back5 = 2131230972;
        public static final int back6 = 2131230973;
        public static final int back7 = 2131230974;
        public static final int back8 = 2131230975;
        public static final int back9 = 2131230976;
        public static final int background = 2131230977;
        public static final int background_ = 2131230978;
        public static final int background_custom = 2131230979;
        public static final int background_white = 2131230980;
        public static final int backimages = 2131230981;
        public static final int backtoback = 2131230982;
        public static final int borderblue = 2131230983;
        public static final int bordergreen = 2131230984;
        public static final int borderpink = 2131230985;
        public static final int brightness = 2131230986;
        public static final int btn_flip1 = 2131230991;
        public static final int btn_flip2 = 2131230992;
        public static final int btn_rotate = 2131230997;
        public static final int camera = 2131230998;
        public static final int cancel = 2131230999;
        public static final int check = 2131231000;
        public static final int checkmark = 2131231001;
        public static final int circle = 2131231002;
        public static final int circle_1 = 2131231003;
        public static final int circle_2 = 2131231004;
        public static final int circle_3 = 2131231005;
        public static final int circle_4 = 2131231006;
        public static final int circle_5 = 2131231007;
        public static final int circle_6 = 2131231008;
        public static final int circle_7 = 2131231009;
        public static final int circle_8 = 2131231010;
        public static final int circle_9 = 2131231011;
        public static final int collage = 2131231012;
        public static final int collect = 2131231013;
        public static final int color = 2131231014;
        public static final int contrast = 2131231034;
        public static final int contrazz = 2131231035;
        public static final int crop = 2131231036;
        public static final int cut = 2131231037;
        public static final int data = 2131231038;
        public static final int delete = 2131231039;
        public static final int draw = 2131231046;
        public static final int duplicate = 2131231047;
        public static final int editimage = 2131231048;
        public static final int effect = 2131231049;
        public static final int faq = 2131231050;
        public static final int feedback = 2131231051;
        public static final int filter = 2131231052;
        public static final int forward = 2131231054;
        public static final int friend = 2131231055;
        public static final int galllery = 2131231056;
        public static final int hearts = 2131231059;
        public static final int hexagon = 2131231060;
        public static final int ic_auto_fix_white_24dp = 2131231062;
        public static final int ic_brightness_low_grey_600_24dp = 2131231063;
        public static final int ic_brightness_low_white_24dp = 2131231064;
        public static final int ic_brush_grey_600_18dp = 2131231065;
        public static final int ic_close_white_24dp = 2131231067;
        public static final int ic_details_grey_600_24dp = 2131231068;
        public static final int ic_replay_white_24dp = 2131231073;
        public static final int ic_tonality_grey_600_24dp = 2131231074;
        public static final int ic_tonality_white_24dp = 2131231075;
        public static final int ic_undo_grey_600_24dp = 2131231076;
        public static final int icon = 2131231077;
        public static final int img1 = 2131231079;
        public static final int img10 = 2131231080;
        public static final int img10_1 = 2131231081;
        public static final int img10_2 = 2131231082;
        public static final int img10_3 = 2131231083;
        public static final int img10_4 = 2131231084;
        public static final int img10_5 = 2131231085;
        public static final int img10_6 = 2131231086;
        public static final int img10_7 = 2131231087;
        public static final int img10_8 = 2131231088;
        public static final int img10_9 = 2131231089;
        public static final int img11 = 2131231090;
        public static final int img11_1 = 2131231091;
        public static final int img11_2 = 2131231092;
        public static final int img11_3 = 2131231093;
        public static final int img11_4 = 2131231094;
        public static final int img11_5 = 2131231095;
        public static final int img11_6 = 2131231096;
        public static final int img12 = 2131231097;
        public static final int img12_1 = 2131231098;
        public static final int img12_2 = 2131231099;
        public static final int img12_3 = 2131231100;
        public static final int img12_4 = 2131231101;
        public static final int img12_5 = 2131231102;
        public static final int img12_6 = 2131231103;
        public static final int img13 = 2131231104;
        public static final int img13_1 = 2131231105;
        public static final int img13_2 = 2131231106;
        public static final int img13_3 = 2131231107;
        public static final int img13_4 = 2131231108;
        public static final int img13_5 = 2131231109;
        public static final int img13_6 = 2131231110;
        public static final int img14 = 2131231111;
        public static final int img14_1 = 2131231112;
        public static final int img14_2 = 2131231113;
        public static final int img14_3 = 2131231114;
        public static final int img14_4 = 2131231115;
        public static final int img14_5 = 2131231116;
        public static final int img14_6 = 2131231117;
        public static final int img2_1 = 2131231118;
        public static final int img2_2 = 2131231119;
        public static final int img2_3 = 2131231120;
        public static final int img2_4 = 2131231121;
        public static final int img2_5 = 2131231122;
        public static final int img2_6 = 2131231123;
        public static final int img2_7 = 2131231124;
        public static final int img2_9 = 2131231125;
        public static final int img3 = 2131231126;
        public static final int img3_1 = 2131231127;
        public static final int img3_2 = 2131231128;
        public static final int img3_3 = 2131231129;
        public static final int img3_4 = 2131231130;
        public static final int img3_5 = 2131231131;
        public static final int img3_6 = 2131231132;
        public static final int img3_7 = 2131231133;
        public static final int img3_8 = 2131231134;
        public static final int img3_9 = 2131231135;
        public static final int img4 = 2131231136;
        public static final int img4_1 = 2131231137;
        public static final int img4_2 = 2131231138;
        public static final int img4_3 = 2131231139;
        public static final int img4_4 = 2131231140;
        public static final int img4_5 = 2131231141;
        public static final int img4_6 = 2131231142;
        public static final int img4_7 = 2131231143;
        public static final int img4_8 = 2131231144;
        public static final int img4_9 = 2131231145;
        public static final int img5 = 2131231146;
        public static final int img5_1 = 2131231147;
        public static final int img5_2 = 2131231148;
        public static final int img5_3 = 2131231149;
        public static final int img5_4 = 2131231150;
        public static final int img5_5 = 2131231151;
        public static final int img5_6 = 2131231152;
        public static final int img5_7 = 2131231153;
        public static final int img5_8 = 2131231154;
        public static final int img5_9 = 2131231155;
        public static final int img6 = 2131231156;
        public static final int img6_1 = 2131231157;
        public static final int img6_2 = 2131231158;
        public static final int img6_3 = 2131231159;
        public static final int img6_4 = 2131231160;
        public static final int img6_5 = 2131231161;
        public static final int img6_6 = 2131231162;
        public static final int img6_7 = 2131231163;
        public static final int img6_8 = 2131231164;
        public static final int img6_9 = 2131231165;
        public static final int img7 = 2131231166;
        public static final int img7_1 = 2131231167;
        public static final int img7_2 = 2131231168;
        public static final int img7_3 = 2131231169;
        public static final int img7_4 = 2131231170;
        public static final int img7_5 = 2131231171;
        public static final int img7_6 = 2131231172;
        public static final int img7_7 = 2131231173;
        public static final int img7_8 = 2131231174;
        public static final int img7_9 = 2131231175;
        public static final int img8 = 2131231176;
        public static final int img8_1 = 2131231177;
        public static final int img8_2 = 2131231178;
        public static final int img8_3 = 2131231179;
        public static final int img8_4 = 2131231180;
        public static final int img8_5 = 2131231181;
        public static final int img8_6 = 2131231182;
        public static final int img8_7 = 2131231183;
        public static final int img8_8 = 2131231184;
        public static final int img8_9 = 2131231185;
        public static final int img9 = 2131231186;
        public static final int img9_1 = 2131231187;
        public static final int img9_2 = 2131231188;
        public static final int img9_3 = 2131231189;
        public static final int img9_4 = 2131231190;
        public static final int img9_5 = 2131231191;
        public static final int img9_6 = 2131231192;
        public static final int img9_7 = 2131231193;
        public static final int img9_8 = 2131231194;
        public static final int img9_9 = 2131231195;
        public static final int itune = 2131231196;
        public static final int man = 2131231197;
        public static final int moreapps = 2131231198;
        public static final int photo = 2131231216;
        public static final int rectangle = 2131231217;
        public static final int remove = 2131231218;
        public static final int restore = 2131231219;
        public static final int rotaion = 2131231220;
        public static final int sad = 2131231221;
        public static final int saturation = 2131231222;
        public static final int setbackground = 2131231223;
        public static final int settingup = 2131231224;
        public static final int share = 2131231225;
        public static final int slider = 2131231226;
        public static final int smile = 2131231227;
        public static final int splas_screen_xmas = 2131231228;
        public static final int star = 2131231229;
        public static final int text = 2131231230;
        public static final int thumb = 2131231231;
        public static final int thumb_image = 2131231232;
        public static final int triangle = 2131231235;
        public static final int undo = 2131231248;
        public static final int unlock = 2131231249;
        public static final int wall10box = 2131231250;
        public static final int wall11box = 2131231251;
        public static final int wall12box = 2131231252;
        public static final int wall1box = 2131231253;
        public static final int wall2box = 2131231254;
        public static final int wall3box = 2131231255;
        public static final int wall4box = 2131231256;
        public static final int wall5box = 2131231257;
        public static final int wall6box = 2131231258;
        public static final int wall7box = 2131231259;
        public static final int wall8box = 2131231260;
        public static final int wall9box = 2131231261;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_main = 2131361861;
        public static final int activity_shape = 2131361862;
        public static final int ad_app_icon = 2131361863;
        public static final int ad_body = 2131361864;
        public static final int ad_call_to_action = 2131361865;
        public static final int ad_headline = 2131361868;
        public static final int ad_image = 2131361869;
        public static final int ad_layout = 2131361870;
        public static final int ad_media = 2131361871;
        public static final int ad_price = 2131361873;
        public static final int ad_store = 2131361874;
        public static final int ad_view_container = 2131361875;
        public static final int auto_en_button = 2131361939;
        public static final int auto_en_button_saturation = 2131361940;
        public static final int brightness_button = 2131361957;
        public static final int btn_select = 2131361963;
        public static final int btn_undo = 2131361964;
        public static final int card_view = 2131361968;
        public static final int colorSlider = 2131361984;
        public static final int content_create_collage = 2131361990;
        public static final int contrast_button = 2131361992;
        public static final int control_group = 2131361993;
        public static final int crd_background = 2131361996;
        public static final int dialogButtonOK = 2131362015;
        public static final int dlg_back_color_image = 2131362023;
        public static final int dlg_back_image = 2131362024;
        public static final int dlg_camera = 2131362025;
        public static final int dlg_cut_image = 2131362026;
        public static final int dlg_delete_image = 2131362027;
        public static final int dlg_edit_image = 2131362028;
        public static final int dlg_fav = 2131362029;
        public static final int dlg_fav_image = 2131362030;
        public static final int dlg_gallery = 2131362031;
        public static final int edtName = 2131362045;
        public static final int effect_1 = 2131362046;
        public static final int effectsview = 2131362047;
        public static final int effectsview_rotate = 2131362048;
        public static final int effectsviewimage_item = 2131362049;
        public static final int ff_image = 2131362063;
        public static final int ff_round = 2131362064;
        public static final int fl_img_main = 2131362073;
        public static final int grid_view = 2131362082;
        public static final int grid_view_fav = 2131362083;
        public static final int hidden_rcview = 2131362088;
        public static final int horizontalScrollView = 2131362092;
        public static final int hzl_edit = 2131362094;
        public static final int imageview = 2131362112;
        public static final int img1 = 2131362113;
        public static final int img2 = 2131362114;
        public static final int img3 = 2131362115;
        public static final int img4 = 2131362116;
        public static final int img5 = 2131362117;
        public static final int img6 = 2131362118;
        public static final int img7 = 2131362119;
        public static final int img8 = 2131362120;
        public static final int img9 = 2131362121;
        public static final int img_adjustment = 2131362122;
        public static final int img_back_arrow = 2131362123;
        public static final int img_background = 2131362124;
        public static final int img_check = 2131362125;
        public static final int img_crop = 2131362126;
        public static final int img_crop_view = 2131362127;
        public static final int img_delete = 2131362128;
        public static final int img_draw = 2131362129;
        public static final int img_edit = 2131362130;
        public static final int img_effect = 2131362131;
        public static final int img_filter = 2131362132;
        public static final int img_flip1 = 2131362133;
        public static final int img_flip2 = 2131362134;
        public static final int img_grid = 2131362135;
        public static final int img_info = 2131362136;
        public static final int img_plus = 2131362137;
        public static final int img_rotate = 2131362138;
        public static final int img_rotate_view = 2131362139;
        public static final int img_setpager = 2131362140;
        public static final int img_setting = 2131362141;
        public static final int img_shap = 2131362142;
        public static final int img_shape_view = 2131362143;
        public static final int img_share = 2131362144;
        public static final int imgeighth = 2131362145;
        public static final int imgfifth = 2131362146;
        public static final int imgfirst = 2131362147;
        public static final int imgfourth = 2131362148;
        public static final int imgninth = 2131362149;
        public static final int imgsecond = 2131362150;
        public static final int imgseventh = 2131362151;
        public static final int imgsixth = 2131362152;
        public static final int imgthird = 2131362153;
        public static final int layout1 = 2131362168;
        public static final int layout2 = 2131362169;
        public static final int layout3 = 2131362170;
        public static final int layout4 = 2131362171;
        public static final int layout5 = 2131362172;
        public static final int layout6 = 2131362173;
        public static final int ll_1 = 2131362186;
        public static final int ll_2 = 2131362187;
        public static final int ll_3 = 2131362188;
        public static final int ll_4 = 2131362189;
        public static final int ll_5 = 2131362190;
        public static final int ll_6 = 2131362191;
        public static final int ll_7 = 2131362192;
        public static final int ll_8 = 2131362193;
        public static final int ll_9 = 2131362194;
        public static final int ll_adjust = 2131362195;
        public static final int ll_bottom = 2131362196;
        public static final int ll_contact_us = 2131362197;
        public static final int ll_create_collage = 2131362198;
        public static final int ll_delete_fav = 2131362199;
        public static final int ll_dlg_edit_main = 2131362200;
        public static final int ll_dlg_main = 2131362201;
        public static final int ll_editactivity = 2131362202;
        public static final int ll_fav_image = 2131362203;
        public static final int ll_follow_us_on_instagram = 2131362204;
        public static final int ll_follow_us_on_twitter = 2131362205;
        public static final int ll_fragment = 2131362206;
        public static final int ll_fragment_crop = 2131362207;
        public static final int ll_fragment_rotate = 2131362208;
        public static final int ll_freestyle = 2131362209;
        public static final int ll_glview = 2131362210;
        public static final int ll_glview_crop = 2131362211;
        public static final int ll_glview_rotate = 2131362212;
        public static final int ll_header = 2131362213;
        public static final int ll_header_main = 2131362214;
        public static final int ll_header_main_adjust = 2131362215;
        public static final int ll_header_round = 2131362216;
        public static final int ll_header_round_backtoback = 2131362217;
        public static final int ll_header_round_check = 2131362218;
        public static final int ll_header_round_forward = 2131362219;
        public static final int ll_hz_shape = 2131362220;
        public static final int ll_like_us_on_facebook = 2131362221;
        public static final int ll_main_draw = 2131362222;
        public static final int ll_more_app = 2131362223;
        public static final int ll_mycollage = 2131362224;
        public static final int ll_open_mycollage = 2131362225;
        public static final int ll_rate_this_app = 2131362226;
        public static final int ll_rotate = 2131362227;
        public static final int ll_select_fav = 2131362228;
        public static final int ll_setbackground = 2131362229;
        public static final int ll_shape_main = 2131362230;
        public static final int ll_share_app = 2131362231;
        public static final int ll_size = 2131362232;
        public static final int ll_visit_our_website = 2131362233;
        public static final int llspashscreen = 2131362234;
        public static final int medium_rectangle_view_home = 2131362240;
        public static final int native_ad = 2131362253;
        public static final int pager = 2131362291;
        public static final int place_holder_imageview = 2131362301;
        public static final int prop_imageview = 2131362307;
        public static final int rc_filter = 2131362310;
        public static final int recycler_view = 2131362313;
        public static final int reset_button = 2131362314;
        public static final int rlOne = 2131362323;
        public static final int rnd_undo = 2131362324;
        public static final int sample_content_fragment = 2131362326;
        public static final int sample_main_layout = 2131362327;
        public static final int sb_widthof_pointer = 2131362332;
        public static final int seekBar1 = 2131362350;
        public static final int seekbar = 2131362351;
        public static final int seekbar_seeker = 2131362352;
        public static final int signature_pad = 2131362363;
        public static final int testimage = 2131362413;
        public static final int thumbnail = 2131362427;
        public static final int thumbnails = 2131362428;
        public static final int tv_species = 2131362451;
        public static final int txt_app_version = 2131362452;
        public static final int txt_header_name = 2131362453;
        public static final int txt_header_name_adjust = 2131362454;
        public static final int txt_header_title = 2131362455;
        public static final int txt_nodata = 2131362456;
        public static final int txt_privacy = 2131362457;
        public static final int ucrop = 2131362458;
        public static final int vw_collage_frame = 2131362474;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_adjustment = 2131558428;
        public static final int activity_create_collages = 2131558429;
        public static final int activity_crop = 2131558430;
        public static final int activity_draw = 2131558431;
        public static final int activity_edit = 2131558432;
        public static final int activity_effect = 2131558433;
        public static final int activity_favorite__image = 2131558434;
        public static final int activity_filter = 2131558435;
        public static final int activity_freestyle_collages = 2131558436;
        public static final int activity_info = 2131558438;
        public static final int activity_main = 2131558439;
        public static final int activity_my_collages = 2131558440;
        public static final int activity_open_collage = 2131558441;
        public static final int activity_result = 2131558442;
        public static final int activity_rotate = 2131558443;
        public static final int activity_shape = 2131558444;
        public static final int ad_unified = 2131558445;
        public static final int adjust = 2131558446;
        public static final int adview_layout = 2131558448;
        public static final int content_create_collage = 2131558466;
        public static final int d_i_s_c_edit = 2131558468;
        public static final int fragment_media_effects_old = 2131558483;
        public static final int get_image_from = 2131558484;
        public static final int gl_frag = 2131558485;
        public static final int grid_image = 2131558486;
        public static final int header = 2131558487;
        public static final int header_adjust = 2131558488;
        public static final int header_layout = 2131558489;
        public static final int hzv_item = 2131558490;
        public static final int image_edit_popup = 2131558491;
        public static final int image_seekbar_layout = 2131558492;
        public static final int imf_filter_item = 2131558493;
        public static final int imf_layer_drawable = 2131558494;
        public static final int list_thumbnail_item = 2131558497;
        public static final int native_ad_unified_list = 2131558519;
        public static final int pager_item = 2131558527;
        public static final int splash__screen = 2131558532;
        public static final int theme_color = 2131558534;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int icon_contact_us = 2131689473;
        public static final int icon_facebook = 2131689474;
        public static final int icon_instagram = 2131689475;
        public static final int icon_more_apps = 2131689476;
        public static final int icon_rate_app = 2131689477;
        public static final int icon_share_app = 2131689478;
        public static final int icon_twitter = 2131689479;
        public static final int icon_web = 2131689480;
        public static final int info = 2131689481;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int About_US = 2131886080;
        public static final int Contact_US = 2131886081;
        public static final int Contact_from = 2131886082;
        public static final int GOOGLE_Admob_API_KEY = 2131886083;
        public static final int GOOGLE_Admob_BANNERS_KEY = 2131886084;
        public static final int GOOGLE_Admob_INTERSTITIAL_KEY = 2131886085;
        public static final int GOOGLE_Admob_Native_KEY = 2131886086;
        public static final int GOOGLE_Admob_OpenAd_KEY = 2131886087;
        public static final int GOOGLE_Admob_RewardAd_Interstitial_KEY = 2131886088;
        public static final int No_Internet_Connection = 2131886090;
        public static final int Rate_This_App = 2131886093;
        public static final int Share_Andoird = 2131886095;
        public static final int Share_App = 2131886096;
        public static final int Share_App_Body_bottom = 2131886097;
        public static final int Share_App_Body_middle = 2131886098;
        public static final int Share_App_Body_top = 2131886099;
        public static final int Share_App_subject = 2131886100;
        public static final int Share_Application = 2131886101;
        public static final int app_name = 2131886184;
        public static final int auto_enhance_active = 2131886187;
        public static final int auto_enhance_inactive = 2131886188;
        public static final int cmpny_name = 2131886193;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886194;
        public static final int default_web_client_id = 2131886214;
        public static final int feedback_for = 2131886224;
        public static final int file_provider_authorities = 2131886225;
        public static final int firebase_database_url = 2131886226;
        public static final int follow_us_on_instagram = 2131886227;
        public static final int follow_us_on_twitter = 2131886228;
        public static final int format_crop_result_d_d = 2131886229;
        public static final int gcm_defaultSenderId = 2131886230;
        public static final int google_api_key = 2131886231;
        public static final int google_app_id = 2131886232;
        public static final int google_crash_reporting_api_key = 2131886233;
        public static final int google_storage_bucket = 2131886234;
        public static final int icon_name = 2131886236;
        public static final int label_cancel = 2131886238;
        public static final int label_ok = 2131886239;
        public static final int like_us_on_facebook = 2131886240;
        public static final int notification_image_saved = 2131886250;
        public static final int notification_image_saved_click_to_preview = 2131886251;
        public static final int permission_read_storage_rationale = 2131886270;
        public static final int permission_title_rationale = 2131886272;
        public static final int permission_write_storage_rationale = 2131886275;
        public static final int privacy_policy = 2131886276;
        public static final int project_id = 2131886277;
        public static final int str_Cancel = 2131886289;
        public static final int str_Collection = 2131886290;
        public static final int str_Delete = 2131886291;
        public static final int str_Info = 2131886292;
        public static final int str_MoreApps = 2131886293;
        public static final int str_Noimages = 2131886294;
        public static final int str_OK = 2131886295;
        public static final int str_Photo = 2131886296;
        public static final int str_Photos = 2131886297;
        public static final int str_Photosavedcollection = 2131886298;
        public static final int str_Select = 2131886299;
        public static final int str_SelectPhoto = 2131886300;
        public static final int str_Selectedphotodeleted = 2131886301;
        public static final int str_Send = 2131886302;
        public static final int str_Shape = 2131886303;
        public static final int str_adjust = 2131886304;
        public static final int str_crop = 2131886305;
        public static final int str_cropPhoto = 2131886306;
        public static final int str_deleteCollage = 2131886307;
        public static final int str_draw = 2131886308;
        public static final int str_editPhoto = 2131886309;
        public static final int str_effect = 2131886310;
        public static final int str_filter = 2131886311;
        public static final int str_home_createcollage = 2131886312;
        public static final int str_home_freestyle = 2131886313;
        public static final int str_home_mycollage = 2131886314;
        public static final int str_no_Collages = 2131886315;
        public static final int str_rotate = 2131886316;
        public static final int str_save = 2131886317;
        public static final int str_save_album = 2131886318;
        public static final int str_select_color = 2131886319;
        public static final int str_select_frame = 2131886320;
        public static final int str_select_theme = 2131886321;
        public static final int str_settings = 2131886322;
        public static final int title_about = 2131886323;
        public static final int title_activity_adjustment = 2131886324;
        public static final int title_activity_create_collage = 2131886325;
        public static final int title_activity_crop = 2131886326;
        public static final int title_activity_edit = 2131886327;
        public static final int title_activity_effect = 2131886328;
        public static final int title_activity_favorite__image = 2131886329;
        public static final int title_activity_filter = 2131886331;
        public static final int title_activity_main2 = 2131886332;
        public static final int title_activity_my_collages = 2131886334;
        public static final int title_activity_open_collage = 2131886335;
        public static final int title_activity_rotate = 2131886336;
        public static final int title_app_name = 2131886337;
        public static final int title_app_version = 2131886338;
        public static final int title_device_model = 2131886339;
        public static final int title_os_version = 2131886341;
        public static final int version = 2131886349;
        public static final int visit_our_website = 2131886350;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951655;
        public static final int AppTheme_AdAttribution = 2131951656;
        public static final int AppTheme_AppBarOverlay = 2131951657;
        public static final int AppTheme_NoActionBar = 2131951658;
        public static final int AppTheme_PopupOverlay = 2131951659;
        public static final int Theme_Transparent_Oreos = 2131952039;
        public static final int natiAdStyle = 2131952182;
        public static final int textviewStyleNativeADName = 2131952183;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BottomTextImageView_image_size = 0;
        public static final int ImageSeekbar_seek_default = 0;
        public static final int ImageSeekbar_seek_end = 1;
        public static final int ImageSeekbar_seek_prop_drawable = 2;
        public static final int ImageSeekbar_seek_start = 3;
        public static final int ToggleRotateImageView_src_active = 0;
        public static final int ToggleRotateImageView_src_inactive = 1;
        public static final int ToggleRotateImageView_title_active = 2;
        public static final int ToggleRotateImageView_title_inactive = 3;
        public static final int TouchRevealImageView_reveal_color = 0;
        public static final int[] BottomTextImageView = new int[]{R.attr.image_size};
        public static final int[] ImageSeekbar = new int[]{R.attr.seek_default, R.attr.seek_end, R.attr.seek_prop_drawable, R.attr.seek_start};
        public static final int[] ToggleRotateImageView = new int[]{R.attr.src_active, R.attr.src_inactive, R.attr.title_active, R.attr.title_inactive};
        public static final int[] TouchRevealImageView = new int[]{R.attr.reveal_color};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int preference = 2132082691;

        private xml() {
        }
    }
}
