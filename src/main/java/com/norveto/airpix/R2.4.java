package com.norveto.airpix;

/**
 * Holds only int constants, grouped by kind in nested classes. Each field is a static final int
 * with a constant initializer, so the compiler copies the number into every class that reads it.
 * After changing a value here, each class that uses it must be recompiled, or it keeps the old
 * number. Being compile-time constants, these fields can also serve as switch case labels.
 */
public final class R2 {

    /**
     * The groups take disjoint, back-to-back hexadecimal ranges: id 0x096e–0x09a8, integer
     * 0x0ba3–0x0bb3, layout 0x0bb4–0x0c4d, menu 0x0c4e, string 0x0f79–0x104c. No number appears
     * twice in this class, so an int alone identifies one entry. A new entry needs a number that
     * no group here uses, not just one that is free in its own group.
     */
    public static final class string {
        /**
         * String entries step by one in name order, from 0x0f79 to 0x104c: 0x104c − 0x0f79 + 1 =
         * 4172 − 3961 + 1 = 212 fields. Inserting a name mid-list and renumbering the fields after
         * it changes values that other classes have already inlined.
         */
        public static final int rc_exit_motor_on                = 0x0f79;
        public static final int rc_exit_recording               = 0x0f7a;
        public static final int rc_flight_mode_att              = 0x0f7b;
        public static final int rc_flight_mode_failsafe         = 0x0f7c;
        public static final int rc_flight_mode_follow_me        = 0x0f7d;
        public static final int rc_flight_mode_gps              = 0x0f7e;
        public static final int rc_flight_mode_nav              = 0x0f7f;
        public static final int rc_flight_mode_opt              = 0x0f80;
        public static final int rc_flight_mode_ready            = 0x0f81;
        public static final int rc_gyro_calibration_required    = 0x0f82;
        public static final int rc_landing                      = 0x0f83;
        public static final int rc_landing_disable_hint         = 0x0f84;
        public static final int rc_loading                      = 0x0f85;
        public static final int rc_low_battery                  = 0x0f86;
        public static final int rc_low_temperature              = 0x0f87;
        public static final int rc_low_temperature_infly        = 0x0f88;
        public static final int rc_mag_error                    = 0x0f89;
        public static final int rc_mag_interfered               = 0x0f8a;
        public static final int rc_not_ready                    = 0x0f8b;
        public static final int rc_optic_flow_error             = 0x0f8c;
        public static final int rc_press_to_control             = 0x0f8d;
        public static final int rc_record_failed                = 0x0f8e;
        /**
         * rc_sd_card_error, sdcard_error and sderror are three separate fields with different
         * numbers. Similar names are not aliases, and code that checks one will not match the
         * others.
         */
        public static final int rc_sd_card_error                = 0x0f8f;
        public static final int rc_sd_card_low_storage          = 0x0f90;
        /**
         * This field and str_slide_to_cut_off are distinct entries (0x0f91 and 0x0fc6), as are
         * rc_slide_to_take_off and str_slide_to_take_off (0x0f94 and 0x0fc7).
         */
        public static final int rc_slide_to_cut_off             = 0x0f91;
        public static final int rc_slide_to_landing             = 0x0f92;
        public static final int rc_slide_to_stop_landing        = 0x0f93;
        public static final int rc_slide_to_take_off            = 0x0f94;
        public static final int rc_sonar_error                  = 0x0f95;
        public static final int rc_taking_off                   = 0x0f96;
        public static final int rc_unable_to_flight             = 0x0f97;
        public static final int rc_unauthorized                 = 0x0f98;
        public static final int rc_weak_gps                     = 0x0f99;
        public static final int rc_weak_signal                  = 0x0f9a;
        public static final int re_connect_tip                  = 0x0f9b;
        public static final int ready_to_fly                    = 0x0f9c;
        public static final int recalibration                   = 0x0f9d;
        public static final int recent                          = 0x0f9e;
        public static final int reconnecttcp                    = 0x0f9f;
        public static final int refresh_completed               = 0x0fa0;
        /**
         * restart_plane (0x0fa1) and restartplane (0x0fa2) differ only by an underscore but are
         * separate entries. Any reference must use the exact spelling it needs.
         */
        public static final int restart_plane                   = 0x0fa1;
        public static final int restartplane                    = 0x0fa2;
        public static final int return_to_the_air_pix_app_to_start_flying_and_taking_great_selfiles = 0x0fa3;
        public static final int right                           = 0x0fa4;
        public static final int sample                          = 0x0fa5;
        public static final int save                            = 0x0fa6;
        public static final int scrollrightfly                  = 0x0fa7;
        public static final int sdcard_error                    = 0x0fa8;
        public static final int sderror                         = 0x0fa9;
        public static final int sdmemeryfull                    = 0x0faa;
        public static final int search_menu_title               = 0x0fab;
        public static final int seek_cost                       = 0x0fac;
        public static final int seek_load_cost                  = 0x0fad;
        public static final int select                          = 0x0fae;
        public static final int select_an_airselfie             = 0x0faf;
        public static final int sen_hint_fast                   = 0x0fb0;
        public static final int sen_hint_slow                   = 0x0fb1;
        public static final int send_all                        = 0x0fb2;
        public static final int sendingdata                     = 0x0fb3;
        public static final int setting_language                = 0x0fb4;
        public static final int setting_picture                 = 0x0fb5;
        public static final int setting_tips                    = 0x0fb6;
        public static final int settings                        = 0x0fb7;
        public static final int shots                           = 0x0fb8;
        public static final int show_info                       = 0x0fb9;
        public static final int skip                            = 0x0fba;
        public static final int speed_control_fast              = 0x0fbb;
        public static final int speed_control_middle            = 0x0fbc;
        public static final int speed_control_slow              = 0x0fbd;
        public static final int speed_control_title             = 0x0fbe;
        public static final int startUpload                     = 0x0fbf;
        /**
         * Name order here is by character code: startUpload precedes
         * status_bar_notification_info_overflow because 'r' comes before 't' at the fifth letter.
         * Upper- and lower-case letters are compared by code, not folded.
         */
        public static final int status_bar_notification_info_overflow = 0x0fc0;
        public static final int stop_record                     = 0x0fc1;
        public static final int str_cancel                      = 0x0fc2;
        public static final int str_finish                      = 0x0fc3;
        public static final int str_ok                          = 0x0fc4;
        public static final int str_operation_failure           = 0x0fc5;
        public static final int str_slide_to_cut_off            = 0x0fc6;
        public static final int str_slide_to_take_off           = 0x0fc7;
        public static final int str_start                       = 0x0fc8;
        public static final int str_stop                        = 0x0fc9;
        public static final int str_wait                        = 0x0fca;
        public static final int surejiaozhun                    = 0x0fcb;
        public static final int surround360_tip                 = 0x0fcc;
        public static final int switch_failure                  = 0x0fcd;
        public static final int switch_success                  = 0x0fce;
        public static final int tailoring                       = 0x0fcf;
        public static final int tcp_speed                       = 0x0fd0;
        public static final int text                            = 0x0fd1;
        public static final int the_current_version_does_not_need_to_be_updated = 0x0fd2;
        public static final int there_is_a_new_version          = 0x0fd3;
        public static final int tip                             = 0x0fd4;
        public static final int tip_calibration                 = 0x0fd5;
        public static final int tip_checked                     = 0x0fd6;
        public static final int tip_detail                      = 0x0fd7;
        public static final int tip_detail_cannot_tap           = 0x0fd8;
        public static final int tip_drone_face_backward         = 0x0fd9;
        public static final int tip_drone_face_forward          = 0x0fda;
        public static final int tip_dual_hand_joystick_mode_detail = 0x0fdb;
        public static final int tip_dual_hand_motion_mode_detail = 0x0fdc;
        public static final int tip_easy_single_hand            = 0x0fdd;
        public static final int tip_expert_dual_hand            = 0x0fde;
        public static final int tip_medium_single_hand          = 0x0fdf;
        /**
         * tip_subtitle_easy_single_hand precedes tipbattery because '_' (0x5f) sorts before 'b'
         * (0x62). The numbering follows that order.
         */
        public static final int tip_subtitle_easy_single_hand   = 0x0fe0;
        public static final int tipbattery                      = 0x0fe1;
        /**
         * tiptakeoff__ and tiptakeoff___ differ only in the count of trailing underscores. They
         * are two entries, 0x0fe2 and 0x0fe3, and the shorter name sorts first.
         */
        public static final int tiptakeoff__                    = 0x0fe2;
        public static final int tiptakeoff___                   = 0x0fe3;
        public static final int title_camera                    = 0x0fe4;
        public static final int title_gallery                   = 0x0fe5;
        public static final int title_hint                      = 0x0fe6;
        public static final int title_home                      = 0x0fe7;
        public static final int title_settings                  = 0x0fe8;
        public static final int title_tutorial                  = 0x0fe9;
        public static final int title_update                    = 0x0fea;
        public static final int toggle_player                   = 0x0feb;
        public static final int toggle_ratio                    = 0x0fec;
        public static final int toggle_render                   = 0x0fed;
        public static final int trace_confirm                   = 0x0fee;
        public static final int trace_hint                      = 0x0fef;
        public static final int trace_hint2                     = 0x0ff0;
        public static final int tracks                          = 0x0ff1;
        public static final int turn_left                       = 0x0ff2;
        public static final int turn_right                      = 0x0ff3;
        public static final int tutorial                        = 0x0ff4;
        /**
         * Numbering follows text order, not numeric order, so tutorial_10 sits between tutorial_1
         * and tutorial_2. For example, tutorial_1 + 1 = 0x0ff6, which is tutorial_10, while
         * tutorial_2 is 0x0ff7. Arithmetic on these values cannot step from one numbered tutorial
         * to the next.
         */
        public static final int tutorial_1                      = 0x0ff5;
        public static final int tutorial_10                     = 0x0ff6;
        public static final int tutorial_2                      = 0x0ff7;
        public static final int tutorial_3                      = 0x0ff8;
        public static final int tutorial_4                      = 0x0ff9;
        public static final int tutorial_5                      = 0x0ffa;
        public static final int tutorial_6                      = 0x0ffb;
        public static final int tutorial_7                      = 0x0ffc;
        public static final int tutorial_8                      = 0x0ffd;
        public static final int tutorial_9                      = 0x0ffe;
        public static final int tutorials_faq_camera            = 0x0fff;
        /**
         * The step from 0x0fff to 0x1000 is an ordinary increment of one; the sequence continues
         * without a gap.
         */
        public static final int tutorials_faq_flight            = 0x1000;
        public static final int tutorials_faq_general           = 0x1001;
        public static final int tutorials_faq_operating         = 0x1002;
        public static final int tutorials_title                 = 0x1003;
        public static final int tutorials_title_faq             = 0x1004;
        public static final int tutorials_title_manuals         = 0x1005;
        public static final int tutorials_title_videos          = 0x1006;
        public static final int un_connect                      = 0x1007;
        public static final int up                              = 0x1008;
        public static final int upd_app_version_download_failed = 0x1009;
        public static final int upd_app_version_latest          = 0x100a;
        public static final int upd_app_version_new_msg_download = 0x100b;
        public static final int upd_app_version_new_msg_install = 0x100c;
        public static final int upd_app_version_new_title       = 0x100d;
        public static final int upd_cam_http_response_failed    = 0x100e;
        public static final int upd_cam_startup                 = 0x100f;
        public static final int upd_cam_waiting                 = 0x1010;
        public static final int upd_check_version               = 0x1011;
        public static final int upd_connect_title               = 0x1012;
        public static final int upd_connecting                  = 0x1013;
        public static final int upd_delete_file_failed          = 0x1014;
        public static final int upd_delete_file_finish          = 0x1015;
        public static final int upd_exit_hint                   = 0x1016;
        public static final int upd_failed                      = 0x1017;
        public static final int upd_failed_exit_hint            = 0x1018;
        public static final int upd_fc_failed                   = 0x1019;
        public static final int upd_fc_http_response_failed     = 0x101a;
        public static final int upd_fc_op_startup               = 0x101b;
        public static final int upd_fc_op_waiting               = 0x101c;
        public static final int upd_finish                      = 0x101d;
        public static final int upd_finish_rebooting            = 0x101e;
        public static final int upd_fw_failed                   = 0x101f;
        public static final int upd_fw_http_response_failed     = 0x1020;
        public static final int upd_fw_startup                  = 0x1021;
        public static final int upd_fw_waiting                  = 0x1022;
        public static final int upd_low_battery_warning         = 0x1023;
        public static final int upd_name_camera                 = 0x1024;
        public static final int upd_name_firmware               = 0x1025;
        public static final int upd_name_optical_flow           = 0x1026;
        public static final int upd_name_title                  = 0x1027;
        public static final int upd_name_united_fw              = 0x1028;
        public static final int upd_no_file                     = 0x1029;
        public static final int upd_op_failed                   = 0x102a;
        public static final int upd_power_off_drone             = 0x102b;
        public static final int upd_power_off_drone_failed      = 0x102c;
        public static final int upd_timeout                     = 0x102d;
        public static final int upd_upload_exit_hint            = 0x102e;
        public static final int upd_upload_failed               = 0x102f;
        public static final int upd_upload_success              = 0x1030;
        public static final int upd_upload_success_wait         = 0x1031;
        public static final int upd_uploading                   = 0x1032;
        public static final int upd_verison_new_hint            = 0x1033;
        public static final int upd_verison_type                = 0x1034;
        public static final int upd_version                     = 0x1035;
        public static final int upd_version_attention           = 0x1036;
        public static final int upd_version_latest              = 0x1037;
        public static final int upd_version_list_title          = 0x1038;
        public static final int upd_version_new                 = 0x1039;
        public static final int upd_version_title               = 0x103a;
        public static final int upd_version_update_now          = 0x103b;
        public static final int update_failure                  = 0x103c;
        public static final int update_success                  = 0x103d;
        public static final int updating                        = 0x103e;
        public static final int upgrade                         = 0x103f;
        public static final int upgrade_msg                     = 0x1040;
        public static final int upgrade_msg2                    = 0x1041;
        public static final int upgrade_msg3                    = 0x1042;
        public static final int upgradeversiontip               = 0x1043;
        public static final int uploading_firmware              = 0x1044;
        public static final int v_cache                         = 0x1045;
        public static final int vdec                            = 0x1046;
        public static final int version                         = 0x1047;
        public static final int vesdk_video_trim_title_name     = 0x1048;
        public static final int videos                          = 0x1049;
        public static final int welcome_to_airselfie            = 0x104a;
        public static final int zitai                           = 0x104b;
        /**
         * This identifier uses non-ASCII letters, which Java allows. The file must be compiled
         * with the same encoding it is saved in, or the name is garbled and references to it no
         * longer resolve. It sorts last because its characters have higher code points than any
         * ASCII letter or underscore.
         */
        public static final int 文件已经下载                            = 0x104c;
    }

