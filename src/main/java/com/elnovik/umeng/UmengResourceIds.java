/*
 * Groups integer resource identifiers into nested holder classes by kind: colours, dimensions,
 * drawables, plain ids, images, strings, styles, layouts, views and animations. Callers can then
 * write UmengResourceIds.DrawableIds.x instead of reaching into R directly. Most fields copy the
 * field of the same name from the matching nested class of R, so their values are whatever R
 * gives. StartIds and ImageIds instead hold integer literals that nothing in this file keeps in
 * step with R. No type here has methods or mutable state; each nested class is static and final,
 * and its fields are set once and never reassigned.
 */
package com.elnovik.umeng;

/**
 * 获取友盟的Resources ID.
 */
public final class UmengResourceIds {

    /**
     * Every field here reads the R.color field of exactly the same name. Renaming either side
     * without the other stops this file or its callers from compiling. The entries are listed in
     * character-code order, which puts underscores and letters in a fixed sequence; a new entry
     * should keep that order so the list can still be scanned by name.
     */
    public static final class ColorIds {
        /**
         * A static final field set from another field is a compile-time constant only when that
         * source is itself one. If the R.color fields are not constants, the first read of any
         * field here initialises ColorIds and runs all thirteen copies at once, in the order
         * written.
         */
        public static final int umeng_socialize_color_group = R.color.umeng_socialize_color_group;
        public static final int umeng_socialize_comments_bg = R.color.umeng_socialize_comments_bg;
        /**
         * The same simple name also appears in StyleIds, where it is read from R.style instead.
         * The two are separate constants, and only the enclosing class tells them apart. A static
         * import of both by simple name would make an unqualified use ambiguous and fail to
         * compile.
         */
        public static final int umeng_socialize_divider = R.color.umeng_socialize_divider;
        public static final int umeng_socialize_edit_bg = R.color.umeng_socialize_edit_bg;
        public static final int umeng_socialize_grid_divider_line = R.color.umeng_socialize_grid_divider_line;
        public static final int umeng_socialize_list_item_bgcolor = R.color.umeng_socialize_list_item_bgcolor;
        public static final int umeng_socialize_list_item_textcolor = R.color.umeng_socialize_list_item_textcolor;
        public static final int umeng_socialize_text_friends_list = R.color.umeng_socialize_text_friends_list;
        public static final int umeng_socialize_text_share_content = R.color.umeng_socialize_text_share_content;
        public static final int umeng_socialize_text_time = R.color.umeng_socialize_text_time;
        public static final int umeng_socialize_text_title = R.color.umeng_socialize_text_title;
        public static final int umeng_socialize_text_ucenter = R.color.umeng_socialize_text_ucenter;
        /**
         * A new colour identifier goes into this block in name order and must name a field that
         * exists in R.color; otherwise this file stops compiling.
         */
        public static final int umeng_socialize_ucenter_bg = R.color.umeng_socialize_ucenter_bg;
    }
    
    /**
     * Copies identifiers from R.dimen under identical names. The first three names lack the prefix
     * that the last two share, yet they sit in the same class, so the grouping is by resource
     * kind, not by feature. The field values are identifiers from R, not measurements computed
     * here.
     */
    public static final class DimenIds {
        public static final int activity_horizontal_margin = R.dimen.activity_horizontal_margin;
        public static final int activity_vertical_margin = R.dimen.activity_vertical_margin;
        public static final int alphabet_size = R.dimen.alphabet_size;
        /**
         * The height entry sorts before the width entry only because of name order. Nothing here
         * pairs them, so a caller that needs both must read both fields.
         */
        public static final int umeng_socialize_pad_window_height = R.dimen.umeng_socialize_pad_window_height;
        public static final int umeng_socialize_pad_window_width = R.dimen.umeng_socialize_pad_window_width;

    }

    /**
     * StartIds and ImageIds are the only groups whose values are integer literals rather than
     * copies from R. A static final int set from a literal is a constant variable, so each caller
     * compiles the number into its own code. A change made here therefore takes effect in a caller
     * only after that caller is recompiled.
     */
    public static final class StartIds {
        /**
         * Nothing in this class ties this literal to any field of R, so a change in R does not
         * move this value. Any agreement between the two has to be kept by hand.
         */
        public static final int start = 2131689473;
    }

