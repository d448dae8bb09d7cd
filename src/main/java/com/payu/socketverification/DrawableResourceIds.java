/*
 * Holds a flat table of named int values as public static fields on one final class, with no
 * methods and no instance state; callers read a value by its qualified name, so
 * DrawableResourceIds.cb_edit_text yields 2131231202. The fields are listed in alphabetical order
 * of name, and their values rise strictly in that same order with no repeats, so sorting by name
 * or by value gives the same sequence. None of the fields is final, so each value is an ordinary
 * mutable static that any code can reassign, and readers see whatever was last stored rather than
 * a number fixed into their own code.
 */
package com.payu.socketverification;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so Java supplies
 * a public no-argument one; an instance carries nothing, since every field is static.
 */
public final class DrawableResourceIds {
    /**
     * Non-final static int fields are not constant expressions, so the compiler does not inline
     * them into other classes and they cannot serve as switch case labels. A write such as
     * DrawableResourceIds.abc_vector_test = 0 changes what every later read returns, but it is
     * unsynchronized, so another thread is only guaranteed to see it after some happens-before
     * edge. From here through abc_vector_test the values run exactly one apart, 2131230927 up to
     * 2131231005, covering 79 names.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230927;
    public static int abc_action_bar_item_background_material = 2131230928;
    public static int abc_btn_borderless_material = 2131230929;
    public static int abc_btn_check_material = 2131230930;
    public static int abc_btn_check_material_anim = 2131230931;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230932;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230933;
    public static int abc_btn_colored_material = 2131230934;
    public static int abc_btn_default_mtrl_shape = 2131230935;
    public static int abc_btn_radio_material = 2131230936;
    public static int abc_btn_radio_material_anim = 2131230937;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230938;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230939;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230940;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230941;
    public static int abc_cab_background_internal_bg = 2131230942;
    public static int abc_cab_background_top_material = 2131230943;
    public static int abc_cab_background_top_mtrl_alpha = 2131230944;
    public static int abc_control_background_material = 2131230945;
    public static int abc_dialog_material_background = 2131230946;
    public static int abc_edit_text_material = 2131230947;
    public static int abc_ic_ab_back_material = 2131230948;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230949;
    public static int abc_ic_clear_material = 2131230950;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230951;
    public static int abc_ic_go_search_api_material = 2131230952;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230953;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230954;
    public static int abc_ic_menu_overflow_material = 2131230955;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230956;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230957;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230958;
    public static int abc_ic_search_api_material = 2131230959;
    public static int abc_ic_voice_search_api_material = 2131230960;
    public static int abc_item_background_holo_dark = 2131230961;
    public static int abc_item_background_holo_light = 2131230962;
    public static int abc_list_divider_material = 2131230963;
    public static int abc_list_divider_mtrl_alpha = 2131230964;
    public static int abc_list_focused_holo = 2131230965;
    public static int abc_list_longpressed_holo = 2131230966;
    public static int abc_list_pressed_holo_dark = 2131230967;
    public static int abc_list_pressed_holo_light = 2131230968;
    public static int abc_list_selector_background_transition_holo_dark = 2131230969;
    public static int abc_list_selector_background_transition_holo_light = 2131230970;
    public static int abc_list_selector_disabled_holo_dark = 2131230971;
    public static int abc_list_selector_disabled_holo_light = 2131230972;
    public static int abc_list_selector_holo_dark = 2131230973;
    public static int abc_list_selector_holo_light = 2131230974;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230975;
    public static int abc_popup_background_mtrl_mult = 2131230976;
    public static int abc_ratingbar_indicator_material = 2131230977;
    public static int abc_ratingbar_material = 2131230978;
    public static int abc_ratingbar_small_material = 2131230979;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230980;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230981;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230982;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230983;
    public static int abc_scrubber_track_mtrl_alpha = 2131230984;
    public static int abc_seekbar_thumb_material = 2131230985;
    public static int abc_seekbar_tick_mark_material = 2131230986;
    public static int abc_seekbar_track_material = 2131230987;
    public static int abc_spinner_mtrl_am_alpha = 2131230988;
    public static int abc_spinner_textfield_background_material = 2131230989;
    public static int abc_star_black_48dp = 2131230990;
    public static int abc_star_half_black_48dp = 2131230991;
    public static int abc_switch_thumb_material = 2131230992;
    public static int abc_switch_track_mtrl_alpha = 2131230993;
    public static int abc_tab_indicator_material = 2131230994;
    public static int abc_tab_indicator_mtrl_alpha = 2131230995;
    public static int abc_text_cursor_material = 2131230996;
    public static int abc_text_select_handle_left_mtrl = 2131230997;
    public static int abc_text_select_handle_middle_mtrl = 2131230998;
    public static int abc_text_select_handle_right_mtrl = 2131230999;
    public static int abc_textfield_activated_mtrl_alpha = 2131231000;
    public static int abc_textfield_default_mtrl_alpha = 2131231001;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231002;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231003;
    public static int abc_textfield_search_material = 2131231004;
    public static int abc_vector_test = 2131231005;
    /**
     * The sequence breaks here: abc_vector_test holds 2131231005 and avd_hide_password holds
     * 2131231026, a gap of 21. Later gaps differ in size, so a value cannot be worked out from its
     * neighbour's position and must be read from its own field.
     */
    public static int avd_hide_password = 2131231026;
    public static int avd_show_password = 2131231027;
    /**
     * These eight names form two runs of four, 2131231115 to 2131231118 and 2131231123 to
     * 2131231126, so checked and radio entries that sit next to each other in the list are not
     * always next to each other in value.
     */
    public static int btn_checkbox_checked_mtrl = 2131231115;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231116;
    public static int btn_checkbox_unchecked_mtrl = 2131231117;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231118;
    public static int btn_radio_off_mtrl = 2131231123;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231124;
    public static int btn_radio_on_mtrl = 2131231125;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231126;
    /**
     * The three cb_ names are adjacent in the list but not in value: 2131231202, 2131231211 and
     * 2131231214.
     */
    public static int cb_edit_text = 2131231202;
    public static int cb_otp_ic_lock = 2131231211;
    public static int cb_otp_pay_u_logo = 2131231214;
    public static int design_fab_background = 2131231316;
    public static int design_ic_visibility = 2131231317;
    public static int design_ic_visibility_off = 2131231318;
    public static int design_password_eye = 2131231319;
    public static int design_snackbar_background = 2131231320;
    /**
     * From ic_clock_black_24dp at 2131231834 to ic_keyboard_black_24dp at 2131232135 the value
     * jumps by 301, the widest step between neighbouring fields in this table.
     */
    public static int ic_clock_black_24dp = 2131231834;
    public static int ic_keyboard_black_24dp = 2131232135;
    public static int ic_m3_chip_check = 2131232179;
    public static int ic_m3_chip_checked_circle = 2131232180;
    public static int ic_m3_chip_close = 2131232181;
    public static int ic_mtrl_checked_circle = 2131232207;
    public static int ic_mtrl_chip_checked_black = 2131232208;
    public static int ic_mtrl_chip_checked_circle = 2131232209;
    public static int ic_mtrl_chip_close_circle = 2131232210;
    /**
     * l_icon1 through l_icon4 are 2131232638 to 2131232641, so for n from 1 to 4 the value equals
     * 2131232637 plus n; that arithmetic holds only for these four fields and nothing in the code
     * relies on it.
     */
    public static int l_icon1 = 2131232638;
    public static int l_icon2 = 2131232639;
    public static int l_icon3 = 2131232640;
    public static int l_icon4 = 2131232641;
    public static int m3_appbar_background = 2131232654;
    /**
     * m3_appbar_background sits at 2131232654, four below this run; from here through
     * m3_tabs_transparent_background the seven values are consecutive, 2131232658 to 2131232664.
     */
    public static int m3_popupmenu_background_overlay = 2131232658;
    public static int m3_radiobutton_ripple = 2131232659;
    public static int m3_selection_control_ripple = 2131232660;
    public static int m3_tabs_background = 2131232661;
    public static int m3_tabs_line_indicator = 2131232662;
    public static int m3_tabs_rounded_line_indicator = 2131232663;
    public static int m3_tabs_transparent_background = 2131232664;
    public static int material_cursor_drawable = 2131232670;
    public static int material_ic_calendar_black_24dp = 2131232671;
    public static int material_ic_clear_black_24dp = 2131232672;
    public static int material_ic_edit_black_24dp = 2131232673;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232674;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232675;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232676;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232677;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232678;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232679;
    public static int mtrl_dialog_background = 2131232708;
    public static int mtrl_dropdown_arrow = 2131232709;
    public static int mtrl_ic_arrow_drop_down = 2131232710;
    public static int mtrl_ic_arrow_drop_up = 2131232711;
    public static int mtrl_ic_cancel = 2131232712;
    public static int mtrl_ic_error = 2131232716;
    public static int mtrl_navigation_bar_item_background = 2131232718;
    public static int mtrl_popupmenu_background = 2131232719;
    public static int mtrl_popupmenu_background_overlay = 2131232720;
    public static int mtrl_tabs_default_indicator = 2131232733;
    public static int navigation_empty_icon = 2131232737;
    public static int notification_action_background = 2131232740;
    /**
     * notification_bg through notification_icon_background are seven consecutive values,
     * 2131232742 to 2131232748, after which the list skips to 2131232751 for the next name.
     */
    public static int notification_bg = 2131232742;
    public static int notification_bg_low = 2131232743;
    public static int notification_bg_low_normal = 2131232744;
    public static int notification_bg_low_pressed = 2131232745;
    public static int notification_bg_normal = 2131232746;
    public static int notification_bg_normal_pressed = 2131232747;
    public static int notification_icon_background = 2131232748;
    public static int notification_template_icon_bg = 2131232751;
    public static int notification_template_icon_low_bg = 2131232752;
    public static int notification_tile_bg = 2131232753;
    public static int notify_panel_notification_icon_bg = 2131232754;
    /**
     * The two payu_ names are six apart, 2131232772 and 2131232778.
     */
    public static int payu_loader = 2131232772;
    public static int payu_rounded_corner_low_balance_item = 2131232778;
    /**
     * shape_progress at 2131232900 lies 122 above the previous field.
     */
    public static int shape_progress = 2131232900;
    /**
     * These two are the last and highest values, 2131232949 and 2131232950; a new name that sorts
     * after them alphabetically keeps both orders in step only if its value is above 2131232950.
     */
    public static int tooltip_frame_dark = 2131232949;
    public static int tooltip_frame_light = 2131232950;
}