    /**
     * Single entry whose number, 0x0c4e, directly follows the last layout value, 0x0c4d.
     */
    public static final class menu {
        public static final int bottom_nav_menu         = 0x0c4e;
    }

    /**
     * Layout entries run from 0x0bb4 to 0x0c4d: 3149 − 2996 + 1 = 154 fields. The range starts
     * right after integer's last value, 0x0bb3. Prefixes such as abc_, design_, imgly_, mtrl_ and
     * notification_ cluster together only because the list is in name order.
     */
    public static final class layout {
        /**
         * Adding a layout entry anywhere but the end, with renumbering, would push the later
         * values into 0x0c4e, which menu already uses.
         */
        public static final int abc_action_bar_title_item                   = 0x0bb4;
        public static final int abc_action_bar_up_container                 = 0x0bb5;
        public static final int abc_action_menu_item_layout                 = 0x0bb6;
        public static final int abc_action_menu_layout                      = 0x0bb7;
        public static final int abc_action_mode_bar                         = 0x0bb8;
        public static final int abc_action_mode_close_item_material         = 0x0bb9;
        public static final int abc_activity_chooser_view                   = 0x0bba;
        public static final int abc_activity_chooser_view_list_item         = 0x0bbb;
        public static final int abc_alert_dialog_button_bar_material        = 0x0bbc;
        public static final int abc_alert_dialog_material                   = 0x0bbd;
        public static final int abc_alert_dialog_title_material             = 0x0bbe;
        public static final int abc_cascading_menu_item_layout              = 0x0bbf;
        public static final int abc_dialog_title_material                   = 0x0bc0;
        public static final int abc_expanded_menu_layout                    = 0x0bc1;
        public static final int abc_list_menu_item_checkbox                 = 0x0bc2;
        public static final int abc_list_menu_item_icon                     = 0x0bc3;
        public static final int abc_list_menu_item_layout                   = 0x0bc4;
        public static final int abc_list_menu_item_radio                    = 0x0bc5;
        public static final int abc_popup_menu_header_item_layout           = 0x0bc6;
        public static final int abc_popup_menu_item_layout                  = 0x0bc7;
        public static final int abc_screen_content_include                  = 0x0bc8;
        public static final int abc_screen_simple                           = 0x0bc9;
        public static final int abc_screen_simple_overlay_action_mode       = 0x0bca;
        public static final int abc_screen_toolbar                          = 0x0bcb;
        public static final int abc_search_dropdown_item_icons_2line        = 0x0bcc;
        public static final int abc_search_view                             = 0x0bcd;
        public static final int abc_select_dialog_material                  = 0x0bce;
        public static final int abc_tooltip                                 = 0x0bcf;
        public static final int activity_camera                             = 0x0bd0;
        public static final int activity_gyro_calibration                   = 0x0bd1;
        public static final int activity_help                               = 0x0bd2;
        public static final int activity_live                               = 0x0bd3;
        public static final int activity_main                               = 0x0bd4;
        public static final int activity_multi_screen                       = 0x0bd5;
        public static final int activity_photo                              = 0x0bd6;
        public static final int activity_test                               = 0x0bd7;
        public static final int custom_dialog                               = 0x0bd8;
        /**
         * design_ entries follow activity_ and custom_dialog purely by alphabet; no separate
         * numbering block exists for them.
         */
        public static final int design_bottom_navigation_item               = 0x0bd9;
        public static final int design_bottom_sheet_dialog                  = 0x0bda;
        public static final int design_layout_snackbar                      = 0x0bdb;
        public static final int design_layout_snackbar_include              = 0x0bdc;
        public static final int design_layout_tab_icon                      = 0x0bdd;
        public static final int design_layout_tab_text                      = 0x0bde;
        public static final int design_menu_item_action_area                = 0x0bdf;
        public static final int design_navigation_item                      = 0x0be0;
        public static final int design_navigation_item_header               = 0x0be1;
        public static final int design_navigation_item_separator            = 0x0be2;
        public static final int design_navigation_item_subheader            = 0x0be3;
        public static final int design_navigation_menu                      = 0x0be4;
        public static final int design_navigation_menu_item                 = 0x0be5;
        public static final int design_text_input_password_icon             = 0x0be6;
        public static final int dialog_connect                              = 0x0be7;
        public static final int fragment_camera                             = 0x0be8;
        public static final int fragment_connect                            = 0x0be9;
        public static final int fragment_gallery                            = 0x0bea;
        public static final int fragment_home                               = 0x0beb;
        public static final int fragment_ijkplay                            = 0x0bec;
        public static final int fragment_joystick_control                   = 0x0bed;
        public static final int fragment_play                               = 0x0bee;
        public static final int fragment_play_ijk                           = 0x0bef;
        public static final int fragment_select                             = 0x0bf0;
        public static final int fragment_sensor_control                     = 0x0bf1;
        public static final int fragment_singlehand_motion_rc               = 0x0bf2;
        public static final int fragment_splash                             = 0x0bf3;
        public static final int fragment_statusbar_port                     = 0x0bf4;
        public static final int fragment_update                             = 0x0bf5;
        public static final int imgly_activity_camera_preview               = 0x0bf6;
        public static final int imgly_activity_photo_editor                 = 0x0bf7;
        public static final int imgly_design_color_item                     = 0x0bf8;
        public static final int imgly_list_item_blend_mode                  = 0x0bf9;
        public static final int imgly_list_item_color                       = 0x0bfa;
        public static final int imgly_list_item_color_pipette               = 0x0bfb;
        public static final int imgly_list_item_crop                        = 0x0bfc;
        public static final int imgly_list_item_crop_mask                   = 0x0bfd;
        public static final int imgly_list_item_crop_toggle                 = 0x0bfe;
        public static final int imgly_list_item_filter                      = 0x0bff;
        public static final int imgly_list_item_filter_folder_subitem       = 0x0c00;
        public static final int imgly_list_item_folder                      = 0x0c01;
        public static final int imgly_list_item_font                        = 0x0c02;
        public static final int imgly_list_item_font_big                    = 0x0c03;
        public static final int imgly_list_item_frame                       = 0x0c04;
        public static final int imgly_list_item_none_frame                  = 0x0c05;
        public static final int imgly_list_item_option                      = 0x0c06;
        public static final int imgly_list_item_overlay                     = 0x0c07;
        public static final int imgly_list_item_overlay_thumbnail           = 0x0c08;
        public static final int imgly_list_item_quick_option                = 0x0c09;
        public static final int imgly_list_item_space                       = 0x0c0a;
        public static final int imgly_list_item_sticker                     = 0x0c0b;
        public static final int imgly_list_item_sticker_category            = 0x0c0c;
        public static final int imgly_list_item_sticker_upload              = 0x0c0d;
        public static final int imgly_list_item_text_design                 = 0x0c0e;
        public static final int imgly_list_item_tool                        = 0x0c0f;
        public static final int imgly_option_list                           = 0x0c10;
        public static final int imgly_panel_tool_adjust                     = 0x0c11;
        public static final int imgly_panel_tool_brush                      = 0x0c12;
        public static final int imgly_panel_tool_color                      = 0x0c13;
        public static final int imgly_panel_tool_filter                     = 0x0c14;
        public static final int imgly_panel_tool_focus                      = 0x0c15;
        public static final int imgly_panel_tool_font                       = 0x0c16;
        public static final int imgly_panel_tool_frame                      = 0x0c17;
        public static final int imgly_panel_tool_frame_options              = 0x0c18;
        public static final int imgly_panel_tool_menu                       = 0x0c19;
        public static final int imgly_panel_tool_overlay                    = 0x0c1a;
        public static final int imgly_panel_tool_sticker                    = 0x0c1b;
        public static final int imgly_panel_tool_sticker_options            = 0x0c1c;
        public static final int imgly_panel_tool_text                       = 0x0c1d;
        public static final int imgly_panel_tool_text_design                = 0x0c1e;
        public static final int imgly_panel_tool_text_design_option         = 0x0c1f;
        public static final int imgly_panel_tool_text_option                = 0x0c20;
        public static final int imgly_panel_tool_transform                  = 0x0c21;
        public static final int imgly_popup_activity_spinner                = 0x0c22;
        public static final int imgly_popup_brush_preview                   = 0x0c23;
        public static final int imgly_popup_confirm_dialog                  = 0x0c24;
        public static final int imgly_popup_error_dialog                    = 0x0c25;
        public static final int imgly_widget_actionbar                      = 0x0c26;
        public static final int imgly_widget_actionbar_title                = 0x0c27;
        public static final int imgly_widget_color_picker                   = 0x0c28;
        public static final int imgly_widget_slider                         = 0x0c29;
        public static final int item_connect_discover                       = 0x0c2a;
        public static final int item_gallery                                = 0x0c2b;
        public static final int item_gallery_date                           = 0x0c2c;
        public static final int item_photo                                  = 0x0c2d;
        public static final int item_splash_image                           = 0x0c2e;
        /**
         * mtrl_layout_snackbar and design_layout_snackbar are different entries (0x0c2f and
         * 0x0bdb) despite similar names.
         */
        public static final int mtrl_layout_snackbar                        = 0x0c2f;
        public static final int mtrl_layout_snackbar_include                = 0x0c30;
        public static final int my_toast_default                            = 0x0c31;
        public static final int notification_action                         = 0x0c32;
        public static final int notification_action_tombstone               = 0x0c33;
        public static final int notification_media_action                   = 0x0c34;
        public static final int notification_media_cancel_action            = 0x0c35;
        public static final int notification_template_big_media             = 0x0c36;
        public static final int notification_template_big_media_custom      = 0x0c37;
        public static final int notification_template_big_media_narrow      = 0x0c38;
        public static final int notification_template_big_media_narrow_custom = 0x0c39;
        public static final int notification_template_custom_big            = 0x0c3a;
        public static final int notification_template_icon_group            = 0x0c3b;
        public static final int notification_template_lines_media           = 0x0c3c;
        public static final int notification_template_media                 = 0x0c3d;
        public static final int notification_template_media_custom          = 0x0c3e;
        public static final int notification_template_part_chronometer      = 0x0c3f;
        public static final int notification_template_part_time             = 0x0c40;
        public static final int select_dialog_item_material                 = 0x0c41;
        public static final int select_dialog_multichoice_material          = 0x0c42;
        public static final int select_dialog_singlechoice_material         = 0x0c43;
        public static final int sub_settings_layout                         = 0x0c44;
        public static final int support_simple_spinner_dropdown_item        = 0x0c45;
        public static final int table_media_info                            = 0x0c46;
        public static final int table_media_info_row1                       = 0x0c47;
        public static final int table_media_info_row2                       = 0x0c48;
        public static final int table_media_info_section                    = 0x0c49;
        public static final int view_actionbar                              = 0x0c4a;
        public static final int view_header                                 = 0x0c4b;
        public static final int view_item                                   = 0x0c4c;
        public static final int view_toast_two                              = 0x0c4d;
    }