    /**
     * Copies R.drawable identifiers under the same names, in character-code order. That order puts
     * the umeng_common entries first, then umeng_socialize, then umeng_update. A new drawable
     * belongs at its place by name, not at the end.
     */
    public static final class DrawableIds {
        public static final int umeng_common_gradient_green = R.drawable.umeng_common_gradient_green;
        public static final int umeng_common_gradient_orange = R.drawable.umeng_common_gradient_orange;
        public static final int umeng_common_gradient_red = R.drawable.umeng_common_gradient_red;
        /**
         * Names that differ only by a _normal or _selected suffix are separate identifiers copied
         * from separate R.drawable fields. This class does not combine them or choose between
         * them, so a caller picking a state must read the field for that state.
         */
        public static final int umeng_socialize_action_back = R.drawable.umeng_socialize_action_back;
        public static final int umeng_socialize_action_back_normal = R.drawable.umeng_socialize_action_back_normal;
        public static final int umeng_socialize_action_back_selected = R.drawable.umeng_socialize_action_back_selected;
        public static final int umeng_socialize_at_button = R.drawable.umeng_socialize_at_button;
        public static final int umeng_socialize_at_normal = R.drawable.umeng_socialize_at_normal;
        public static final int umeng_socialize_at_selected = R.drawable.umeng_socialize_at_selected;
        public static final int umeng_socialize_bind_bg = R.drawable.umeng_socialize_bind_bg;
        public static final int umeng_socialize_button_blue = R.drawable.umeng_socialize_button_blue;
        public static final int umeng_socialize_button_grey = R.drawable.umeng_socialize_button_grey;
        public static final int umeng_socialize_button_grey_blue = R.drawable.umeng_socialize_button_grey_blue;
        public static final int umeng_socialize_button_login = R.drawable.umeng_socialize_button_login;
        public static final int umeng_socialize_button_login_normal = R.drawable.umeng_socialize_button_login_normal;
        public static final int umeng_socialize_button_login_pressed = R.drawable.umeng_socialize_button_login_pressed;
        public static final int umeng_socialize_button_red = R.drawable.umeng_socialize_button_red;
        public static final int umeng_socialize_button_red_blue = R.drawable.umeng_socialize_button_red_blue;
        public static final int umeng_socialize_button_white = R.drawable.umeng_socialize_button_white;
        public static final int umeng_socialize_button_white_blue = R.drawable.umeng_socialize_button_white_blue;
        public static final int umeng_socialize_default_avatar = R.drawable.umeng_socialize_default_avatar;
        /**
         * Names ending in _off and _on stand next to each other only because of name order. Each
         * is a separate identifier, and nothing here switches between them, so a caller showing
         * one state or the other must pick the field itself.
         */
        public static final int umeng_socialize_douban_off = R.drawable.umeng_socialize_douban_off;
        public static final int umeng_socialize_douban_on = R.drawable.umeng_socialize_douban_on;
        public static final int umeng_socialize_facebook = R.drawable.umeng_socialize_facebook;
        public static final int umeng_socialize_fetch_image = R.drawable.umeng_socialize_fetch_image;
        public static final int umeng_socialize_follow_check = R.drawable.umeng_socialize_follow_check;
        public static final int umeng_socialize_follow_off = R.drawable.umeng_socialize_follow_off;
        public static final int umeng_socialize_follow_on = R.drawable.umeng_socialize_follow_on;
        public static final int umeng_socialize_google = R.drawable.umeng_socialize_google;
        public static final int umeng_socialize_light_bar_bg = R.drawable.umeng_socialize_light_bar_bg;
        public static final int umeng_socialize_light_bar_bg_pad = R.drawable.umeng_socialize_light_bar_bg_pad;
        public static final int umeng_socialize_location_ic = R.drawable.umeng_socialize_location_ic;
        public static final int umeng_socialize_location_off = R.drawable.umeng_socialize_location_off;
        public static final int umeng_socialize_location_on = R.drawable.umeng_socialize_location_on;
        public static final int umeng_socialize_nav_bar_bg = R.drawable.umeng_socialize_nav_bar_bg;
        public static final int umeng_socialize_nav_bar_bg_pad = R.drawable.umeng_socialize_nav_bar_bg_pad;
        public static final int umeng_socialize_oauth_check = R.drawable.umeng_socialize_oauth_check;
        public static final int umeng_socialize_oauth_check_off = R.drawable.umeng_socialize_oauth_check_off;
        public static final int umeng_socialize_oauth_check_on = R.drawable.umeng_socialize_oauth_check_on;
        public static final int umeng_socialize_qq_off = R.drawable.umeng_socialize_qq_off;
        public static final int umeng_socialize_qq_on = R.drawable.umeng_socialize_qq_on;
        public static final int umeng_socialize_qzone_off = R.drawable.umeng_socialize_qzone_off;
        public static final int umeng_socialize_qzone_on = R.drawable.umeng_socialize_qzone_on;
        public static final int umeng_socialize_refersh = R.drawable.umeng_socialize_refersh;
        public static final int umeng_socialize_renren_off = R.drawable.umeng_socialize_renren_off;
        public static final int umeng_socialize_renren_on = R.drawable.umeng_socialize_renren_on;
        public static final int umeng_socialize_search_icon = R.drawable.umeng_socialize_search_icon;
        public static final int umeng_socialize_shape_solid_black = R.drawable.umeng_socialize_shape_solid_black;
        public static final int umeng_socialize_shape_solid_grey = R.drawable.umeng_socialize_shape_solid_grey;
        public static final int umeng_socialize_share_music = R.drawable.umeng_socialize_share_music;
        public static final int umeng_socialize_share_pic = R.drawable.umeng_socialize_share_pic;
        public static final int umeng_socialize_share_to_button = R.drawable.umeng_socialize_share_to_button;
        /**
         * Long names are kept in full on both sides of the assignment. Shortening the field name
         * alone would break callers, and shortening the R side alone would break this line.
         */
        public static final int umeng_socialize_share_transparent_corner = R.drawable.umeng_socialize_share_transparent_corner;
        public static final int umeng_socialize_share_video = R.drawable.umeng_socialize_share_video;
        public static final int umeng_socialize_shareboard_item_background = R.drawable.umeng_socialize_shareboard_item_background;
        public static final int umeng_socialize_sidebar_normal = R.drawable.umeng_socialize_sidebar_normal;
        public static final int umeng_socialize_sidebar_selected = R.drawable.umeng_socialize_sidebar_selected;
        public static final int umeng_socialize_sidebar_selector = R.drawable.umeng_socialize_sidebar_selector;
        public static final int umeng_socialize_sina_off = R.drawable.umeng_socialize_sina_off;
        public static final int umeng_socialize_sina_on = R.drawable.umeng_socialize_sina_on;
        public static final int umeng_socialize_sms_off = R.drawable.umeng_socialize_sms_off;
        public static final int umeng_socialize_sms_on = R.drawable.umeng_socialize_sms_on;
        public static final int umeng_socialize_title_back_bt = R.drawable.umeng_socialize_title_back_bt;
        public static final int umeng_socialize_title_back_bt_normal = R.drawable.umeng_socialize_title_back_bt_normal;
        public static final int umeng_socialize_title_back_bt_selected = R.drawable.umeng_socialize_title_back_bt_selected;
        public static final int umeng_socialize_title_right_bt = R.drawable.umeng_socialize_title_right_bt;
        public static final int umeng_socialize_title_right_bt_normal = R.drawable.umeng_socialize_title_right_bt_normal;
        public static final int umeng_socialize_title_right_bt_selected = R.drawable.umeng_socialize_title_right_bt_selected;
        public static final int umeng_socialize_title_tab_button_left = R.drawable.umeng_socialize_title_tab_button_left;
        public static final int umeng_socialize_title_tab_button_right = R.drawable.umeng_socialize_title_tab_button_right;
        public static final int umeng_socialize_title_tab_left_normal = R.drawable.umeng_socialize_title_tab_left_normal;
        public static final int umeng_socialize_title_tab_left_pressed = R.drawable.umeng_socialize_title_tab_left_pressed;
        public static final int umeng_socialize_title_tab_right_normal = R.drawable.umeng_socialize_title_tab_right_normal;
        public static final int umeng_socialize_title_tab_right_pressed = R.drawable.umeng_socialize_title_tab_right_pressed;
        public static final int umeng_socialize_twitter = R.drawable.umeng_socialize_twitter;
        public static final int umeng_socialize_tx_off = R.drawable.umeng_socialize_tx_off;
        public static final int umeng_socialize_tx_on = R.drawable.umeng_socialize_tx_on;
        public static final int umeng_socialize_wechat = R.drawable.umeng_socialize_wechat;
        public static final int umeng_socialize_wechat_gray = R.drawable.umeng_socialize_wechat_gray;
        public static final int umeng_socialize_window_shadow_pad = R.drawable.umeng_socialize_window_shadow_pad;
        public static final int umeng_socialize_wxcircle = R.drawable.umeng_socialize_wxcircle;
        public static final int umeng_socialize_wxcircle_gray = R.drawable.umeng_socialize_wxcircle_gray;
        public static final int umeng_socialize_x_button = R.drawable.umeng_socialize_x_button;
        public static final int umeng_socialize_yixin = R.drawable.umeng_socialize_yixin;
        public static final int umeng_socialize_yixin_circle = R.drawable.umeng_socialize_yixin_circle;
        public static final int umeng_socialize_yixin_circle_gray = R.drawable.umeng_socialize_yixin_circle_gray;
        public static final int umeng_socialize_yixin_gray = R.drawable.umeng_socialize_yixin_gray;
        /**
         * The entries from here to the end of the class share the umeng_update prefix. They follow
         * the socialize entries only by name order, not by any link between the two groups.
         */
        public static final int umeng_update_btn_check_off_focused_holo_light = R.drawable.umeng_update_btn_check_off_focused_holo_light;
        public static final int umeng_update_btn_check_off_holo_light = R.drawable.umeng_update_btn_check_off_holo_light;
        public static final int umeng_update_btn_check_off_pressed_holo_light = R.drawable.umeng_update_btn_check_off_pressed_holo_light;
        public static final int umeng_update_btn_check_on_focused_holo_light = R.drawable.umeng_update_btn_check_on_focused_holo_light;
        public static final int umeng_update_btn_check_on_holo_light = R.drawable.umeng_update_btn_check_on_holo_light;
        public static final int umeng_update_btn_check_on_pressed_holo_light = R.drawable.umeng_update_btn_check_on_pressed_holo_light;
        public static final int umeng_update_button_cancel_bg_focused = R.drawable.umeng_update_button_cancel_bg_focused;
        public static final int umeng_update_button_cancel_bg_normal = R.drawable.umeng_update_button_cancel_bg_normal;
        public static final int umeng_update_button_cancel_bg_selector = R.drawable.umeng_update_button_cancel_bg_selector;
        public static final int umeng_update_button_cancel_bg_tap = R.drawable.umeng_update_button_cancel_bg_tap;
        public static final int umeng_update_button_check_selector = R.drawable.umeng_update_button_check_selector;
        public static final int umeng_update_button_close_bg_selector = R.drawable.umeng_update_button_close_bg_selector;
        public static final int umeng_update_button_ok_bg_focused = R.drawable.umeng_update_button_ok_bg_focused;
        public static final int umeng_update_button_ok_bg_normal = R.drawable.umeng_update_button_ok_bg_normal;
        public static final int umeng_update_button_ok_bg_selector = R.drawable.umeng_update_button_ok_bg_selector;
        public static final int umeng_update_button_ok_bg_tap = R.drawable.umeng_update_button_ok_bg_tap;
        public static final int umeng_update_close_bg_normal = R.drawable.umeng_update_close_bg_normal;
        public static final int umeng_update_close_bg_tap = R.drawable.umeng_update_close_bg_tap;
        public static final int umeng_update_dialog_bg = R.drawable.umeng_update_dialog_bg;
        public static final int umeng_update_title_bg = R.drawable.umeng_update_title_bg;
        /**
         * This is the last drawable entry. As with every field in this class, its value comes from
         * R.drawable and is not checked or altered here.
         */
        public static final int umeng_update_wifi_disable = R.drawable.umeng_update_wifi_disable;
    }

