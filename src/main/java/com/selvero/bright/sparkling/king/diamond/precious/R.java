package com.selvero.bright.sparkling.king.diamond.precious;

public final class R {

	public static final class xml {
		public static final int settings_activity = 2131230720;
		public static final int settings_layout = 2131230721;
	}

	public static final class style {
		public static final int Theme_MyPrefs = 2131165184;
	}

	public static final class string {
		public static final int app_name = 2131099648;
		public static final int description = 2131099649;
		public static final int service_name = 2131099650;
		public static final int settings_name = 2131099651;
		public static final int txt07 = 2131099652;
		public static final int txt08 = 2131099653;
		public static final int txt09 = 2131099654;
		public static final int txt10 = 2131099655;
		public static final int txt11 = 2131099656;
		public static final int txt12 = 2131099657;
		public static final int txt13 = 2131099658;
		public static final int txt14 = 2131099659;
		public static final int txt15 = 2131099660;
		public static final int txt16 = 2131099661;
		public static final int txt17 = 2131099662;
		public static final int txt18 = 2131099663;
		public static final int txt19 = 2131099664;
		public static final int txt_about = 2131099665;
		public static final int txt_caller_id = 2131099666;
		public static final int txt_copyright = 2131099667;
		public static final int txt_double_tap_off = 2131099668;
		public static final int txt_double_tap_title = 2131099669;
		public static final int txt_email_click = 2131099670;
		public static final int txt_email_us = 2131099671;
		public static final int txt_lw = 2131099672;
		public static final int txt_main_port = 2131099673;
		public static final int txt_main_port_divider = 2131099674;
		public static final int txt_main_port_sum_off = 2131099675;
		public static final int txt_main_port_sum_on = 2131099676;
		public static final int txt_mute = 2131099677;
		public static final int txt_play = 2131099678;
		public static final int txt_play_all = 2131099679;
		public static final int txt_play_all_about = 2131099680;
		public static final int txt_recom = 2131099681;
		public static final int txt_sound = 2131099682;
		public static final int txt_sound_divider = 2131099683;
		public static final int txt_terms_privacy = 2131099684;
		public static final int txt_visit_click = 2131099685;
		public static final int txt_visit_us = 2131099686;
		public static final int txt_voice = 2131099687;
	}

	public static final class raw {
		public static final int port = 2131034112;
		public static final int port_small = 2131034113;
		public static final int sound = 2131034114;
	}

	public static final class layout {
		public static final int divider_02 = 2130968576;
		public static final int divider_03 = 2130968577;
		public static final int divider_04 = 2130968578;
		public static final int divider_05 = 2130968579;
		public static final int divider_gradient = 2130968580;
		public static final int divider_main_port = 2130968581;
		public static final int divider_play = 2130968582;
		public static final int divider_sound = 2130968583;
		public static final int line_blue = 2130968584;
		public static final int line_lime = 2130968585;
		public static final int line_white = 2130968586;
		public static final int play_all = 2130968587;
		public static final int recommended_01 = 2130968588;
		public static final int recommended_02 = 2130968589;
		public static final int recommended_03 = 2130968590;
		public static final int socmed_01 = 2130968591;
		public static final int socmed_02 = 2130968592;
		public static final int socmed_03 = 2130968593;
		public static final int socmed_04 = 2130968594;
		public static final int socmed_05 = 2130968595;
		public static final int socmed_06 = 2130968596;
		public static final int us_email = 2130968597;
		public static final int us_visit = 2130968598;
	}

	public static final class id {
		public static final int hsv_01 = 2130903040;
		public static final int hsv_02 = 2130903041;
		public static final int hsv_03 = 2130903042;
		public static final int txt_top = 2130903043;
	}