    /**
     * Integer entries run from 0x0ba3 to 0x0bb3: 2995 − 2979 + 1 = 17 fields. The values step by
     * one in name order, so they do not carry the durations, line counts or alpha the names
     * describe. For example, mtrl_btn_anim_duration_ms is 0x0baf = 2991 only because of its
     * position in the list.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur precedes abc_config_activityShortDur because 'D' sorts
         * before 'S'. Both names end in a capitalised word, so ordering by character code puts
         * them first in the list.
         */
        public static final int abc_config_activityDefaultDur   = 0x0ba3;
        public static final int abc_config_activityShortDur     = 0x0ba4;
        public static final int app_bar_elevation_anim_duration = 0x0ba5;
        public static final int bottom_sheet_slide_duration     = 0x0ba6;
        public static final int cancel_button_image_alpha       = 0x0ba7;
        public static final int card_flip_time_full             = 0x0ba8;
        public static final int config_navAnimTime              = 0x0ba9;
        public static final int config_tooltipAnimTime          = 0x0baa;
        public static final int design_snackbar_text_max_lines  = 0x0bab;
        public static final int design_tab_indicator_anim_duration_ms = 0x0bac;
        public static final int hide_password_duration          = 0x0bad;
        public static final int mtrl_btn_anim_delay_ms          = 0x0bae;
        public static final int mtrl_btn_anim_duration_ms       = 0x0baf;
        public static final int mtrl_chip_anim_duration         = 0x0bb0;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x0bb1;
        public static final int show_password_duration          = 0x0bb2;
        /**
         * Last integer value, 0x0bb3. The next number, 0x0bb4, is the first layout entry, so this
         * group cannot grow at the end without renumbering layout.
         */
        public static final int status_bar_notification_info_maxnum = 0x0bb3;
    }

    /**
     * Id entries run from 0x096e to 0x09a8: 2472 − 2414 + 1 = 59 fields. The all-capital names ALT
     * to SYM come first, at 0x096e–0x0978, because 'A'–'Z' have lower character codes than
     * 'a'–'z'. FocusView sits among them for the same reason.
     */
    public static final class id {
        public static final int ALT                                     = 0x096e;
        public static final int CTRL                                    = 0x096f;
        public static final int FUNCTION                                = 0x0970;
        public static final int FocusView                               = 0x0971;
        public static final int META                                    = 0x0972;
        public static final int NO_DEBUG                                = 0x0973;
        public static final int SHIFT                                   = 0x0974;
        public static final int SHOW_ALL                                = 0x0975;
        public static final int SHOW_PATH                               = 0x0976;
        public static final int SHOW_PROGRESS                           = 0x0977;
        public static final int SYM                                     = 0x0978;
        /**
         * accelerate precedes acceptButton because 'l' sorts before 'p' at the fifth letter. Both
         * precede the accessibility_ names because 'l' and 'p' come before 's'.
         */
        public static final int accelerate                              = 0x0979;
        public static final int acceptButton                            = 0x097a;
        public static final int accessibility_action_clickable_span      = 0x097b;
        /**
         * The 32 accessibility_custom_action_ entries are numbered in text order. _0 is 0x097c, _1
         * is 0x097d, _10 is 0x097e, and _2 does not come until 0x0988. An index n cannot be turned
         * into its id as 0x097c + n; only n from 0 to 1 happen to match.
         */
        public static final int accessibility_custom_action_0            = 0x097c;
        public static final int accessibility_custom_action_1            = 0x097d;
        public static final int accessibility_custom_action_10           = 0x097e;
        public static final int accessibility_custom_action_11           = 0x097f;
        public static final int accessibility_custom_action_12           = 0x0980;
        public static final int accessibility_custom_action_13           = 0x0981;
        public static final int accessibility_custom_action_14           = 0x0982;
        public static final int accessibility_custom_action_15           = 0x0983;
        public static final int accessibility_custom_action_16           = 0x0984;
        public static final int accessibility_custom_action_17           = 0x0985;
        public static final int accessibility_custom_action_18           = 0x0986;
        public static final int accessibility_custom_action_19           = 0x0987;
        public static final int accessibility_custom_action_2            = 0x0988;
        public static final int accessibility_custom_action_20           = 0x0989;
        public static final int accessibility_custom_action_21           = 0x098a;
        public static final int accessibility_custom_action_22           = 0x098b;
        public static final int accessibility_custom_action_23           = 0x098c;
        public static final int accessibility_custom_action_24           = 0x098d;
        public static final int accessibility_custom_action_25           = 0x098e;
        public static final int accessibility_custom_action_26           = 0x098f;
        public static final int accessibility_custom_action_27           = 0x0990;
        public static final int accessibility_custom_action_28           = 0x0991;
        public static final int accessibility_custom_action_29           = 0x0992;
        /**
         * _3 (0x0993) follows _29 (0x0992) and precedes _30 (0x0994), again because the digits are
         * compared as characters.
         */
        public static final int accessibility_custom_action_3            = 0x0993;
        public static final int accessibility_custom_action_30           = 0x0994;
        public static final int accessibility_custom_action_31           = 0x0995;
        public static final int accessibility_custom_action_4            = 0x0996;
        public static final int accessibility_custom_action_5            = 0x0997;
        public static final int accessibility_custom_action_6            = 0x0998;
        public static final int accessibility_custom_action_7            = 0x0999;
        public static final int accessibility_custom_action_8            = 0x099a;
        public static final int accessibility_custom_action_9            = 0x099b;
        /**
         * action0 precedes actionBarTitleBox, which precedes action_bar, because '0' (0x30) sorts
         * before 'B' (0x42), which sorts before '_' (0x5f).
         */
        public static final int action0                                 = 0x099c;
        public static final int actionBarTitleBox                       = 0x099d;
        public static final int action_bar                              = 0x099e;
        /**
         * action_bar_1 to action_bar_3 are consecutive (0x099f–0x09a1) only because no other name
         * falls between them alphabetically. A new name sorting among them would break that run if
         * the list were renumbered.
         */
        public static final int action_bar_1                            = 0x099f;
        public static final int action_bar_2                            = 0x09a0;
        public static final int action_bar_3                            = 0x09a1;
        public static final int action_bar_activity_content             = 0x09a2;
        public static final int action_bar_container                    = 0x09a3;
        public static final int action_bar_delete                       = 0x09a4;
        public static final int action_bar_download                     = 0x09a5;
        public static final int action_bar_edit                         = 0x09a6;
        public static final int action_bar_root                         = 0x09a7;
        /**
         * Last id value, 0x09a8. Nothing in this class uses 0x09a9 to 0x0ba2, so ids appended here
         * do not collide with integer's range until 0x0ba3.
         */
        public static final int action_bar_share                        = 0x09a8;
    }
}