    /**
     * Like StartIds, these fields are literals, not copies from R. They are constant variables
     * that callers inline at compile time, and no code here checks them against any R field.
     */
    public static final class ImageIds {
        /**
         * Because these are constant expressions, they may serve as case labels in a switch
         * statement. The R-backed fields in the other groups can do so only if the R field they
         * read is itself a constant.
         */
        public static final int back_icon = 2130903040;
        public static final int guanbi = 2130903041;
        public static final int shanchukehu = 2130903043;
    }

    /**
     * Copies R.string identifiers under the same names. Character-code order puts the uppercase UM
     * entries first, then action_settings and the pull_to_refresh labels, then the lowercase umeng
     * entries. The last entry breaks this order.
     */
    public static final class StringIds {
        public static final int UMAppUpdate = R.string.UMAppUpdate;
        public static final int UMBreak_Network = R.string.UMBreak_Network;
        public static final int UMDialog_InstallAPK = R.string.UMDialog_InstallAPK;
        public static final int UMGprsCondition = R.string.UMGprsCondition;
        public static final int UMIgnore = R.string.UMIgnore;
        public static final int UMNewVersion = R.string.UMNewVersion;
        public static final int UMNotNow = R.string.UMNotNow;
        public static final int UMTargetSize = R.string.UMTargetSize;
        public static final int UMToast_IsUpdating = R.string.UMToast_IsUpdating;
        public static final int UMUpdateContent = R.string.UMUpdateContent;
        public static final int UMUpdateNow = R.string.UMUpdateNow;
        public static final int UMUpdateSize = R.string.UMUpdateSize;
        public static final int UMUpdateTitle = R.string.UMUpdateTitle;
        /**
         * The same simple name exists in ViewIds, where it is read from R.id. The enclosing class
         * is what selects which value a caller gets, so the two must not be mixed up when both are
         * in scope.
         */
        public static final int action_settings = R.string.action_settings;
        /**
         * These four labels share no prefix with their neighbours. They sit between the UM and
         * umeng blocks only because their names sort there.
         */
        public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
        public static final int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;
        public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
        public static final int pull_to_refresh_tap_label = R.string.pull_to_refresh_tap_label;
        public static final int umeng_common_action_cancel = R.string.umeng_common_action_cancel;
        public static final int umeng_common_action_continue = R.string.umeng_common_action_continue;
        public static final int umeng_common_action_info_exist = R.string.umeng_common_action_info_exist;
        public static final int umeng_common_action_pause = R.string.umeng_common_action_pause;
        public static final int umeng_common_download_failed = R.string.umeng_common_download_failed;
        public static final int umeng_common_download_finish = R.string.umeng_common_download_finish;
        public static final int umeng_common_download_notification_prefix = R.string.umeng_common_download_notification_prefix;
        public static final int umeng_common_icon = R.string.umeng_common_icon;
        public static final int umeng_common_info_interrupt = R.string.umeng_common_info_interrupt;
        public static final int umeng_common_network_break_alert = R.string.umeng_common_network_break_alert;
        public static final int umeng_common_patch_finish = R.string.umeng_common_patch_finish;
        public static final int umeng_common_pause_notification_prefix = R.string.umeng_common_pause_notification_prefix;
        public static final int umeng_common_silent_download_finish = R.string.umeng_common_silent_download_finish;
        public static final int umeng_common_start_download_notification = R.string.umeng_common_start_download_notification;
        public static final int umeng_common_start_patch_notification = R.string.umeng_common_start_patch_notification;
        public static final int umeng_example_home_btn_plus = R.string.umeng_example_home_btn_plus;
        /**
         * umeng_share and umeng_socialize_share are separate entries backed by separate R.string
         * fields despite their similar names. The same holds for umeng_socialize_send and
         * umeng_socialize_send_btn_str.
         */
        public static final int umeng_share = R.string.umeng_share;
        public static final int umeng_socialize_back = R.string.umeng_socialize_back;
        public static final int umeng_socialize_cancel_btn_str = R.string.umeng_socialize_cancel_btn_str;
        public static final int umeng_socialize_comment = R.string.umeng_socialize_comment;
        public static final int umeng_socialize_comment_detail = R.string.umeng_socialize_comment_detail;
        public static final int umeng_socialize_content_hint = R.string.umeng_socialize_content_hint;
        public static final int umeng_socialize_friends = R.string.umeng_socialize_friends;
        public static final int umeng_socialize_img_des = R.string.umeng_socialize_img_des;
        public static final int umeng_socialize_login = R.string.umeng_socialize_login;
        public static final int umeng_socialize_login_qq = R.string.umeng_socialize_login_qq;
        public static final int umeng_socialize_mail = R.string.umeng_socialize_mail;
        public static final int umeng_socialize_msg_hor = R.string.umeng_socialize_msg_hor;
        public static final int umeng_socialize_msg_min = R.string.umeng_socialize_msg_min;
        public static final int umeng_socialize_msg_sec = R.string.umeng_socialize_msg_sec;
        public static final int umeng_socialize_near_At = R.string.umeng_socialize_near_At;
        public static final int umeng_socialize_network_break_alert = R.string.umeng_socialize_network_break_alert;
        public static final int umeng_socialize_send = R.string.umeng_socialize_send;
        public static final int umeng_socialize_send_btn_str = R.string.umeng_socialize_send_btn_str;
        public static final int umeng_socialize_share = R.string.umeng_socialize_share;
        public static final int umeng_socialize_share_content = R.string.umeng_socialize_share_content;
        public static final int umeng_socialize_sina = R.string.umeng_socialize_sina;
        public static final int umeng_socialize_sms = R.string.umeng_socialize_sms;
        public static final int umeng_socialize_text_add_custom_platform = R.string.umeng_socialize_text_add_custom_platform;
        /**
         * Each entry ending in _key copies its own R.string field. The suffix is only part of the
         * name, and nothing in this class maps one of these entries to a waitting entry or to any
         * other counterpart.
         */
        public static final int umeng_socialize_text_alipay_key = R.string.umeng_socialize_text_alipay_key;
        public static final int umeng_socialize_text_authorize = R.string.umeng_socialize_text_authorize;
        public static final int umeng_socialize_text_choose_account = R.string.umeng_socialize_text_choose_account;
        public static final int umeng_socialize_text_comment_hint = R.string.umeng_socialize_text_comment_hint;
        public static final int umeng_socialize_text_douban_key = R.string.umeng_socialize_text_douban_key;
        public static final int umeng_socialize_text_evernote_key = R.string.umeng_socialize_text_evernote_key;
        public static final int umeng_socialize_text_facebook_key = R.string.umeng_socialize_text_facebook_key;
        public static final int umeng_socialize_text_flickr_key = R.string.umeng_socialize_text_flickr_key;
        public static final int umeng_socialize_text_foursquare_key = R.string.umeng_socialize_text_foursquare_key;
        public static final int umeng_socialize_text_friend_list = R.string.umeng_socialize_text_friend_list;
        public static final int umeng_socialize_text_googleplus_key = R.string.umeng_socialize_text_googleplus_key;
        public static final int umeng_socialize_text_instagram_key = R.string.umeng_socialize_text_instagram_key;
        public static final int umeng_socialize_text_kakao_key = R.string.umeng_socialize_text_kakao_key;
        public static final int umeng_socialize_text_laiwangdynamic_key = R.string.umeng_socialize_text_laiwangdynamic_key;
        public static final int umeng_socialize_text_line_key = R.string.umeng_socialize_text_line_key;
        public static final int umeng_socialize_text_linkedin_key = R.string.umeng_socialize_text_linkedin_key;
        public static final int umeng_socialize_text_loading_message = R.string.umeng_socialize_text_loading_message;
        public static final int umeng_socialize_text_login_fail = R.string.umeng_socialize_text_login_fail;
        public static final int umeng_socialize_text_pinterest_key = R.string.umeng_socialize_text_pinterest_key;
        public static final int umeng_socialize_text_pocket_key = R.string.umeng_socialize_text_pocket_key;
        public static final int umeng_socialize_text_qq_key = R.string.umeng_socialize_text_qq_key;
        public static final int umeng_socialize_text_qq_zone_key = R.string.umeng_socialize_text_qq_zone_key;
        public static final int umeng_socialize_text_renren_key = R.string.umeng_socialize_text_renren_key;
        public static final int umeng_socialize_text_sina_key = R.string.umeng_socialize_text_sina_key;
        public static final int umeng_socialize_text_tencent_key = R.string.umeng_socialize_text_tencent_key;
        public static final int umeng_socialize_text_tencent_no_connection = R.string.umeng_socialize_text_tencent_no_connection;
        public static final int umeng_socialize_text_tencent_no_install = R.string.umeng_socialize_text_tencent_no_install;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = R.string.umeng_socialize_text_tencent_oauth_login_fail;
        public static final int umeng_socialize_text_tencent_version_no_match = R.string.umeng_socialize_text_tencent_version_no_match;
        public static final int umeng_socialize_text_tumblr_key = R.string.umeng_socialize_text_tumblr_key;
        public static final int umeng_socialize_text_twitter_key = R.string.umeng_socialize_text_twitter_key;
        public static final int umeng_socialize_text_ucenter = R.string.umeng_socialize_text_ucenter;
        public static final int umeng_socialize_text_unauthorize = R.string.umeng_socialize_text_unauthorize;
        public static final int umeng_socialize_text_visitor = R.string.umeng_socialize_text_visitor;
        /**
         * The waitting entries keep the spelling that R.string uses. The name on the left must
         * match the R field exactly, because Java resolves fields by their exact spelling.
         */
        public static final int umeng_socialize_text_waitting = R.string.umeng_socialize_text_waitting;
        public static final int umeng_socialize_text_waitting_message = R.string.umeng_socialize_text_waitting_message;
        public static final int umeng_socialize_text_waitting_qq = R.string.umeng_socialize_text_waitting_qq;
        public static final int umeng_socialize_text_waitting_qzone = R.string.umeng_socialize_text_waitting_qzone;
        public static final int umeng_socialize_text_waitting_redirect = R.string.umeng_socialize_text_waitting_redirect;
        public static final int umeng_socialize_text_waitting_share = R.string.umeng_socialize_text_waitting_share;
        public static final int umeng_socialize_text_waitting_weixin = R.string.umeng_socialize_text_waitting_weixin;
        public static final int umeng_socialize_text_waitting_weixin_circle = R.string.umeng_socialize_text_waitting_weixin_circle;
        public static final int umeng_socialize_text_waitting_yixin = R.string.umeng_socialize_text_waitting_yixin;
        public static final int umeng_socialize_text_waitting_yixin_circle = R.string.umeng_socialize_text_waitting_yixin_circle;
        public static final int umeng_socialize_text_weixin_circle_key = R.string.umeng_socialize_text_weixin_circle_key;
        public static final int umeng_socialize_text_weixin_key = R.string.umeng_socialize_text_weixin_key;
        public static final int umeng_socialize_text_whatsapp_key = R.string.umeng_socialize_text_whatsapp_key;
        public static final int umeng_socialize_text_ydnote_key = R.string.umeng_socialize_text_ydnote_key;
        public static final int umeng_socialize_text_yixin_key = R.string.umeng_socialize_text_yixin_key;
        public static final int umeng_socialize_text_yixincircle_key = R.string.umeng_socialize_text_yixincircle_key;
        public static final int umeng_socialize_tip_blacklist = R.string.umeng_socialize_tip_blacklist;
        public static final int umeng_socialize_tip_loginfailed = R.string.umeng_socialize_tip_loginfailed;
        public static final int umeng_socialize_ucenter_login_title_guide = R.string.umeng_socialize_ucenter_login_title_guide;
        public static final int umeng_socialize_ucenter_login_title_platform = R.string.umeng_socialize_ucenter_login_title_platform;
        
