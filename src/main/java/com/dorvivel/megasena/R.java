package com.dorvivel.megasena;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130771996;
        public static final int fade_out = 2130771997;
        public static final int move = 2130772011;
        public static final int slide_in = 2130772019;
        public static final int slide_out = 2130772020;
        public static final int zoom_in1 = 2130772021;
        public static final int zoom_in2 = 2130772022;
        public static final int zoom_in3 = 2130772023;
        public static final int zoom_out = 2130772024;

        private anim() {
        }
    }

    public static final class array {
        public static final int delay_array = 2130903040;
        public static final int language_array = 2130903041;
        public static final int statistics = 2130903042;
        public static final int temp_array = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int colorBorder = 2130968843;
        public static final int colorDisableText = 2130968851;
        public static final int colorMainBackground = 2130968854;
        public static final int colorMainText = 2130968855;
        public static final int colorMap = 2130968856;
        public static final int colorPopupBackground = 2130968881;
        public static final int colorPopupText = 2130968882;
        public static final int colorProgressBar = 2130968891;
        public static final int colorSubText = 2130968898;
        public static final int colorThird = 2130968914;
        public static final int direction = 2130969016;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int blue_0 = 2131099683;
        public static final int blue_100 = 2131099684;
        public static final int blue_200 = 2131099685;
        public static final int blue_500 = 2131099686;
        public static final int blue_700 = 2131099687;
        public static final int blue_900 = 2131099688;
        public static final int cc_black = 2131099707;
        public static final int cc_blue = 2131099708;
        public static final int cc_brown = 2131099709;
        public static final int cc_green = 2131099710;
        public static final int cc_grey = 2131099711;
        public static final int cc_orange = 2131099712;
        public static final int cc_pink = 2131099713;
        public static final int cc_purple = 2131099714;
        public static final int cc_red = 2131099715;
        public static final int cc_yellow = 2131099716;
        public static final int ce_black = 2131099717;
        public static final int ce_blue = 2131099718;
        public static final int ce_brown = 2131099719;
        public static final int ce_green = 2131099720;
        public static final int ce_grey = 2131099721;
        public static final int ce_orange = 2131099722;
        public static final int ce_pink = 2131099723;
        public static final int ce_purple = 2131099724;
        public static final int ce_red = 2131099725;
        public static final int ce_yellow = 2131099726;
        public static final int cs_black = 2131099738;
        public static final int cs_blue = 2131099739;
        public static final int cs_brown = 2131099740;
        public static final int cs_green = 2131099741;
        public static final int cs_grey = 2131099742;
        public static final int cs_orange = 2131099743;
        public static final int cs_pink = 2131099744;
        public static final int cs_purple = 2131099745;
        public static final int cs_red = 2131099746;
        public static final int cs_yellow = 2131099747;
        public static final int gray_100 = 2131099794;
        public static final int gray_200 = 2131099795;
        public static final int gray_500 = 2131099796;
        public static final int gray_700 = 2131099797;
        public static final int gray_800 = 2131099798;
        public static final int gray_900 = 2131099799;
        public static final int green_0 = 2131099800;
        public static final int green_100 = 2131099801;
        public static final int green_200 = 2131099802;
        public static final int green_500 = 2131099803;
        public static final int green_700 = 2131099804;
        public static final int green_900 = 2131099805;
        public static final int ic_launcher_background = 2131099808;
        public static final int ic_save_background = 2131099809;
        public static final int indigo_0 = 2131099810;
        public static final int indigo_100 = 2131099811;
        public static final int indigo_200 = 2131099812;
        public static final int indigo_500 = 2131099813;
        public static final int indigo_900 = 2131099814;
        public static final int launcher_back = 2131099815;
        public static final int launcher_back_color = 2131099816;
        public static final int red_500 = 2131100667;
        public static final int transparent = 2131100682;
        public static final int viewfinder_border = 2131100683;
        public static final int viewfinder_laser = 2131100684;
        public static final int viewfinder_mask = 2131100685;
        public static final int white = 2131100686;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int ball_size = 2131165268;
        public static final int ball_size_s = 2131165269;
        public static final int ball_text_size = 2131165270;
        public static final int ball_text_size_s = 2131165271;
        public static final int fab_margin = 2131165338;
        public static final int nav_header_height = 2131166294;
        public static final int nav_header_vertical_spacing = 2131166295;
        public static final int text_margin = 2131166319;
        public static final int text_menu = 2131166320;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_logo = 2131230842;
        public static final int app_logo_name = 2131230843;
        public static final int app_name = 2131230844;
        public static final int border_all_background = 2131230847;
        public static final int border_all_rank = 2131230848;
        public static final int border_all_transparent = 2131230849;
        public static final int border_button = 2131230850;
        public static final int border_button_select = 2131230851;
        public static final int border_circle = 2131230852;
        public static final int border_circle_black = 2131230853;
        public static final int border_color_back = 2131230854;
        public static final int border_fix_gray = 2131230855;
        public static final int border_line = 2131230856;
        public static final int circle_black = 2131230865;
        public static final int circle_blue = 2131230866;
        public static final int circle_brown = 2131230867;
        public static final int circle_green = 2131230868;
        public static final int circle_grey = 2131230869;
        public static final int circle_orange = 2131230870;
        public static final int circle_pink = 2131230871;
        public static final int circle_purple = 2131230872;
        public static final int circle_red = 2131230873;
        public static final int circle_transparent = 2131230874;
        public static final int circle_yellow = 2131230875;
        public static final int click_effect = 2131230876;
        public static final int color_background = 2131230877;
        public static final int color_background_select = 2131230878;
        public static final int drawer_background = 2131230905;
        public static final int ic_arrow_back = 2131230908;
        public static final int ic_arrow_down = 2131230910;
        public static final int ic_arrow_up = 2131230911;
        public static final int ic_check = 2131230918;
        public static final int ic_create = 2131230921;
        public static final int ic_create_img = 2131230922;
        public static final int ic_current_location = 2131230923;
        public static final int ic_delete_img = 2131230924;
        public static final int ic_download = 2131230925;
        public static final int ic_dropdown = 2131230926;
        public static final int ic_filter = 2131230929;
        public static final int ic_flash_off = 2131230930;
        public static final int ic_flash_on = 2131230931;
        public static final int ic_fold = 2131230932;
        public static final int ic_home = 2131230933;
        public static final int ic_image_scan = 2131230934;
        public static final int ic_manage = 2131230939;
        public static final int ic_map = 2131230940;
        public static final int ic_menu = 2131230941;
        public static final int ic_next = 2131230947;
        public static final int ic_option = 2131230948;
        public static final int ic_previous = 2131230949;
        public static final int ic_qr = 2131230950;
        public static final int ic_save_foreground = 2131230951;
        public static final int ic_save_img = 2131230952;
        public static final int ic_search = 2131230953;
        public static final int ic_sell = 2131230955;
        public static final int ic_sell_first = 2131230956;
        public static final int ic_setting = 2131230957;
        public static final int ic_share = 2131230958;
        public static final int ic_sort_both = 2131230959;
        public static final int ic_sort_down = 2131230960;
        public static final int ic_sort_up = 2131230961;
        public static final int ic_spread = 2131230962;
        public static final int ic_statistics = 2131230963;
        public static final int ic_suggest = 2131230964;
        public static final int ic_sync = 2131230965;
        public static final int ic_undo = 2131230966;
        public static final int ic_win_list = 2131230967;
        public static final int line_default = 2131230969;
        public static final int logo = 2131230970;
        public static final int lucky_bag_1 = 2131230971;
        public static final int lucky_bag_2 = 2131230972;
        public static final int lucky_bag_3 = 2131230973;
        public static final int menu_background = 2131231054;
        public static final int ripple_button = 2131231109;
        public static final int ripple_transparent = 2131231110;
        public static final int selector = 2131231111;
        public static final int selector_button = 2131231112;
        public static final int selector_progress_bar = 2131231113;
        public static final int selector_search = 2131231114;
        public static final int selector_switch_thumb = 2131231115;
        public static final int selector_switch_track = 2131231116;
        public static final int side_nav_bar = 2131231117;
        public static final int spinner_background = 2131231118;
        public static final int splash = 2131231119;
        public static final int splash_test = 2131231120;
        public static final int tab_indicator = 2131231121;
        public static final int tab_indicator_transparent = 2131231122;
        public static final int theme_blue = 2131231124;
        public static final int theme_blue_select = 2131231125;
        public static final int theme_green = 2131231126;
        public static final int theme_green_select = 2131231127;
        public static final int theme_indigo = 2131231128;
        public static final int theme_indigo_select = 2131231129;
        public static final int theme_night = 2131231130;
        public static final int theme_night_select = 2131231131;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adContRecommend = 2131296327;
        public static final int adViewContainer = 2131296328;
        public static final int background = 2131296354;
        public static final int bt_cancel = 2131296372;
        public static final int bt_close = 2131296373;
        public static final int bt_language_apply = 2131296374;
        public static final int bt_ok = 2131296375;
        public static final int bt_select_cancel = 2131296376;
        public static final int bt_select_confirm = 2131296377;
        public static final int btnArrangeSpaceBottom = 2131296378;
        public static final int btnArrangeSpaceCenter = 2131296379;
        public static final int btnArrangeSpaceEnd = 2131296380;
        public static final int btnArrangeSpaceStart = 2131296381;
        public static final int btnCancel = 2131296382;
        public static final int btnOk = 2131296383;
        public static final int cbAutoDelete = 2131296389;
        public static final int cbChoiceMode = 2131296390;
        public static final int cbFilter1 = 2131296391;
        public static final int cbFilter10 = 2131296392;
        public static final int cbFilter11 = 2131296393;
        public static final int cbFilter12 = 2131296394;
        public static final int cbFilter2 = 2131296395;
        public static final int cbFilter3 = 2131296396;
        public static final int cbFilter4 = 2131296397;
        public static final int cbFilter5 = 2131296398;
        public static final int cbFilter6 = 2131296399;
        public static final int cbFilter7 = 2131296400;
        public static final int cbFilter8 = 2131296401;
        public static final int cbFilter9 = 2131296402;
        public static final int cbRefresh = 2131296403;
        public static final int cbWinNumDiv = 2131296404;
        public static final int cb_all_chk = 2131296405;
        public static final int cb_carried = 2131296406;
        public static final int cb_manual_create = 2131296407;
        public static final int cb_manual_filter = 2131296408;
        public static final int cb_manual_home = 2131296409;
        public static final int cb_manual_manage = 2131296410;
        public static final int cb_pop_confirm = 2131296411;
        public static final int cb_recommend = 2131296412;
        public static final int cb_select = 2131296413;
        public static final int content_main = 2131296438;
        public static final int downtoup = 2131296471;
        public static final int drawer_layout = 2131296480;
        public static final int frag_create = 2131296514;
        public static final int frag_home = 2131296515;
        public static final int frag_manage = 2131296516;
        public static final int frag_setting = 2131296517;
        public static final int frag_statistics = 2131296518;
        public static final int frag_win_list = 2131296519;
        public static final int home = 2131296536;
        public static final int imageView = 2131296548;
        public static final int iv_background = 2131296558;
        public static final int iv_bag1 = 2131296559;
        public static final int iv_bag2 = 2131296560;
        public static final int iv_bag3 = 2131296561;
        public static final int iv_blank = 2131296562;
        public static final int iv_block = 2131296563;
        public static final int iv_create = 2131296564;
        public static final int iv_delete = 2131296565;
        public static final int iv_df = 2131296566;
        public static final int iv_downlotofacil = 2131296567;
        public static final int iv_downquina = 2131296568;
        public static final int iv_home = 2131296569;
        public static final int iv_line1 = 2131296570;
        public static final int iv_line2 = 2131296571;
        public static final int iv_line3 = 2131296572;
        public static final int iv_line4 = 2131296573;
        public static final int iv_menu_slide = 2131296574;
        public static final int iv_menu_toggle = 2131296575;
        public static final int iv_next = 2131296576;
        public static final int iv_previous = 2131296577;
        public static final int iv_reload = 2131296578;
        public static final int iv_save = 2131296579;
        public static final int iv_sel_mode = 2131296580;
        public static final int iv_share = 2131296581;
        public static final int iv_share_num = 2131296582;
        public static final int iv_sort_cnt = 2131296583;
        public static final int iv_sort_val = 2131296584;
        public static final int iv_spread = 2131296585;
        public static final int iv_suggest = 2131296586;
        public static final int iv_sync = 2131296587;
        public static final int lefttoright = 2131296594;
        public static final int line = 2131296597;
        public static final int line1 = 2131296598;
        public static final int line10 = 2131296599;
        public static final int line11 = 2131296600;
        public static final int line12 = 2131296601;
        public static final int line13 = 2131296602;
        public static final int line14 = 2131296603;
        public static final int line15 = 2131296604;
        public static final int line16 = 2131296605;
        public static final int line18 = 2131296606;
        public static final int line19 = 2131296607;
        public static final int line2 = 2131296608;
        public static final int line20 = 2131296609;
        public static final int line24 = 2131296610;
        public static final int line25 = 2131296611;
        public static final int line26 = 2131296612;
        public static final int line3 = 2131296613;
        public static final int line4 = 2131296614;
        public static final int line5 = 2131296615;
        public static final int line6 = 2131296616;
        public static final int line7 = 2131296617;
        public static final int line8 = 2131296618;
        public static final int line9 = 2131296619;
        public static final int line_ad = 2131296620;
        public static final int line_bottom = 2131296621;
        public static final int line_top = 2131296622;
        public static final int linearLayout = 2131296624;
        public static final int list = 2131296625;
        public static final int ll_cnt = 2131296628;
        public static final int ll_val = 2131296629;
        public static final int lo_winning_info = 2131296630;
        public static final int manual_layout = 2131296634;
        public static final int menu_tabLayout = 2131296661;
        public static final int nav_create = 2131296700;
        public static final int nav_downlotofacil = 2131296701;
        public static final int nav_downquina = 2131296702;
        public static final int nav_filter = 2131296703;
        public static final int nav_home = 2131296704;
        public static final int nav_manage = 2131296706;
        public static final int nav_setting = 2131296707;
        public static final int nav_share = 2131296708;
        public static final int nav_statistics = 2131296709;
        public static final int nav_suggest = 2131296710;
        public static final int nav_view = 2131296711;
        public static final int nav_win_list = 2131296712;
        public static final int num_layout = 2131296734;
        public static final int pager_content = 2131296764;
        public static final int pb_cnt = 2131296773;
        public static final int pb_loading = 2131296774;
        public static final int pb_loading_next = 2131296775;
        public static final int pb_restart = 2131296776;
        public static final int progress = 2131296783;
        public static final int progressBar = 2131296784;
        public static final int progressText = 2131296785;
        public static final int rb_all_cre = 2131296791;
        public static final int rb_all_delete = 2131296792;
        public static final int rb_lose_delete = 2131296793;
        public static final int rb_row_cre = 2131296794;
        public static final int recommend_layout = 2131296795;
        public static final int rg_auto_delete_div = 2131296800;
        public static final int rg_cre_div = 2131296801;
        public static final int righttoleft = 2131296806;
        public static final int rv_list = 2131296810;
        public static final int secondaryProgress = 2131296831;
        public static final int select_num_layout = 2131296833;
        public static final int sp_10_1 = 2131296853;
        public static final int sp_10_2 = 2131296854;
        public static final int sp_11_1 = 2131296855;
        public static final int sp_11_2 = 2131296856;
        public static final int sp_12_1 = 2131296857;
        public static final int sp_12_2 = 2131296858;
        public static final int sp_6_1 = 2131296859;
        public static final int sp_6_2 = 2131296860;
        public static final int sp_7_1 = 2131296861;
        public static final int sp_7_2 = 2131296862;
        public static final int sp_8_1 = 2131296863;
        public static final int sp_8_2 = 2131296864;
        public static final int sp_9_1 = 2131296865;
        public static final int sp_9_2 = 2131296866;
        public static final int sp_cnt = 2131296867;
        public static final int sp_cre_cnt = 2131296868;
        public static final int sp_degree = 2131296869;
        public static final int sp_delay_sec = 2131296870;
        public static final int sp_language = 2131296871;
        public static final int sp_statistics = 2131296872;
        public static final int spinner_text = 2131296875;
        public static final int splash_layout = 2131296876;
        public static final int statistics_dialog_layout = 2131296895;
        public static final int swt_filter_on = 2131296901;
        public static final int textView10 = 2131296925;
        public static final int textView11 = 2131296926;
        public static final int textView12 = 2131296927;
        public static final int textView13 = 2131296928;
        public static final int textView14 = 2131296929;
        public static final int textView15 = 2131296930;
        public static final int textView16 = 2131296931;
        public static final int textView17 = 2131296932;
        public static final int textView18 = 2131296933;
        public static final int textView19 = 2131296934;
        public static final int textView2 = 2131296935;
        public static final int textView20 = 2131296936;
        public static final int textView21 = 2131296937;
        public static final int textView22 = 2131296938;
        public static final int textView23 = 2131296939;
        public static final int textView24 = 2131296940;
        public static final int textView25 = 2131296941;
        public static final int textView26 = 2131296942;
        public static final int textView27 = 2131296943;
        public static final int textView28 = 2131296944;
        public static final int textView29 = 2131296945;
        public static final int textView3 = 2131296946;
        public static final int textView30 = 2131296947;
        public static final int textView31 = 2131296948;
        public static final int textView32 = 2131296949;
        public static final int textView33 = 2131296950;
        public static final int textView4 = 2131296951;
        public static final int textView6 = 2131296952;
        public static final int textView7 = 2131296953;
        public static final int textView8 = 2131296954;
        public static final int textView9 = 2131296955;
        public static final int tl_item = 2131296969;
        public static final int tl_item_head = 2131296970;
        public static final int tvArrangeSpaceEnd = 2131296987;
        public static final int tvBlue = 2131296988;
        public static final int tvGreen = 2131296989;
        public static final int tvIndigo = 2131296990;
        public static final int tvMessage = 2131296991;
        public static final int tvNight = 2131296992;
        public static final int tvTheme = 2131296993;
        public static final int tvTitle = 2131296994;
        public static final int tv_1 = 2131296995;
        public static final int tv_2 = 2131296996;
        public static final int tv_3 = 2131296997;
        public static final int tv_add_info = 2131296998;
        public static final int tv_cnt = 2131296999;
        public static final int tv_cre_cnt = 2131297000;
        public static final int tv_cre_div = 2131297001;
        public static final int tv_create = 2131297002;
        public static final int tv_default = 2131297003;
        public static final int tv_degree = 2131297004;
        public static final int tv_degree_head = 2131297005;
        public static final int tv_delay_parenthesis1 = 2131297006;
        public static final int tv_delay_parenthesis2 = 2131297007;
        public static final int tv_delete = 2131297008;
        public static final int tv_description = 2131297009;
        public static final int tv_downlotofacil = 2131297010;
        public static final int tv_downquina = 2131297011;
        public static final int tv_draw_date = 2131297012;
        public static final int tv_drw_no = 2131297013;
        public static final int tv_filter = 2131297014;
        public static final int tv_filter1 = 2131297015;
        public static final int tv_filter2 = 2131297016;
        public static final int tv_fix_num_title = 2131297017;
        public static final int tv_group_info = 2131297018;
        public static final int tv_info_no_data = 2131297019;
        public static final int tv_language = 2131297020;
        public static final int tv_loading = 2131297021;
        public static final int tv_loading_next = 2131297022;
        public static final int tv_manage = 2131297023;
        public static final int tv_manual = 2131297024;
        public static final int tv_num = 2131297025;
        public static final int tv_num1 = 2131297026;
        public static final int tv_num10 = 2131297027;
        public static final int tv_num11 = 2131297028;
        public static final int tv_num12 = 2131297029;
        public static final int tv_num13 = 2131297030;
        public static final int tv_num14 = 2131297031;
        public static final int tv_num15 = 2131297032;
        public static final int tv_num16 = 2131297033;
        public static final int tv_num17 = 2131297034;
        public static final int tv_num18 = 2131297035;
        public static final int tv_num19 = 2131297036;
        public static final int tv_num2 = 2131297037;
        public static final int tv_num20 = 2131297038;
        public static final int tv_num21 = 2131297039;
        public static final int tv_num22 = 2131297040;
        public static final int tv_num23 = 2131297041;
        public static final int tv_num24 = 2131297042;
        public static final int tv_num25 = 2131297043;
        public static final int tv_num26 = 2131297044;
        public static final int tv_num27 = 2131297045;
        public static final int tv_num28 = 2131297046;
        public static final int tv_num29 = 2131297047;
        public static final int tv_num3 = 2131297048;
        public static final int tv_num30 = 2131297049;
        public static final int tv_num31 = 2131297050;
        public static final int tv_num32 = 2131297051;
        public static final int tv_num33 = 2131297052;
        public static final int tv_num34 = 2131297053;
        public static final int tv_num35 = 2131297054;
        public static final int tv_num36 = 2131297055;
        public static final int tv_num37 = 2131297056;
        public static final int tv_num38 = 2131297057;
        public static final int tv_num39 = 2131297058;
        public static final int tv_num4 = 2131297059;
        public static final int tv_num40 = 2131297060;
        public static final int tv_num41 = 2131297061;
        public static final int tv_num42 = 2131297062;
        public static final int tv_num43 = 2131297063;
        public static final int tv_num44 = 2131297064;
        public static final int tv_num45 = 2131297065;
        public static final int tv_num46 = 2131297066;
        public static final int tv_num47 = 2131297067;
        public static final int tv_num48 = 2131297068;
        public static final int tv_num49 = 2131297069;
        public static final int tv_num5 = 2131297070;
        public static final int tv_num50 = 2131297071;
        public static final int tv_num51 = 2131297072;
        public static final int tv_num52 = 2131297073;
        public static final int tv_num53 = 2131297074;
        public static final int tv_num54 = 2131297075;
        public static final int tv_num55 = 2131297076;
        public static final int tv_num56 = 2131297077;
        public static final int tv_num57 = 2131297078;
        public static final int tv_num58 = 2131297079;
        public static final int tv_num59 = 2131297080;
        public static final int tv_num6 = 2131297081;
        public static final int tv_num60 = 2131297082;
        public static final int tv_num7 = 2131297083;
        public static final int tv_num8 = 2131297084;
        public static final int tv_num9 = 2131297085;
        public static final int tv_p1 = 2131297086;
        public static final int tv_p2 = 2131297087;
        public static final int tv_p3 = 2131297088;
        public static final int tv_per = 2131297089;
        public static final int tv_prize1 = 2131297090;
        public static final int tv_prize1_caption = 2131297091;
        public static final int tv_prize2 = 2131297092;
        public static final int tv_prize2_caption = 2131297093;
        public static final int tv_prize3 = 2131297094;
        public static final int tv_prize3_caption = 2131297095;
        public static final int tv_prize_more = 2131297096;
        public static final int tv_rank = 2131297097;
        public static final int tv_re_main = 2131297098;
        public static final int tv_re_sub = 2131297099;
        public static final int tv_reload = 2131297100;
        public static final int tv_restart = 2131297101;
        public static final int tv_save = 2131297102;
        public static final int tv_sel_mode = 2131297103;
        public static final int tv_select_num_title = 2131297104;
        public static final int tv_setting = 2131297105;
        public static final int tv_share = 2131297106;
        public static final int tv_share_num = 2131297107;
        public static final int tv_statistics = 2131297108;
        public static final int tv_statistics_title = 2131297109;
        public static final int tv_suggest = 2131297110;
        public static final int tv_title = 2131297111;
        public static final int tv_val = 2131297112;
        public static final int tv_val_img = 2131297113;
        public static final int tv_win_info = 2131297114;
        public static final int tv_win_list = 2131297115;
        public static final int tv_winning_info = 2131297116;
        public static final int uptodown = 2131297121;
        public static final int v_null = 2131297123;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int content_main = 2131492896;
        public static final int fix_num_dialog = 2131492913;
        public static final int frag_create = 2131492914;
        public static final int frag_filter = 2131492915;
        public static final int frag_home = 2131492916;
        public static final int frag_manage = 2131492917;
        public static final int frag_setting = 2131492918;
        public static final int frag_statistics = 2131492919;
        public static final int frag_win_list = 2131492920;
        public static final int list_item_create = 2131492923;
        public static final int list_item_head_manage = 2131492924;
        public static final int list_item_head_statistics = 2131492925;
        public static final int list_item_manage = 2131492926;
        public static final int list_item_statistics = 2131492927;
        public static final int list_item_statistics_popup = 2131492928;
        public static final int list_item_win_list = 2131492929;
        public static final int manual_dialog = 2131492941;
        public static final int nav_header_main = 2131492988;
        public static final int recommend_dialog = 2131492996;
        public static final int save_dialog = 2131492997;
        public static final int select_num_dialog = 2131493001;
        public static final int spinner_item = 2131493002;
        public static final int splash = 2131493003;
        public static final int statistics_dialog = 2131493005;
        public static final int user_dialog = 2131493007;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int winning_number = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_result = 2131886107;
        public static final int add_info1 = 2131886108;
        public static final int ads_area = 2131886109;
        public static final int all_create = 2131886110;
        public static final int app_down = 2131886112;
        public static final int app_name = 2131886113;
        public static final int app_url = 2131886114;
        public static final int app_url_lotofacil = 2131886115;
        public static final int app_url_quina = 2131886116;
        public static final int apply = 2131886119;
        public static final int auto_all_delete = 2131886120;
        public static final int auto_arrange = 2131886121;
        public static final int auto_delete = 2131886122;
        public static final int auto_lose_delete = 2131886123;
        public static final int beep_sound = 2131886124;
        public static final int bf_draw = 2131886125;
        public static final int blue = 2131886126;
        public static final int cancel = 2131886145;
        public static final int clipboard = 2131886150;
        public static final int close = 2131886151;
        public static final int confirm = 2131886170;
        public static final int confirm_delete = 2131886171;
        public static final int confirm_delete_all = 2131886172;
        public static final int confirm_save = 2131886173;
        public static final int contents = 2131886174;
        public static final int copy = 2131886175;
        public static final int create = 2131886177;
        public static final int create_cnt = 2131886178;
        public static final int create_div = 2131886179;
        public static final int date = 2131886180;
        public static final int degree = 2131886182;
        public static final int delete = 2131886183;
        public static final int delete_all = 2131886184;
        public static final int delete_history = 2131886185;
        public static final int delete_no_select = 2131886186;
        public static final int drop = 2131886188;
        public static final int drw = 2131886189;
        public static final int error_base_data_build = 2131886191;
        public static final int error_base_data_down = 2131886192;
        public static final int error_cur_dong = 2131886193;
        public static final int error_dup_num = 2131886194;
        public static final int error_gugun = 2131886195;
        public static final int error_init_statistics = 2131886197;
        public static final int error_lat_lng = 2131886198;
        public static final int error_max_drwt_info = 2131886199;
        public static final int error_max_drwt_no = 2131886200;
        public static final int error_max_num = 2131886201;
        public static final int error_no_near = 2131886202;
        public static final int error_no_save_data = 2131886203;
        public static final int error_no_save_data_dup = 2131886204;
        public static final int error_no_select = 2131886205;
        public static final int error_num_maximum = 2131886206;
        public static final int error_parse_cur_dong = 2131886207;
        public static final int error_parse_drwt_no = 2131886208;
        public static final int error_parse_gugun = 2131886209;
        public static final int error_parse_max_drwt_no = 2131886210;
        public static final int error_parse_store = 2131886211;
        public static final int error_parse_win_store = 2131886212;
        public static final int error_qr_scan = 2131886213;
        public static final int error_req_drwt_no = 2131886214;
        public static final int error_save = 2131886215;
        public static final int error_store = 2131886216;
        public static final int error_win_store = 2131886217;
        public static final int exit_confirm = 2131886218;
        public static final int fail_save_file = 2131886222;
        public static final int filter = 2131886227;
        public static final int flash = 2131886228;
        public static final int flash_btn = 2131886229;
        public static final int gcm_defaultSenderId = 2131886230;
        public static final int google_api_key = 2131886231;
        public static final int google_app_id = 2131886232;
        public static final int google_crash_reporting_api_key = 2131886233;
        public static final int google_storage_bucket = 2131886234;
        public static final int green = 2131886235;
        public static final int group_info = 2131886236;
        public static final int history = 2131886238;
        public static final int home_degree = 2131886239;
        public static final int home_degree_static = 2131886240;
        public static final int home_draw_date = 2131886241;
        public static final int home_draw_date_static = 2131886242;
        public static final int home_no_prize = 2131886243;
        public static final int home_prize = 2131886244;
        public static final int home_prize1_caption = 2131886245;
        public static final int home_prize2_caption = 2131886246;
        public static final int home_prize3_caption = 2131886247;
        public static final int home_prize_fold_caption = 2131886248;
        public static final int home_prize_more_caption = 2131886249;
        public static final int home_re_main = 2131886250;
        public static final int home_re_sub = 2131886251;
        public static final int home_winning_info = 2131886252;
        public static final int image_scan = 2131886254;
        public static final int image_scan_btn = 2131886255;
        public static final int indigo = 2131886256;
        public static final int info = 2131886257;
        public static final int info_no_data = 2131886258;
        public static final int language = 2131886260;
        public static final int loading = 2131886270;
        public static final int main_win_list = 2131886290;
        public static final int manual_create_0 = 2131886291;
        public static final int manual_create_1 = 2131886292;
        public static final int manual_create_2 = 2131886293;
        public static final int manual_create_3 = 2131886294;
        public static final int manual_filter_0 = 2131886295;
        public static final int manual_filter_1 = 2131886296;
        public static final int manual_home_0 = 2131886297;
        public static final int manual_home_1 = 2131886298;
        public static final int manual_home_2 = 2131886299;
        public static final int manual_home_3 = 2131886300;
        public static final int manual_manage_0 = 2131886301;
        public static final int manual_manage_1 = 2131886302;
        public static final int manual_manage_2 = 2131886303;
        public static final int manual_manage_3 = 2131886304;
        public static final int manual_point = 2131886305;
        public static final int manual_pop_confirm = 2131886306;
        public static final int menu_create = 2131886334;
        public static final int menu_drawer_create = 2131886335;
        public static final int menu_drawer_manage = 2131886336;
        public static final int menu_drawer_win_list = 2131886337;
        public static final int menu_filter = 2131886338;
        public static final int menu_home = 2131886339;
        public static final int menu_manage = 2131886340;
        public static final int menu_setting = 2131886341;
        public static final int menu_statistics = 2131886342;
        public static final int menu_win_list = 2131886343;
        public static final int nav_header_desc = 2131886421;
        public static final int nav_header_subtitle = 2131886422;
        public static final int nav_header_title = 2131886423;
        public static final int navigation_drawer_close = 2131886426;
        public static final int navigation_drawer_open = 2131886427;
        public static final int night = 2131886428;
        public static final int no = 2131886429;
        public static final int no_apply = 2131886430;
        public static final int no_camera = 2131886431;
        public static final int no_excess = 2131886432;
        public static final int no_handle = 2131886433;
        public static final int no_next = 2131886434;
        public static final int no_previous = 2131886435;
        public static final int norm_mode = 2131886436;
        public static final int not_found = 2131886437;
        public static final int null_number = 2131886441;
        public static final int ok = 2131886450;
        public static final int open = 2131886451;
        public static final int part_create = 2131886452;
        public static final int per = 2131886458;
        public static final int project_id = 2131886459;
        public static final int rank = 2131886460;
        public static final int recreate = 2131886461;
        public static final int refresh_button = 2131886462;
        public static final int reload = 2131886463;
        public static final int restart = 2131886464;
        public static final int save = 2131886472;
        public static final int scan = 2131886473;
        public static final int sel_mode = 2131886478;
        public static final int select_num = 2131886479;
        public static final int select_random = 2131886480;
        public static final int setting = 2131886481;
        public static final int share = 2131886482;
        public static final int share_num = 2131886483;
        public static final int share_text = 2131886484;
        public static final int start_scan = 2131886487;
        public static final int str_1 = 2131886489;
        public static final int str_10 = 2131886490;
        public static final int str_100 = 2131886491;
        public static final int str_101 = 2131886492;
        public static final int str_102 = 2131886493;
        public static final int str_103 = 2131886494;
        public static final int str_104 = 2131886495;
        public static final int str_11 = 2131886496;
        public static final int str_12 = 2131886497;
        public static final int str_13 = 2131886498;
        public static final int str_14 = 2131886499;
        public static final int str_15 = 2131886500;
        public static final int str_16 = 2131886501;
        public static final int str_17 = 2131886502;
        public static final int str_19 = 2131886503;
        public static final int str_2 = 2131886504;
        public static final int str_20 = 2131886505;
        public static final int str_21 = 2131886506;
        public static final int str_22 = 2131886507;
        public static final int str_23 = 2131886508;
        public static final int str_24 = 2131886509;
        public static final int str_25 = 2131886510;
        public static final int str_26 = 2131886511;
        public static final int str_27 = 2131886512;
        public static final int str_28 = 2131886513;
        public static final int str_29 = 2131886514;
        public static final int str_3 = 2131886515;
        public static final int str_30 = 2131886516;
        public static final int str_31 = 2131886517;
        public static final int str_32 = 2131886518;
        public static final int str_33 = 2131886519;
        public static final int str_34 = 2131886520;
        public static final int str_35 = 2131886521;
        public static final int str_36 = 2131886522;
        public static final int str_37 = 2131886523;
        public static final int str_38 = 2131886524;
        public static final int str_39 = 2131886525;
        public static final int str_4 = 2131886526;
        public static final int str_40 = 2131886527;
        public static final int str_41 = 2131886528;
        public static final int str_42 = 2131886529;
        public static final int str_43 = 2131886530;
        public static final int str_44 = 2131886531;
        public static final int str_45 = 2131886532;
        public static final int str_46 = 2131886533;
        public static final int str_47 = 2131886534;
        public static final int str_48 = 2131886535;
        public static final int str_5 = 2131886536;
        public static final int str_56 = 2131886537;
        public static final int str_57 = 2131886538;
        public static final int str_58 = 2131886539;
        public static final int str_59 = 2131886540;
        public static final int str_6 = 2131886541;
        public static final int str_60 = 2131886542;
        public static final int str_61 = 2131886543;
        public static final int str_62 = 2131886544;
        public static final int str_63 = 2131886545;
        public static final int str_64 = 2131886546;
        public static final int str_65 = 2131886547;
        public static final int str_66 = 2131886548;
        public static final int str_67 = 2131886549;
        public static final int str_68 = 2131886550;
        public static final int str_69 = 2131886551;
        public static final int str_7 = 2131886552;
        public static final int str_70 = 2131886553;
        public static final int str_71 = 2131886554;
        public static final int str_72 = 2131886555;
        public static final int str_73 = 2131886556;
        public static final int str_74 = 2131886557;
        public static final int str_75 = 2131886558;
        public static final int str_76 = 2131886559;
        public static final int str_77 = 2131886560;
        public static final int str_78 = 2131886561;
        public static final int str_79 = 2131886562;
        public static final int str_8 = 2131886563;
        public static final int str_80 = 2131886564;
        public static final int str_81 = 2131886565;
        public static final int str_82 = 2131886566;
        public static final int str_83 = 2131886567;
        public static final int str_84 = 2131886568;
        public static final int str_85 = 2131886569;
        public static final int str_9 = 2131886570;
        public static final int str_91 = 2131886571;
        public static final int str_92 = 2131886572;
        public static final int str_93 = 2131886573;
        public static final int str_94 = 2131886574;
        public static final int str_95 = 2131886575;
        public static final int str_96 = 2131886576;
        public static final int str_97 = 2131886577;
        public static final int str_98 = 2131886578;
        public static final int str_99 = 2131886579;
        public static final int str_down_lotofacil = 2131886580;
        public static final int str_down_megasena = 2131886581;
        public static final int str_down_quina = 2131886582;
        public static final int success_create = 2131886583;
        public static final int success_delete = 2131886584;
        public static final int success_dup_save = 2131886585;
        public static final int success_save = 2131886586;
        public static final int success_save_drw_no = 2131886587;
        public static final int theme = 2131886588;
        public static final int to_default = 2131886589;
        public static final int type = 2131886590;
        public static final int update_button = 2131886591;
        public static final int update_message = 2131886592;
        public static final int update_title = 2131886593;
        public static final int view_qr = 2131886594;
        public static final int win_info = 2131886596;
        public static final int win_num_div = 2131886597;
        public static final int yes = 2131886598;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_FastQr = 2131952308;
        public static final int Theme_Mountain_Blue = 2131952473;
        public static final int Theme_Mountain_Green = 2131952474;
        public static final int Theme_Mountain_Indigo = 2131952475;
        public static final int Theme_Mountain_LaunchTheme = 2131952476;
        public static final int Theme_Mountain_Night = 2131952477;
        public static final int switch_text = 2131953149;
        public static final int tab_text = 2131953150;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082696;
        public static final int provider_paths = 2132082697;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] verticaltextview = {R.attr.direction};
        public static final int verticaltextview_direction = 0;

        private styleable() {
        }
    }
}
