/*
 * Holds named int constants sorted into eleven nested static classes (anim, array, attr, color,
 * dimen, drawable, id, layout, menu, string and style), so callers write a qualified name such as
 * R2.drawable.splash instead of a raw hex number. Nothing here runs: there are no methods, no
 * changing state and no call order, and the outer class serves only as a namespace. Within any one
 * nested class every value shares the same upper four hex digits, and one simple name can appear
 * in several nested classes with different values.
 */
package com.cn7782.jdwxdq.android;

/**
 * Every field below is static final and set from a literal, which makes it a compile-time constant
 * that javac copies into each class that reads it. A class that reads R2.drawable.splash therefore
 * holds 0x7f02006b itself, and editing the number here reaches that class only when it is compiled
 * again. The same rule lets these names serve as switch case labels and as annotation values.
 * Being final, R2 cannot be subclassed, though Java still gives it an implicit public no-argument
 * constructor; an instance adds nothing, since all its members are static.
 */
public final class R2 {
    /**
     * Six constants whose values run without gaps from 0x7f040000 to 0x7f040005 in the order they
     * are declared, so loading is the lowest and umeng_socialize_slide_out_from_bottom the
     * highest. A value added here that equals an existing one would still compile, but a switch
     * naming both as case labels would not, since javac rejects duplicate labels.
     */
    public static final class anim {
        /**
         * R2.anim.loading (0x7f040000) and R2.string.loading (0x7f09000f) share a simple name but
         * are separate fields with different values; only the enclosing nested class decides which
         * one a reference gets.
         */
        public static final int loading = 0x7f040000;
        public static final int loading_animation = 0x7f040001;
        public static final int umeng_socialize_fade_in = 0x7f040002;
        public static final int umeng_socialize_fade_out = 0x7f040003;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040004;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040005;
    }
    /**
     * Six constants from 0x7f050000 to 0x7f050005, declared in name order with the two uppercase
     * UM names first, because uppercase letters sort before lowercase ones. The values do not
     * follow that order, so a name's position in this list says nothing about its number.
     */
    public static final class array {
        public static final int UMageList=0x7f050004;
        public static final int UMgenderList=0x7f050005;
        public static final int computerwx_searchkey_array=0x7f050001;
        /**
         * Declared fourth in this group, yet it holds the group's lowest value, 0x7f050000, while
         * UMageList, declared first, holds 0x7f050004.
         */
        public static final int jdwx_searchkey_array=0x7f050000;
        public static final int phonewx_searchkey_array=0x7f050002;
        public static final int searchtype_array=0x7f050003;
    }
    /**
     * The class has no members, so a reference such as R2.attr.something fails to compile. The
     * nested type itself still exists, so R2.attr can be named as a type.
     */
    public static final class attr {
    }
    /**
     * Twelve constants spanning 0x7f060000 to 0x7f06000b, declared in name order while their
     * values follow a different order. For example, white is declared last but holds the lowest
     * value, 0x7f060000, and the actionbar entries, declared first, hold the highest six,
     * 0x7f060006 through 0x7f06000b.
     */
    public static final class color {
        /**
         * Both start and end pairs sit next to each other in value: actionbar_background_start is
         * 0x7f060008 and actionbar_background_end is 0x7f060009, and the pressed pair follows at
         * 0x7f06000a and 0x7f06000b, even though the declarations list end before start.
         */
        public static final int actionbar_background_end=0x7f060009;
        public static final int actionbar_background_item_pressed_end=0x7f06000b;
        public static final int actionbar_background_item_pressed_start=0x7f06000a;
        public static final int actionbar_background_start=0x7f060008;
        public static final int actionbar_separator=0x7f060006;
        public static final int actionbar_title=0x7f060007;
        public static final int black = 0x7f060001;
        public static final int gray=0x7f060004;
        public static final int main_bg=0x7f060003;
        /**
         * R2.color.red (0x7f060005) and R2.drawable.red (0x7f020062) are two separate constants; a
         * call that takes one int cannot tell them apart by type, so passing the wrong one still
         * compiles and just carries the other number.
         */
        public static final int red=0x7f060005;
        public static final int text_color=0x7f060002;
        public static final int white=0x7f060000;
    }
    /**
     * Five constants whose values rise by one in declaration order, from 0x7f070000 for
     * actionbar_height to 0x7f070004 for activity_vertical_margin.
     */
    public static final class dimen {
        public static final int actionbar_height=0x7f070000;
        public static final int actionbar_item_height=0x7f070001;
        public static final int actionbar_item_width=0x7f070002;
        public static final int activity_horizontal_margin=0x7f070003;
        public static final int activity_vertical_margin=0x7f070004;
    }
    /**
     * One hundred eighty-five constants running without gaps from 0x7f020000 to 0x7f0200b8. Here
     * the values rise by one in the order the names sort as plain strings, character by character,
     * rather than by any numeric part inside a name. Adding a name in the middle of that order
     * does not shift the existing numbers, because each field keeps the literal written beside it.
     */
    public static final class drawable {
        /**
         * As a decimal int, 0x7f020000 is 2130706432 + 131072 = 2130837504, which is what
         * Integer.toString prints; Integer.toHexString gives back 7f020000. Every literal in this
         * file begins 0x7f, so every value stays below 0x80000000 and is positive as an int.
         */
        public static final int actionbar_back_indicator=0x7f020000;
        public static final int actionbar_background=0x7f020001;
        public static final int actionbar_btn=0x7f020002;
        public static final int actionbar_btn_normal=0x7f020003;
        public static final int actionbar_btn_pressed=0x7f020004;
        public static final int actionbar_compat_button=0x7f020005;
        public static final int addr_bg=0x7f020006;
        public static final int background=0x7f020007;
        public static final int background2=0x7f020008;
        public static final int bad_review=0x7f020009;
        public static final int box_bg=0x7f02000a;
        public static final int btn_bg_pressed=0x7f02000b;
        public static final int btn_bg_selected=0x7f02000c;
        public static final int btn_return=0x7f02000d;
        public static final int btn_return_focused=0x7f02000e;
        public static final int btn_return_normal=0x7f02000f;
        public static final int btn_return_press=0x7f020010;
        public static final int btn_return_pressed=0x7f020011;
        public static final int btn_right=0x7f020012;
        public static final int btn_right_focused=0x7f020013;
        public static final int btn_right_normal=0x7f020014;
        public static final int btn_right_pressed=0x7f020015;
        public static final int call_btn_bg=0x7f020016;
        public static final int close=0x7f020017;
        public static final int collection=0x7f020018;
        public static final int collection_a=0x7f020019;
        public static final int common_inputbox_bg=0x7f02001a;
        public static final int common_inputbox_bg_normal=0x7f02001b;
        public static final int common_inputbox_bg_pressed=0x7f02001c;
        public static final int default_review=0x7f02001d;
        public static final int delete=0x7f02001e;
        public static final int driver_walk_bg=0x7f02001f;
        public static final int gou=0x7f020020;
        public static final int grey=0x7f020021;
        public static final int grey2=0x7f020022;
        public static final int header_bg=0x7f020023;
        /**
         * The name ic_launcher (0x7f020024) comes before icon_about (0x7f020025) because, after
         * the shared ic, the character '_' sorts before 'o'.
         */
        public static final int ic_launcher=0x7f020024;
        public static final int icon_about=0x7f020025;
        public static final int icon_back=0x7f020026;
        public static final int icon_edit=0x7f020027;
        public static final int icon_feedback=0x7f020028;
        public static final int icon_ie=0x7f020029;
        public static final int icon_list=0x7f02002a;
        public static final int icon_location=0x7f02002b;
        public static final int icon_map=0x7f02002c;
        public static final int icon_ok=0x7f02002d;
        public static final int icon_phone=0x7f02002e;
        public static final int icon_search=0x7f02002f;
        public static final int icon_share=0x7f020030;
        public static final int icon_slide=0x7f020031;
        public static final int icon_small_phone=0x7f020032;
        public static final int icon_version=0x7f020033;
        /**
         * The twenty-one numbered images take 0x7f020034 through 0x7f020048. Their two-digit
         * numbering keeps string order equal to numeric order, so image01 is lowest and image21
         * highest.
         */
        public static final int image01=0x7f020034;
        public static final int image02=0x7f020035;
        public static final int image03=0x7f020036;
        public static final int image04=0x7f020037;
        public static final int image05=0x7f020038;
        public static final int image06=0x7f020039;
        public static final int image07=0x7f02003a;
        public static final int image08=0x7f02003b;
        public static final int image09=0x7f02003c;
        public static final int image10=0x7f02003d;
        public static final int image11=0x7f02003e;
        public static final int image12=0x7f02003f;
        public static final int image13=0x7f020040;
        public static final int image14=0x7f020041;
        public static final int image15=0x7f020042;
        public static final int image16=0x7f020043;
        public static final int image17=0x7f020044;
        public static final int image18=0x7f020045;
        public static final int image19=0x7f020046;
        public static final int image20=0x7f020047;
        public static final int image21=0x7f020048;
        /**
         * image_none gets 0x7f020049, right after image21 at 0x7f020048, since the digit '2' sorts
         * before '_'.
         */
        public static final int image_none=0x7f020049;
        public static final int image_search_tip=0x7f02004a;
        public static final int info_bubble=0x7f02004b;
        public static final int input_devide_line=0x7f02004c;
        public static final int item_background=0x7f02004d;
        /**
         * The loading frames follow string order, not number order: loading1 is 0x7f02004e,
         * loading10 through loading12 come next at 0x7f02004f to 0x7f020051, and loading2 only
         * follows at 0x7f020052. Code that builds a frame list by stepping through values would
         * therefore put frame 10 right after frame 1.
         */
        public static final int loading1=0x7f02004e;
        public static final int loading10=0x7f02004f;
        public static final int loading11=0x7f020050;
        public static final int loading12=0x7f020051;
        public static final int loading2=0x7f020052;
        public static final int loading3=0x7f020053;
        public static final int loading4=0x7f020054;
        public static final int loading5=0x7f020055;
        public static final int loading6=0x7f020056;
        public static final int loading7=0x7f020057;
        public static final int loading8=0x7f020058;
        public static final int loading9=0x7f020059;
        /**
         * loading_bg (0x7f02005a) and loading_img (0x7f02005b) follow loading9 (0x7f020059), since
         * every digit sorts before '_'.
         */
        public static final int loading_bg=0x7f02005a;
        public static final int loading_img=0x7f02005b;
        public static final int lv_seperate=0x7f02005c;
        public static final int not_bad=0x7f02005d;
        public static final int pin_green=0x7f02005e;
        public static final int pin_red=0x7f02005f;
        public static final int poilist_bg=0x7f020060;
        public static final int praise=0x7f020061;
        /**
         * red2 follows red by one (0x7f020063), as do grey2, background2 and yellow2 after their
         * base names, because a shorter name that is a prefix of a longer one sorts first.
         */
        public static final int red=0x7f020062;
        public static final int red2=0x7f020063;
        public static final int reply01=0x7f020064;
        public static final int review=0x7f020065;
        public static final int round_btn_background_black=0x7f020066;
        public static final int round_shape_bottom=0x7f020067;
        public static final int round_shape_middle=0x7f020068;
        public static final int round_shape_top=0x7f020069;
        public static final int search_bg=0x7f02006a;
        public static final int splash=0x7f02006b;
        public static final int tabbar_selector_1=0x7f02006c;
        public static final int tabbar_selector_2=0x7f02006d;
        public static final int tabbar_selector_3=0x7f02006e;
        public static final int title_bg=0x7f02006f;
        public static final int triangle=0x7f020070;
        public static final int umeng_common_gradient_green=0x7f020071;
        public static final int umeng_common_gradient_orange=0x7f020072;
        public static final int umeng_common_gradient_red=0x7f020073;
        public static final int umeng_fb_bar_bg=0x7f020074;
        public static final int umeng_fb_blank_selector=0x7f020075;
        public static final int umeng_fb_bottom_banner=0x7f020076;
        public static final int umeng_fb_dev_bubble=0x7f020077;
        public static final int umeng_fb_gradient_green=0x7f020078;
        public static final int umeng_fb_gradient_orange=0x7f020079;
        public static final int umeng_fb_gray_frame=0x7f02007a;
        public static final int umeng_fb_list_item=0x7f02007b;
        public static final int umeng_fb_list_item_pressed=0x7f02007c;
        public static final int umeng_fb_list_item_selector=0x7f02007d;
        public static final int umeng_fb_point_new=0x7f02007e;
        public static final int umeng_fb_point_normal=0x7f02007f;
        public static final int umeng_fb_see_list_normal=0x7f020080;
        public static final int umeng_fb_see_list_pressed=0x7f020081;
        public static final int umeng_fb_see_list_selector=0x7f020082;
        public static final int umeng_fb_statusbar_icon=0x7f020083;
        public static final int umeng_fb_submit_selector=0x7f020084;
        public static final int umeng_fb_top_banner=0x7f020085;
        public static final int umeng_fb_user_bubble=0x7f020086;
        public static final int umeng_fb_write_normal=0x7f020087;
        public static final int umeng_fb_write_pressed=0x7f020088;
        public static final int umeng_fb_write_selector=0x7f020089;
        public static final int umeng_socialize_at_button=0x7f02008a;
        public static final int umeng_socialize_at_normal=0x7f02008b;
        public static final int umeng_socialize_at_selected=0x7f02008c;
        public static final int umeng_socialize_douban_off=0x7f02008d;
        public static final int umeng_socialize_douban_on=0x7f02008e;
        public static final int umeng_socialize_fetch_image=0x7f02008f;
        public static final int umeng_socialize_fetch_image_disabled=0x7f020090;
        public static final int umeng_socialize_fetch_location=0x7f020091;
        public static final int umeng_socialize_fetch_location_disabled=0x7f020092;
        public static final int umeng_socialize_gmail=0x7f020093;
        public static final int umeng_socialize_light_bar_bg=0x7f020094;
        public static final int umeng_socialize_location_off=0x7f020095;
        public static final int umeng_socialize_location_on=0x7f020096;
        public static final int umeng_socialize_nav_bar_bg=0x7f020097;
        public static final int umeng_socialize_oauth_check=0x7f020098;
        public static final int umeng_socialize_oauth_check_off=0x7f020099;
        public static final int umeng_socialize_oauth_check_on=0x7f02009a;
        public static final int umeng_socialize_qq_login=0x7f02009b;
        public static final int umeng_socialize_qzone_off=0x7f02009c;
        public static final int umeng_socialize_qzone_on=0x7f02009d;
        public static final int umeng_socialize_renren_off=0x7f02009e;
        public static final int umeng_socialize_renren_on=0x7f02009f;
        public static final int umeng_socialize_shape_solid_grey=0x7f0200a0;
        public static final int umeng_socialize_share_to_button=0x7f0200a1;
        public static final int umeng_socialize_share_transparent_corner=0x7f0200a2;
        public static final int umeng_socialize_sina_off=0x7f0200a3;
        public static final int umeng_socialize_sina_on=0x7f0200a4;
        public static final int umeng_socialize_sms=0x7f0200a5;
        public static final int umeng_socialize_title_back_bt=0x7f0200a6;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0200a7;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0200a8;
        public static final int umeng_socialize_title_right_bt=0x7f0200a9;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0200aa;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0200ab;
        public static final int umeng_socialize_title_tab_button_left=0x7f0200ac;
        public static final int umeng_socialize_title_tab_button_right=0x7f0200ad;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0200ae;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0200af;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0200b0;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0200b1;
        public static final int umeng_socialize_tx_off=0x7f0200b2;
        public static final int umeng_socialize_tx_on=0x7f0200b3;
        public static final int umeng_xp_x_button=0x7f0200b4;
        public static final int weixin_icon=0x7f0200b5;
        public static final int wxcircel=0x7f0200b6;
        public static final int yellow=0x7f0200b7;
        public static final int yellow2=0x7f0200b8;
    }
    /**
     * Two hundred twenty-five constants with values between 0x7f080000 and 0x7f0800e0. They are
     * declared in name order, but the values follow another order, so entries that share a prefix
     * can sit far apart in value. Because each is a compile-time constant, a listener can switch
     * on a view's int and use these names as case labels, such as case R2.id.btn_call.
     */
    public static final class id {
        /**
         * Listed first, yet it holds the highest value in this group, 0x7f0800e0, which is
         * 2131230944 in decimal. The lowest, 0x7f080000, belongs to slideMenuLinearLayout further
         * down. R2.string.action_settings is a separate constant, 0x7f090032.
         */
        public static final int action_settings=0x7f0800e0;
        public static final int actionbar_actions=0x7f08009c;
        public static final int at_search=0x7f080069;
        public static final int bmapView=0x7f08007a;
        public static final int btn_add=0x7f08006f;
        public static final int btn_call=0x7f080078;
        public static final int btn_cancel=0x7f08003d;
        public static final int btn_left=0x7f08009d;
        public static final int btn_location=0x7f080076;
        public static final int btn_review=0x7f080024;
        public static final int btn_right=0x7f08005d;
        public static final int btn_search=0x7f08006a;
        public static final int btn_slide=0x7f080068;
        public static final int btn_submit=0x7f08003c;
        public static final int btn_type=0x7f08007d;
        public static final int btn_type1=0x7f080080;
        /**
         * This is one of three constants named collection: R2.id.collection is 0x7f08005c,
         * R2.drawable.collection is 0x7f020018 and R2.menu.collection is 0x7f0b0000. A bare import
         * of one nested class's members can bring in the wrong one without any compile error.
         */
        public static final int collection=0x7f08005c;
        public static final int collection_back=0x7f08000c;
        public static final int collection_listview=0x7f08000e;
        public static final int collection_location=0x7f080049;
        public static final int collection_phone=0x7f08004c;
        public static final int collection_prompt=0x7f08000d;
        public static final int collection_text=0x7f080048;
        public static final int collection_text2=0x7f08004a;
        public static final int collection_view=0x7f08004d;
        public static final int common_title=0x7f080045;
        public static final int contentLinearLayout=0x7f080001;
        public static final int dialog_view=0x7f08005e;
        public static final int et_bank=0x7f080038;
        public static final int et_contact=0x7f080053;
        public static final int et_feedback=0x7f08004e;
        public static final int et_phonenum=0x7f080039;
        public static final int et_reporter_name=0x7f08003a;
        public static final int et_reporter_phone=0x7f08003b;
        public static final int et_review=0x7f080023;
        public static final int et_sharetext=0x7f08008b;
        public static final int fl_top=0x7f080058;
        public static final int galleryFlow=0x7f080066;
        public static final int help_content_tv=0x7f080097;
        public static final int help_item_head_iv=0x7f080096;
        public static final int help_item_iv=0x7f080099;
        public static final int help_status_tv=0x7f080098;
        public static final int ib_back=0x7f08002e;
        public static final int image_icon=0x7f080004;
        public static final int img=0x7f08005f;
        public static final int img_appicon=0x7f08003f;
        public static final int img_brand=0x7f08006b;
        public static final int img_check=0x7f080057;
        public static final int img_icon=0x7f080092;
        public static final int img_name=0x7f080059;
        public static final int img_splash=0x7f080065;
        public static final int imgbtn_call=0x7f08007c;
        public static final int imgbtn_call1=0x7f080084;
        public static final int imgbtn_del=0x7f08005b;
        public static final int imgbtn_itemcall=0x7f080089;
        public static final int iv_bad=0x7f080016;
        public static final int iv_good=0x7f080014;
        public static final int iv_grey1=0x7f08001e;
        public static final int iv_mid=0x7f080015;
        public static final int iv_red1=0x7f080018;
        public static final int iv_reply=0x7f080034;
        public static final int iv_yellow1=0x7f08001b;
        public static final int layout_top=0x7f080011;
        public static final int ll=0x7f080031;
        public static final int ll_grey=0x7f08001d;
        public static final int ll_praise=0x7f080022;
        public static final int ll_red=0x7f080017;
        public static final int ll_reply=0x7f080030;
        public static final int ll_title=0x7f08000f;
        public static final int ll_yellow=0x7f08001a;
        public static final int lv_apps=0x7f08003e;
        public static final int lv_datas=0x7f080067;
        public static final int lv_list=0x7f080037;
        public static final int lv_phonenum=0x7f080070;
        public static final int lv_pois=0x7f080028;
        public static final int lv_pois1=0x7f08002c;
        public static final int lv_review=0x7f080020;
        public static final int ly_apprecommditm=0x7f08009b;
        public static final int ly_call=0x7f08007f;
        public static final int ly_call1=0x7f080082;
        public static final int ly_content=0x7f080046;
        public static final int ly_data=0x7f080047;
        public static final int ly_group=0x7f080025;
        public static final int ly_group1=0x7f080029;
        public static final int ly_item=0x7f080075;
        public static final int ly_menuItem=0x7f080095;
        public static final int ly_pd=0x7f080043;
        public static final int ly_root=0x7f080044;
        public static final int main_gallery=0x7f080063;
        public static final int main_search=0x7f080062;
        public static final int map_bubbleImage=0x7f080073;
        public static final int map_bubbleText=0x7f080074;
        public static final int map_bubbleTitle=0x7f080072;
        public static final int map_view=0x7f080064;
        public static final int more=0x7f080085;
        public static final int myReflectionImageView=0x7f08006e;
        public static final int progress_bar_parent=0x7f0800cf;
        public static final int progressbar=0x7f080027;
        public static final int progressbar1=0x7f08002b;
        public static final int rl=0x7f08002d;
        public static final int rl_bar=0x7f080010;
        public static final int rl_overlay=0x7f080071;
        public static final int rl_top=0x7f08006d;
        public static final int scrollview=0x7f080090;
        /**
         * scroollRootLayout, scroollRootLayout1 and scroollRootLayout2 are three separate fields,
         * 0x7f080091, 0x7f080050 and 0x7f080052; the trailing digit does not track the value
         * order.
         */
        public static final int scroollRootLayout=0x7f080091;
        public static final int scroollRootLayout1=0x7f080050;
        public static final int scroollRootLayout2=0x7f080052;
        public static final int slideMenuAnimationContainer=0x7f080002;
        public static final int slideMenuLinearLayout=0x7f080000;
        public static final int slideMenuListView=0x7f080003;
        public static final int slidemenu=0x7f080061;
        public static final int text_type=0x7f08008a;
        public static final int tipTextView=0x7f080060;
        public static final int title_btn=0x7f080079;
        public static final int tv_addBankName=0x7f08005a;
        public static final int tv_addr=0x7f080013;
        public static final int tv_address=0x7f08007b;
        public static final int tv_appdesc=0x7f080040;
        public static final int tv_appname=0x7f080005;
        public static final int tv_apprecommdTitle=0x7f08009a;
        public static final int tv_bad_review=0x7f08001f;
        public static final int tv_brand=0x7f08006c;
        public static final int tv_brandName=0x7f080041;
        public static final int tv_content=0x7f080036;
        public static final int tv_copyrightEn=0x7f08000b;
        public static final int tv_count=0x7f080035;
        public static final int tv_date=0x7f080033;
        public static final int tv_distance=0x7f080088;
        public static final int tv_feedbackcontent=0x7f080056;
        public static final int tv_giftrule=0x7f080054;
        public static final int tv_groupTitle=0x7f080026;
        public static final int tv_groupTitle1=0x7f08002a;
        public static final int tv_label=0x7f080055;
        public static final int tv_location=0x7f080086;
        public static final int tv_myweb_label=0x7f080006;
        public static final int tv_myweibo_lable=0x7f080008;
        public static final int tv_name=0x7f080012;
        public static final int tv_no_network=0x7f080021;
        public static final int tv_not_bad=0x7f08001c;
        public static final int tv_phonenum=0x7f080077;
        public static final int tv_phonenum1=0x7f080083;
        public static final int tv_platform=0x7f080093;
        public static final int tv_poiaddress=0x7f080087;
        public static final int tv_poiname=0x7f08004b;
        public static final int tv_praise_count=0x7f080019;
        public static final int tv_searchtip=0x7f08007e;
        public static final int tv_searchtip1=0x7f080081;
        public static final int tv_title=0x7f08002f;
        public static final int tv_title1=0x7f08004f;
        public static final int tv_title2=0x7f080051;
        public static final int tv_ty_lable=0x7f08000a;
        public static final int tv_user_info=0x7f080032;
        public static final int tv_website=0x7f080007;
        public static final int tv_weibo=0x7f080009;
        public static final int umeng_common_app=0x7f08009e;
        public static final int umeng_common_appIcon=0x7f08009f;
        public static final int umeng_common_description=0x7f0800a6;
        public static final int umeng_common_notification=0x7f0800a4;
        public static final int umeng_common_notification_controller=0x7f0800a1;
        public static final int umeng_common_progress_bar=0x7f0800a7;
        public static final int umeng_common_progress_text=0x7f0800a0;
        public static final int umeng_common_rich_notification_cancel=0x7f0800a3;
        public static final int umeng_common_rich_notification_continue=0x7f0800a2;
        public static final int umeng_common_title=0x7f0800a5;
        public static final int umeng_fb_age_spinner=0x7f0800bf;
        public static final int umeng_fb_atomLinearLayout=0x7f0800a8;
        public static final int umeng_fb_atom_left_margin=0x7f0800a9;
        public static final int umeng_fb_atom_right_margin=0x7f0800ad;
        public static final int umeng_fb_atomtxt=0x7f0800ab;
        public static final int umeng_fb_bottom_sub=0x7f0800af;
        public static final int umeng_fb_btnSendFb=0x7f0800b1;
        public static final int umeng_fb_bubble=0x7f0800aa;
        public static final int umeng_fb_content=0x7f0800be;
        public static final int umeng_fb_conversation_title=0x7f0800ae;
        public static final int umeng_fb_dev_reply=0x7f0800b5;
        public static final int umeng_fb_editTxtFb=0x7f0800b0;
        public static final int umeng_fb_exitBtn=0x7f0800b9;
        public static final int umeng_fb_feedbackpreview=0x7f0800b4;
        public static final int umeng_fb_gender_spinner=0x7f0800c0;
        public static final int umeng_fb_goback_btn=0x7f0800bc;
        public static final int umeng_fb_imgBtn_submitFb=0x7f0800b2;
        public static final int umeng_fb_new_dev_reply_box=0x7f0800b8;
        public static final int umeng_fb_new_reply_alert_title=0x7f0800b7;
        public static final int umeng_fb_new_reply_notifier=0x7f0800b3;
        public static final int umeng_fb_rootId=0x7f0800bb;
        public static final int umeng_fb_see_detail_btn=0x7f0800ba;
        public static final int umeng_fb_see_list_btn=0x7f0800bd;
        public static final int umeng_fb_state_or_date=0x7f0800b6;
        public static final int umeng_fb_stateOrTime=0x7f0800ac;
        public static final int umeng_fb_submit=0x7f0800c1;
        public static final int umeng_socialize_first_area=0x7f0800c5;
        public static final int umeng_socialize_first_area_title=0x7f0800c4;
        public static final int umeng_socialize_follow=0x7f0800cc;
        public static final int umeng_socialize_follow_check=0x7f0800cd;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0800ca;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0800c8;
        /**
         * Its value, 0x7f080094, lies outside the 0x7f0800c2 to 0x7f0800df run that holds most of
         * the other umeng_socialize ids, another case where a name's prefix does not predict its
         * value.
         */
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f080094;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0800c9;
        public static final int umeng_socialize_location_ic=0x7f0800d5;
        public static final int umeng_socialize_location_progressbar=0x7f0800d6;
        public static final int umeng_socialize_post_fetch_image=0x7f0800d3;
        public static final int umeng_socialize_second_area=0x7f0800c7;
        public static final int umeng_socialize_second_area_title=0x7f0800c6;
        public static final int umeng_socialize_share_at=0x7f0800d7;
        public static final int umeng_socialize_share_bottom_area=0x7f0800d2;
        public static final int umeng_socialize_share_edittext=0x7f0800d8;
        public static final int umeng_socialize_share_location=0x7f0800d4;
        public static final int umeng_socialize_share_previewImg=0x7f08008d;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f08008f;
        public static final int umeng_socialize_share_previewImg_remove=0x7f08008e;
        public static final int umeng_socialize_share_root=0x7f0800d0;
        public static final int umeng_socialize_share_titlebar=0x7f0800d1;
        public static final int umeng_socialize_share_word_num=0x7f08008c;
        public static final int umeng_socialize_title=0x7f0800c2;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0800d9;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0800da;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0800db;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0800de;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0800df;
        public static final int umeng_socialize_title_middle_left=0x7f0800dc;
        public static final int umeng_socialize_title_middle_right=0x7f0800dd;
        public static final int umeng_socialize_titlebar=0x7f0800cb;
        public static final int umeng_xp_ScrollView=0x7f0800c3;
        /**
         * webView (0x7f0800ce) and webview (0x7f080042) differ only in letter case. Java
         * identifiers are case sensitive, so both exist, and typing the other spelling still
         * compiles but yields the other number.
         */
        public static final int webView=0x7f0800ce;
        public static final int webview=0x7f080042;
    }
    /**
     * Fifty-seven constants running without gaps from 0x7f030000 (about) to 0x7f030038
     * (umeng_socialize_titile_bar). As in the drawable group, values rise by one in string order
     * of the names.
     */
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_collection=0x7f030001;
        public static final int activity_item_detail=0x7f030002;
        public static final int activity_item_detail_head=0x7f030003;
        public static final int activity_reply=0x7f030004;
        public static final int addbank=0x7f030005;
        public static final int apprecommd_list=0x7f030006;
        public static final int apprecommd_list_item=0x7f030007;
        public static final int auto_complete_text_item=0x7f030008;
        public static final int bankofficalweb=0x7f030009;
        public static final int base=0x7f03000a;
        public static final int collection_listview=0x7f03000b;
        public static final int collection_view=0x7f03000c;
        public static final int et_feedback=0x7f03000d;
        public static final int feedback=0x7f03000e;
        public static final int feedback_item=0x7f03000f;
        public static final int gallery_item=0x7f030010;
        public static final int item_detail_title=0x7f030011;
        public static final int load_layout=0x7f030012;
        /**
         * main is 0x7f030013, main1 is 0x7f030014 and main_gallery is 0x7f030015: the digit '1'
         * sorts before '_', so main1 lands between them.
         */
        public static final int main=0x7f030013;
        public static final int main1=0x7f030014;
        public static final int main_gallery=0x7f030015;
        public static final int main_list_view_foot=0x7f030016;
        public static final int main_search=0x7f030017;
        public static final int myrefectionimageview=0x7f030018;
        public static final int otherbank=0x7f030019;
        public static final int overlay_item_view=0x7f03001a;
        public static final int phonenum_item=0x7f03001b;
        public static final int poidetail=0x7f03001c;
        public static final int poilist=0x7f03001d;
        public static final int poilist_item=0x7f03001e;
        public static final int poilist_layout1=0x7f03001f;
        public static final int poilist_layout2=0x7f030020;
        public static final int reply_list_item=0x7f030021;
        public static final int review_detail_item=0x7f030022;
        public static final int share=0x7f030023;
        public static final int share_list=0x7f030024;
        public static final int share_list_item=0x7f030025;
        public static final int slidemenu=0x7f030026;
        public static final int slidemenu_item=0x7f030027;
        public static final int start=0x7f030028;
        public static final int title_btn=0x7f030029;
        public static final int umeng_common_download_notification=0x7f03002a;
        public static final int umeng_fb_atom=0x7f03002b;
        public static final int umeng_fb_conversation=0x7f03002c;
        public static final int umeng_fb_conversation_item=0x7f03002d;
        public static final int umeng_fb_conversations=0x7f03002e;
        public static final int umeng_fb_conversations_item=0x7f03002f;
        public static final int umeng_fb_list_item=0x7f030030;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030031;
        public static final int umeng_fb_send_feedback=0x7f030032;
        public static final int umeng_socialize_full_alert_dialog=0x7f030033;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030034;
        public static final int umeng_socialize_full_curtain=0x7f030035;
        public static final int umeng_socialize_oauth_dialog=0x7f030036;
        public static final int umeng_socialize_post_share=0x7f030037;
        public static final int umeng_socialize_titile_bar=0x7f030038;
    }
    /**
     * Holds a single constant, 0x7f0b0000, the only value in this file with the upper digits
     * 0x7f0b.
     */
    public static final class menu {
        public static final int collection=0x7f0b0000;
    }
    /**
     * Ninety-seven constants with values from 0x7f090000 to 0x7f090060. The names beginning with
     * uppercase UM are declared first, since uppercase sorts before lowercase, yet none of them
     * holds the low values; those go to lowercase names such as app_name.
     */
    public static final class string {
        public static final int UMAppUpdate=0x7f09005d;
        public static final int UMBreak_Network=0x7f090058;
        public static final int UMContentTooLong=0x7f09003d;
        public static final int UMDeleteFeedback=0x7f090052;
        public static final int UMDeleteMsg=0x7f090054;
        public static final int UMDeleteThread=0x7f090050;
        public static final int UMDialog_InstallAPK=0x7f090060;
        public static final int UMEmptyFbNotAllowed=0x7f09003c;
        public static final int UMFbList_ListItem_State_Fail=0x7f090041;
        public static final int UMFbList_ListItem_State_ReSend=0x7f09003e;
        public static final int UMFbList_ListItem_State_Resending=0x7f090040;
        public static final int UMFbList_ListItem_State_Sending=0x7f09003f;
        public static final int UMFb_Atom_State_Fail=0x7f090042;
        public static final int UMFb_Atom_State_Resend=0x7f090044;
        public static final int UMFb_Atom_State_Sending=0x7f090043;
        public static final int UMFeedbackContent=0x7f090049;
        public static final int UMFeedbackConversationTitle=0x7f090047;
        public static final int UMFeedbackGoBack=0x7f09004b;
        public static final int UMFeedbackGotIt=0x7f09004c;
        public static final int UMFeedbackListTitle=0x7f090046;
        public static final int UMFeedbackSeeDetail=0x7f09004d;
        public static final int UMFeedbackSummit=0x7f09004a;
        public static final int UMFeedbackTitle=0x7f090048;
        public static final int UMFeedbackUmengTitle=0x7f090045;
        public static final int UMGprsCondition=0x7f09005b;
        public static final int UMNewReplyAlertTitle=0x7f09004f;
        public static final int UMNewReplyFlick=0x7f090055;
        public static final int UMNewReplyHint=0x7f090057;
        public static final int UMNewReplyTitle=0x7f090056;
        public static final int UMNewVersion=0x7f09005a;
        public static final int UMNotNow=0x7f09005e;
        public static final int UMResendFeedback=0x7f090053;
        public static final int UMToast_IsUpdating=0x7f09005f;
        public static final int UMUpdateNow=0x7f09005c;
        public static final int UMUpdateTitle=0x7f090059;
        public static final int UMViewFeedback=0x7f090051;
        public static final int UMViewThread=0x7f09004e;
        public static final int about_title=0x7f090004;
        public static final int action_settings=0x7f090032;
        public static final int add_brand_tip=0x7f090001;
        public static final int add_home_suc_tip=0x7f09001b;
        public static final int add_home_tip=0x7f09001a;
        public static final int addother_contact_name=0x7f09002f;
        public static final int addother_contact_phone=0x7f090030;
        public static final int addother_name_tip=0x7f09002d;
        public static final int addother_phone_tip=0x7f09002e;
        /**
         * Holds the group's lowest value, 0x7f090000, while the highest, 0x7f090060, is
         * UMDialog_InstallAPK near the top of the list.
         */
        public static final int app_name=0x7f090000;
        public static final int call_800_tip=0x7f090006;
        public static final int del_save_tip=0x7f090020;
        public static final int del_tip=0x7f090005;
        public static final int event_name1=0x7f090026;
        public static final int event_name2=0x7f090027;
        public static final int event_pro_name=0x7f090028;
        public static final int feedback_title=0x7f090002;
        public static final int feedback_title1=0x7f090015;
        public static final int feedback_title2=0x7f090016;
        public static final int find_empty_tip=0x7f09001f;
        public static final int gps_not_opened=0x7f090019;
        public static final int has_not_getlocation_tip=0x7f090014;
        public static final int hello_world=0x7f090033;
        public static final int input_tip=0x7f090017;
        public static final int list_foot_hint=0x7f09002b;
        public static final int list_foot_more=0x7f09002a;
        /**
         * The third field in this file named loading, alongside R2.anim.loading; the nested class
         * is what tells them apart.
         */
        public static final int loading=0x7f09000f;
        public static final int nearby_offical_group_title=0x7f090022;
        public static final int nearby_other_group_title=0x7f090023;
        public static final int no_address_tip=0x7f090024;
        public static final int no_phone_tip=0x7f090025;
        public static final int not_connected_network=0x7f090013;
        public static final int our_developer=0x7f09001e;
        public static final int our_product=0x7f090029;
        public static final int our_website=0x7f09001c;
        public static final int our_weibo=0x7f09001d;
        public static final int phonenum_type1=0x7f090018;
        public static final int poi_nolatlng_tip=0x7f09002c;
        public static final int poilist_title=0x7f090021;
        public static final int search_empty_tip=0x7f090007;
        public static final int search_empty_tip2=0x7f090008;
        public static final int share_string=0x7f09000e;
        public static final int share_title=0x7f090003;
        public static final int subimting=0x7f090010;
        public static final int submit_faild=0x7f090012;
        public static final int submit_suc=0x7f090011;
        public static final int title_activity_collection=0x7f090031;
        public static final int umeng_common_action_cancel=0x7f090038;
        public static final int umeng_common_action_continue=0x7f090037;
        public static final int umeng_common_action_info_exist=0x7f090034;
        public static final int umeng_common_action_pause=0x7f090036;
        public static final int umeng_common_download_failed=0x7f09003b;
        public static final int umeng_common_download_notification_prefix=0x7f090039;
        public static final int umeng_common_info_interrupt=0x7f090035;
        public static final int umeng_common_network_break_alert=0x7f09003a;
        public static final int umeng_socialize_back=0x7f090009;
        public static final int umeng_socialize_comment=0x7f09000d;
        public static final int umeng_socialize_friends=0x7f09000b;
        public static final int umeng_socialize_near_At=0x7f09000a;
        public static final int umeng_socialize_send=0x7f09000c;
    }
    /**
     * Twenty-two constants whose values rise by one in the order written, 0x7f0a0000 for
     * AppBaseTheme through 0x7f0a0015 for TransparentDialog. Unlike the other groups, the names
     * here are not sorted, so a new entry's position in the list does not follow from its name.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int btn_style=0x7f0a0002;
        public static final int lable_style=0x7f0a0003;
        public static final int phone_num_style=0x7f0a0004;
        public static final int common_title_btn_style=0x7f0a0005;
        public static final int common_title_style=0x7f0a0006;
        public static final int common_text_style=0x7f0a0007;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0a0008;
        public static final int umeng_socialize_popup_dialog=0x7f0a0009;
        public static final int umeng_socialize_dialog_animations=0x7f0a000a;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0a000b;
        public static final int Theme_UMDialog=0x7f0a000c;
        public static final int Theme_UMDefault=0x7f0a000d;
        public static final int ActionBar=0x7f0a000e;
        public static final int ActionBarItem=0x7f0a000f;
        public static final int ActionBarHomeItem=0x7f0a0010;
        public static final int ActionBarHomeLogo=0x7f0a0011;
        public static final int ActionBarProgressBar=0x7f0a0012;
        public static final int load=0x7f0a0013;
        public static final int loading_dialog=0x7f0a0014;
        public static final int TransparentDialog=0x7f0a0015;
    }
}