        /**
         * This entry sits apart after the rest. By name order it belongs between
         * UMToast_IsUpdating and UMUpdateContent, since "Ch" sorts before "Co", so a reader
         * scanning the UM block near the top will not find it there.
         */
        public static final int UMUpdateCheck = R.string.UMUpdateCheck;
    }

    /**
     * Copies R.style identifiers under the same names. The two Theme_ entries sort first because
     * uppercase letters come before lowercase ones in character-code order.
     */
    public static final class StyleIds {
        public static final int Theme_UMDefault = R.style.Theme_UMDefault;
        public static final int Theme_UMDialog = R.style.Theme_UMDialog;
        public static final int umeng_socialize_action_bar_item_im = R.style.umeng_socialize_action_bar_item_im;
        public static final int umeng_socialize_action_bar_item_tv = R.style.umeng_socialize_action_bar_item_tv;
        public static final int umeng_socialize_action_bar_itemlayout = R.style.umeng_socialize_action_bar_itemlayout;
        public static final int umeng_socialize_dialog_anim_fade = R.style.umeng_socialize_dialog_anim_fade;
        public static final int umeng_socialize_dialog_animations = R.style.umeng_socialize_dialog_animations;
        /**
         * Shares its simple name with the colour entry in ColorIds but reads R.style, so the two
         * hold unrelated values.
         */
        public static final int umeng_socialize_divider = R.style.umeng_socialize_divider;
        public static final int umeng_socialize_edit_padding = R.style.umeng_socialize_edit_padding;
        public static final int umeng_socialize_list_item = R.style.umeng_socialize_list_item;
        public static final int umeng_socialize_popup_dialog = R.style.umeng_socialize_popup_dialog;
        public static final int umeng_socialize_popup_dialog_anim = R.style.umeng_socialize_popup_dialog_anim;
        public static final int umeng_socialize_shareboard_animation = R.style.umeng_socialize_shareboard_animation;
    }