	public static final class drawable {
		public static final int ab_bg_black = 2130837504;
		public static final int action_bar_jacket = 2130837505;
		public static final int action_bar_launcher = 2130837506;
		public static final int full_all = 2130837507;
		public static final int icon_sound_track = 2130837508;
		public static final int icon_thumb = 2130837509;
		public static final int logo_alien = 2130837510;
		public static final int recom_arrow_left = 2130837511;
		public static final int recom_arrow_right = 2130837512;
		public static final int recomm_new_01 = 2130837513;
		public static final int recomm_new_02 = 2130837514;
		public static final int recomm_new_03 = 2130837515;
		public static final int recomm_new_04 = 2130837516;
		public static final int recomm_new_05 = 2130837517;
		public static final int recomm_new_06 = 2130837518;
		public static final int recomm_new_07 = 2130837519;
		public static final int recomm_new_08 = 2130837520;
		public static final int recomm_new_09 = 2130837521;
		public static final int recomm_new_10 = 2130837522;
		public static final int recomm_new_11 = 2130837523;
		public static final int recomm_new_12 = 2130837524;
		public static final int recomm_new_13 = 2130837525;
		public static final int recomm_new_14 = 2130837526;
		public static final int recomm_new_15 = 2130837527;
		public static final int recomm_new_16 = 2130837528;
		public static final int recomm_new_17 = 2130837529;
		public static final int recomm_new_18 = 2130837530;
		public static final int recomm_new_19 = 2130837531;
		public static final int recomm_new_20 = 2130837532;
		public static final int recomm_new_21 = 2130837533;
		public static final int recomm_new_22 = 2130837534;
		public static final int recomm_new_23 = 2130837535;
		public static final int recomm_new_24 = 2130837536;
		public static final int recomm_new_25 = 2130837537;
		public static final int recomm_new_26 = 2130837538;
		public static final int recomm_new_27 = 2130837539;
		public static final int recomm_new_28 = 2130837540;
		public static final int recomm_new_29 = 2130837541;
		public static final int recomm_new_30 = 2130837542;
		public static final int recomm_new_31 = 2130837543;
		public static final int recomm_new_32 = 2130837544;
		public static final int recomm_new_33 = 2130837545;
		public static final int recomm_new_34 = 2130837546;
		public static final int recomm_new_35 = 2130837547;
		public static final int recomm_new_36 = 2130837548;
		public static final int recomm_new_37 = 2130837549;
		public static final int recomm_new_38 = 2130837550;
		public static final int recomm_new_39 = 2130837551;
		public static final int recomm_new_40 = 2130837552;
		public static final int recomm_new_41 = 2130837553;
		public static final int recomm_new_42 = 2130837554;
		public static final int recomm_new_43 = 2130837555;
		public static final int recomm_new_44 = 2130837556;
		public static final int recomm_new_45 = 2130837557;
		public static final int recomm_new_46 = 2130837558;
		public static final int recomm_new_47 = 2130837559;
		public static final int recomm_new_48 = 2130837560;
		public static final int recomm_new_49 = 2130837561;
		public static final int recomm_new_50 = 2130837562;
		public static final int recomm_new_51 = 2130837563;
		public static final int recomm_new_52 = 2130837564;
		public static final int recomm_new_53 = 2130837565;
		public static final int recomm_new_54 = 2130837566;
		public static final int recomm_new_55 = 2130837567;
		public static final int recomm_new_56 = 2130837568;
		public static final int recomm_new_57 = 2130837569;
		public static final int recomm_new_58 = 2130837570;
		public static final int recomm_new_59 = 2130837571;
		public static final int recomm_new_60 = 2130837572;
		public static final int recomm_new_61 = 2130837573;
		public static final int recomm_new_62 = 2130837574;
		public static final int recomm_new_63 = 2130837575;
		public static final int recomm_new_64 = 2130837576;
		public static final int recomm_new_65 = 2130837577;
		public static final int recomm_new_66 = 2130837578;
		public static final int recomm_new_67 = 2130837579;
		public static final int recomm_new_68 = 2130837580;
		public static final int recommended_01 = 2130837581;
		public static final int recommended_02 = 2130837582;
		public static final int recommended_03 = 2130837583;
		public static final int recommended_04 = 2130837584;
		public static final int recommended_05 = 2130837585;
		public static final int recommended_06 = 2130837586;
		public static final int recommended_07 = 2130837587;
		public static final int recommended_08 = 2130837588;
		public static final int recommended_09 = 2130837589;
		public static final int recommended_10 = 2130837590;
		public static final int recommended_11 = 2130837591;
		public static final int recommended_12 = 2130837592;
		public static final int recommended_13 = 2130837593;
		public static final int recommended_14 = 2130837594;
		public static final int recommended_15 = 2130837595;
		public static final int recommended_16 = 2130837596;
		public static final int recommended_17 = 2130837597;
		public static final int recommended_18 = 2130837598;
		public static final int recommended_19 = 2130837599;
		public static final int recommended_20 = 2130837600;
		public static final int recommended_21 = 2130837601;
		public static final int recommended_22 = 2130837602;
		public static final int recommended_23 = 2130837603;
		public static final int recommended_24 = 2130837604;
		public static final int recommended_25 = 2130837605;
		public static final int recommended_26 = 2130837606;
		public static final int recommended_27 = 2130837607;
		public static final int recommended_28 = 2130837608;
		public static final int recommended_29 = 2130837609;
		public static final int recommended_30 = 2130837610;
		public static final int recommended_31 = 2130837611;
		public static final int recommended_32 = 2130837612;
		public static final int recommended_33 = 2130837613;
		public static final int recommended_34 = 2130837614;
		public static final int recommended_35 = 2130837615;
		public static final int recommended_36 = 2130837616;
		public static final int recommended_37 = 2130837617;
		public static final int recommended_38 = 2130837618;
		public static final int recommended_39 = 2130837619;
		public static final int recommended_40 = 2130837620;
		public static final int recommended_41 = 2130837621;
		public static final int recommended_42 = 2130837622;
		public static final int recommended_43 = 2130837623;
		public static final int recommended_44 = 2130837624;
		public static final int recommended_45 = 2130837625;
		public static final int recommended_46 = 2130837626;
		public static final int recommended_47 = 2130837627;
		public static final int recommended_48 = 2130837628;
		public static final int recommended_49 = 2130837629;
		public static final int recommended_50 = 2130837630;
		public static final int recommended_51 = 2130837631;
		public static final int recommended_52 = 2130837632;
		public static final int recommended_53 = 2130837633;
		public static final int recommended_54 = 2130837634;
		public static final int recommended_55 = 2130837635;
		public static final int recommended_56 = 2130837636;
		public static final int recommended_57 = 2130837637;
		public static final int recommended_58 = 2130837638;
		public static final int recommended_59 = 2130837639;
		public static final int recommended_60 = 2130837640;
		public static final int recommended_61 = 2130837641;
		public static final int recommended_62 = 2130837642;
		public static final int recommended_63 = 2130837643;
		public static final int recommended_64 = 2130837644;
		public static final int recommended_65 = 2130837645;
		public static final int recommended_66 = 2130837646;
		public static final int recommended_67 = 2130837647;
		public static final int recommended_68 = 2130837648;
		public static final int recommended_69 = 2130837649;
		public static final int recommended_70 = 2130837650;
		public static final int recommended_71 = 2130837651;
		public static final int recommended_72 = 2130837652;
		public static final int recommended_73 = 2130837653;
		public static final int recommended_74 = 2130837654;
		public static final int social_media_facebook = 2130837655;
		public static final int social_media_google_plus = 2130837656;
		public static final int social_media_instagram = 2130837657;
		public static final int social_media_rate_lw = 2130837658;
		public static final int social_media_twitter = 2130837659;
		public static final int social_media_utube = 2130837660;
		public static final int ss_browser = 2130837661;
		public static final int ss_gmail = 2130837662;
	}

	public static final class color {
		public static final int black = 2130771968;
		public static final int divider_bgd_love1 = 2130771969;
		public static final int divider_bgd_love2 = 2130771970;
		public static final int divider_bgd_love3 = 2130771971;
		public static final int divider_bgd_sky1 = 2130771972;
		public static final int divider_bgd_sky2 = 2130771973;
		public static final int divider_bgd_sky3 = 2130771974;
		public static final int divider_txt = 2130771975;
		public static final int prefs_bg_1 = 2130771976;
		public static final int prefs_bg_2 = 2130771977;
		public static final int prefs_bg_3 = 2130771978;
		public static final int prefs_bg_4 = 2130771979;
		public static final int prefs_txt = 2130771980;
	}

}