    /**
     * Copies R.layout identifiers under the same names, from the umeng_bak entries through
     * umeng_update_dialog. Like the other R-backed groups, it adds no logic of its own.
     */
    public static final class LayoutIds {
        public static final int umeng_bak_at_list = R.layout.umeng_bak_at_list;
        public static final int umeng_bak_at_list_item = R.layout.umeng_bak_at_list_item;
        public static final int umeng_bak_platform_item_simple = R.layout.umeng_bak_platform_item_simple;
        public static final int umeng_bak_platform_selector_dialog = R.layout.umeng_bak_platform_selector_dialog;
        public static final int umeng_common_download_notification = R.layout.umeng_common_download_notification;
        public static final int umeng_socialize_base_alert_dialog = R.layout.umeng_socialize_base_alert_dialog;
        public static final int umeng_socialize_base_alert_dialog_button = R.layout.umeng_socialize_base_alert_dialog_button;
        public static final int umeng_socialize_bind_select_dialog = R.layout.umeng_socialize_bind_select_dialog;
        public static final int umeng_socialize_failed_load_page = R.layout.umeng_socialize_failed_load_page;
        public static final int umeng_socialize_full_alert_dialog = R.layout.umeng_socialize_full_alert_dialog;
        public static final int umeng_socialize_full_alert_dialog_item = R.layout.umeng_socialize_full_alert_dialog_item;
        public static final int umeng_socialize_full_curtain = R.layout.umeng_socialize_full_curtain;
        public static final int umeng_socialize_oauth_dialog = R.layout.umeng_socialize_oauth_dialog;
        public static final int umeng_socialize_post_share = R.layout.umeng_socialize_post_share;
        public static final int umeng_socialize_shareboard_item = R.layout.umeng_socialize_shareboard_item;
        public static final int umeng_socialize_simple_spinner_item = R.layout.umeng_socialize_simple_spinner_item;
        /**
         * The name is used as it stands on both sides, so it must match the R.layout field exactly
         * when it is referenced from callers.
         */
        public static final int umeng_socialize_titile_bar = R.layout.umeng_socialize_titile_bar;
        public static final int umeng_update_dialog = R.layout.umeng_update_dialog;
    }

    /**
     * Despite the class name, every field here reads from R.id. With more than seventy entries, it
     * is the largest group that pairs each name with the R field of the same name.
     */
    public static final class ViewIds {
        public static final int action_settings = R.id.action_settings;
        public static final int progress_bar_parent = R.id.progress_bar_parent;
        public static final int umeng_common_icon_view = R.id.umeng_common_icon_view;
        public static final int umeng_common_notification = R.id.umeng_common_notification;
        public static final int umeng_common_notification_controller = R.id.umeng_common_notification_controller;
        public static final int umeng_common_progress_bar = R.id.umeng_common_progress_bar;
        public static final int umeng_common_progress_text = R.id.umeng_common_progress_text;
        public static final int umeng_common_rich_notification_cancel = R.id.umeng_common_rich_notification_cancel;
        public static final int umeng_common_rich_notification_continue = R.id.umeng_common_rich_notification_continue;
        public static final int umeng_common_title = R.id.umeng_common_title;
        public static final int umeng_socialize_alert_body = R.id.umeng_socialize_alert_body;
        public static final int umeng_socialize_alert_button = R.id.umeng_socialize_alert_button;
        public static final int umeng_socialize_alert_footer = R.id.umeng_socialize_alert_footer;
        public static final int umeng_socialize_avatar_imv = R.id.umeng_socialize_avatar_imv;
        public static final int umeng_socialize_bind_cancel = R.id.umeng_socialize_bind_cancel;
        public static final int umeng_socialize_bind_douban = R.id.umeng_socialize_bind_douban;
        public static final int umeng_socialize_bind_no_tip = R.id.umeng_socialize_bind_no_tip;
        public static final int umeng_socialize_bind_qzone = R.id.umeng_socialize_bind_qzone;
        public static final int umeng_socialize_bind_renren = R.id.umeng_socialize_bind_renren;
        public static final int umeng_socialize_bind_sina = R.id.umeng_socialize_bind_sina;
        public static final int umeng_socialize_bind_tel = R.id.umeng_socialize_bind_tel;
        public static final int umeng_socialize_first_area = R.id.umeng_socialize_first_area;
        public static final int umeng_socialize_first_area_title = R.id.umeng_socialize_first_area_title;
        public static final int umeng_socialize_follow = R.id.umeng_socialize_follow;
        public static final int umeng_socialize_follow_check = R.id.umeng_socialize_follow_check;
        public static final int umeng_socialize_follow_layout = R.id.umeng_socialize_follow_layout;
        public static final int umeng_socialize_full_alert_dialog_divider = R.id.umeng_socialize_full_alert_dialog_divider;
        public static final int umeng_socialize_full_alert_dialog_item_icon = R.id.umeng_socialize_full_alert_dialog_item_icon;
        public static final int umeng_socialize_full_alert_dialog_item_status = R.id.umeng_socialize_full_alert_dialog_item_status;
        public static final int umeng_socialize_full_alert_dialog_item_text = R.id.umeng_socialize_full_alert_dialog_item_text;
        public static final int umeng_socialize_list_fds = R.id.umeng_socialize_list_fds;
        public static final int umeng_socialize_list_fds_root = R.id.umeng_socialize_list_fds_root;
        public static final int umeng_socialize_list_progress = R.id.umeng_socialize_list_progress;
        public static final int umeng_socialize_list_recently_fds_root = R.id.umeng_socialize_list_recently_fds_root;
        public static final int umeng_socialize_location_ic = R.id.umeng_socialize_location_ic;
        public static final int umeng_socialize_location_progressbar = R.id.umeng_socialize_location_progressbar;
        public static final int umeng_socialize_platforms_lv = R.id.umeng_socialize_platforms_lv;
        public static final int umeng_socialize_platforms_lv_second = R.id.umeng_socialize_platforms_lv_second;
        public static final int umeng_socialize_second_area = R.id.umeng_socialize_second_area;
        public static final int umeng_socialize_second_area_title = R.id.umeng_socialize_second_area_title;
        public static final int umeng_socialize_share_at = R.id.umeng_socialize_share_at;
        public static final int umeng_socialize_share_bottom_area = R.id.umeng_socialize_share_bottom_area;
        public static final int umeng_socialize_share_edittext = R.id.umeng_socialize_share_edittext;
        public static final int umeng_socialize_share_image = R.id.umeng_socialize_share_image;
        public static final int umeng_socialize_share_info = R.id.umeng_socialize_share_info;
        public static final int umeng_socialize_share_location = R.id.umeng_socialize_share_location;
        public static final int umeng_socialize_share_previewImg = R.id.umeng_socialize_share_previewImg;
        public static final int umeng_socialize_share_previewImg_progressbar = R.id.umeng_socialize_share_previewImg_progressbar;
        public static final int umeng_socialize_share_previewImg_remove = R.id.umeng_socialize_share_previewImg_remove;
        public static final int umeng_socialize_share_root = R.id.umeng_socialize_share_root;
        public static final int umeng_socialize_share_titlebar = R.id.umeng_socialize_share_titlebar;
        public static final int umeng_socialize_share_word_num = R.id.umeng_socialize_share_word_num;
        public static final int umeng_socialize_shareboard_image = R.id.umeng_socialize_shareboard_image;
        /**
         * As with the other entries, the field name repeats the R.id name exactly, spelling
         * included. A caller searching by a corrected spelling will not find it.
         */
        public static final int umeng_socialize_shareboard_pltform_name = R.id.umeng_socialize_shareboard_pltform_name;
        public static final int umeng_socialize_spinner_img = R.id.umeng_socialize_spinner_img;
        public static final int umeng_socialize_spinner_txt = R.id.umeng_socialize_spinner_txt;
        public static final int umeng_socialize_switcher = R.id.umeng_socialize_switcher;
        public static final int umeng_socialize_text_view = R.id.umeng_socialize_text_view;
        public static final int umeng_socialize_tipinfo = R.id.umeng_socialize_tipinfo;
        public static final int umeng_socialize_title = R.id.umeng_socialize_title;
        public static final int umeng_socialize_title_bar_leftBt = R.id.umeng_socialize_title_bar_leftBt;
        public static final int umeng_socialize_title_bar_middleTv = R.id.umeng_socialize_title_bar_middleTv;
        public static final int umeng_socialize_title_bar_middle_tab = R.id.umeng_socialize_title_bar_middle_tab;
        public static final int umeng_socialize_title_bar_rightBt = R.id.umeng_socialize_title_bar_rightBt;
        public static final int umeng_socialize_title_bar_rightBt_progress = R.id.umeng_socialize_title_bar_rightBt_progress;
        public static final int umeng_socialize_title_middle_left = R.id.umeng_socialize_title_middle_left;
        public static final int umeng_socialize_title_middle_right = R.id.umeng_socialize_title_middle_right;
        public static final int umeng_socialize_titlebar = R.id.umeng_socialize_titlebar;
        public static final int umeng_update_content = R.id.umeng_update_content;
        public static final int umeng_update_frame = R.id.umeng_update_frame;
        public static final int umeng_update_id_cancel = R.id.umeng_update_id_cancel;
        public static final int umeng_update_id_check = R.id.umeng_update_id_check;
        public static final int umeng_update_id_close = R.id.umeng_update_id_close;
        public static final int umeng_update_id_ignore = R.id.umeng_update_id_ignore;
        public static final int umeng_update_id_ok = R.id.umeng_update_id_ok;
        public static final int umeng_update_wifi_indicator = R.id.umeng_update_wifi_indicator;
        /**
         * The mixed-case names here and in webView are copied exactly from R.id. Java is
         * case-sensitive, so the case must match R on the right and match callers on the left.
         */
        public static final int umeng_xp_ScrollView = R.id.umeng_xp_ScrollView;
        public static final int webView = R.id.webView;
    }

    /**
     * Copies R.anim identifiers under the same names. The in and out entries form pairs only
     * through ordering; nothing here links one to the other, so a caller must read each field it
     * needs.
     */
    public static final class AnimIds {
        public static final int umeng_socialize_fade_in = R.anim.umeng_socialize_fade_in;
        public static final int umeng_socialize_fade_out = R.anim.umeng_socialize_fade_out;
        public static final int umeng_socialize_shareboard_animation_in = R.anim.umeng_socialize_shareboard_animation_in;
        public static final int umeng_socialize_shareboard_animation_out = R.anim.umeng_socialize_shareboard_animation_out;
        public static final int umeng_socialize_slide_in_from_bottom = R.anim.umeng_socialize_slide_in_from_bottom;
        /**
         * This is the final field of the final group. Like the rest of this class, it is assigned
         * once when AnimIds is initialised and is never written again.
         */
        public static final int umeng_socialize_slide_out_from_bottom = R.anim.umeng_socialize_slide_out_from_bottom;
    }

}
