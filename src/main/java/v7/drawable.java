/*
 * Declares named int identifiers as public static final fields, with no methods. Every value is
 * distinct and strictly increasing in declaration order, including the nine fields assigned in the
 * static initializer, but the sequence is split into runs with gaps between them. All values lie
 * above the largest value in anim, so the two sets do not overlap. Literal-valued fields are
 * inlined into readers at compile time, while the static-initializer fields are read at run time.
 */
package v7;

public final class drawable {
  /**
   * Starts a run of 79 consecutive values, from 2131230770 here to 2131230848 at abc_vector_test,
   * so each field in the run is its predecessor plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
  
  public static final int abc_action_bar_item_background_material = 2131230771;
  
  public static final int abc_btn_borderless_material = 2131230772;
  
  public static final int abc_btn_check_material = 2131230773;
  
  public static final int abc_btn_check_material_anim = 2131230774;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
  
  public static final int abc_btn_colored_material = 2131230777;
  
  public static final int abc_btn_default_mtrl_shape = 2131230778;
  
  public static final int abc_btn_radio_material = 2131230779;
  
  public static final int abc_btn_radio_material_anim = 2131230780;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
  
  public static final int abc_cab_background_internal_bg = 2131230785;
  
  public static final int abc_cab_background_top_material = 2131230786;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
  
  public static final int abc_control_background_material = 2131230788;
  
  public static final int abc_dialog_material_background = 2131230789;
  
  public static final int abc_edit_text_material = 2131230790;
  
  public static final int abc_ic_ab_back_material = 2131230791;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
  
  public static final int abc_ic_clear_material = 2131230793;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
  
  public static final int abc_ic_go_search_api_material = 2131230795;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
  
  public static final int abc_ic_menu_overflow_material = 2131230798;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
  
  public static final int abc_ic_search_api_material = 2131230802;
  
  public static final int abc_ic_voice_search_api_material = 2131230803;
  
  public static final int abc_item_background_holo_dark = 2131230804;
  
  public static final int abc_item_background_holo_light = 2131230805;
  
  public static final int abc_list_divider_material = 2131230806;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230807;
  
  public static final int abc_list_focused_holo = 2131230808;
  
  public static final int abc_list_longpressed_holo = 2131230809;
  
  public static final int abc_list_pressed_holo_dark = 2131230810;
  
  public static final int abc_list_pressed_holo_light = 2131230811;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230813;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230814;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230815;
  
  public static final int abc_list_selector_holo_dark = 2131230816;
  
  public static final int abc_list_selector_holo_light = 2131230817;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
  
  public static final int abc_popup_background_mtrl_mult = 2131230819;
  
  public static final int abc_ratingbar_indicator_material = 2131230820;
  
  public static final int abc_ratingbar_material = 2131230821;
  
  public static final int abc_ratingbar_small_material = 2131230822;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
  
  public static final int abc_seekbar_thumb_material = 2131230828;
  
  public static final int abc_seekbar_tick_mark_material = 2131230829;
  
  public static final int abc_seekbar_track_material = 2131230830;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230831;
  
  public static final int abc_spinner_textfield_background_material = 2131230832;
  
  public static final int abc_star_black_48dp = 2131230833;
  
  public static final int abc_star_half_black_48dp = 2131230834;
  
  public static final int abc_switch_thumb_material = 2131230835;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230836;
  
  public static final int abc_tab_indicator_material = 2131230837;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
  
  public static final int abc_text_cursor_material = 2131230839;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230840;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230841;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230842;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230844;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
  
  public static final int abc_textfield_search_material = 2131230847;
  
  public static final int abc_vector_test = 2131230848;
  
  /**
   * The sequence jumps by 304 here, from 2131230848 to 2131231152; no field in this class holds a
   * value in between.
   */
  public static final int avd_hide_password = 2131231152;
  
  public static final int avd_show_password = 2131231153;
  
  /**
   * The run 2131231152 to 2131231161 continues through btn_radio_on_to_off_mtrl_animation, eight
   * fields after this one.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231154;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231155;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231156;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231157;
  
  public static final int btn_radio_off_mtrl = 2131231158;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231159;
  
  public static final int btn_radio_on_mtrl = 2131231160;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231161;
  
  /**
   * Another gap: 2131231209 follows 2131231161, skipping 47 values.
   */
  public static final int design_fab_background = 2131231209;
  
  public static final int design_ic_visibility = 2131231210;
  
  public static final int design_ic_visibility_off = 2131231211;
  
  /**
   * Blank final, assigned 2131231212 in the static initializer, which fills the slot between
   * design_ic_visibility_off at 2131231211 and design_snackbar_background at 2131231213.
   */
  public static final int design_password_eye;
  
  public static final int design_snackbar_background = 2131231213;
  
  /**
   * From here the values are no longer contiguous: 2131231221 and 2131231224 are skipped between
   * neighbouring fields, and 2131231230 and 2131231231 are skipped before ic_mtrl_checked_circle.
   */
  public static final int ic_arrow_back_black_24 = 2131231220;
  
  public static final int ic_clear_black_24 = 2131231222;
  
  public static final int ic_clock_black_24dp = 2131231223;
  
  public static final int ic_keyboard_black_24dp = 2131231225;
  
  public static final int ic_m3_chip_check = 2131231227;
  
  public static final int ic_m3_chip_checked_circle = 2131231228;
  
  public static final int ic_m3_chip_close = 2131231229;
  
  public static final int ic_mtrl_checked_circle = 2131231232;
  
  public static final int ic_mtrl_chip_checked_black = 2131231233;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231234;
  
  public static final int ic_mtrl_chip_close_circle = 2131231235;
  
  public static final int ic_search_black_24 = 2131231236;
  
  /**
   * Jumps from 2131231236 to 2131231409, a step of 173, starting a run that stays consecutive
   * through material_ic_menu_arrow_up_black_24dp at 2131231429.
   */
  public static final int m3_appbar_background = 2131231409;
  
  public static final int m3_avd_hide_password = 2131231410;
  
  public static final int m3_avd_show_password = 2131231411;
  
  public static final int m3_password_eye = 2131231412;
  
  public static final int m3_popupmenu_background_overlay = 2131231413;
  
  public static final int m3_radiobutton_ripple = 2131231414;
  
  public static final int m3_selection_control_ripple = 2131231415;
  
  public static final int m3_tabs_background = 2131231416;
  
  public static final int m3_tabs_line_indicator = 2131231417;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231418;
  
  public static final int m3_tabs_transparent_background = 2131231419;
  
  public static final int material_cursor_drawable = 2131231420;
  
  /**
   * Blank final, assigned 2131231421 in the static initializer; its literal-valued neighbours hold
   * 2131231420 and 2131231422.
   */
  public static final int material_ic_calendar_black_24dp;
  
  public static final int material_ic_clear_black_24dp = 2131231422;
  
  /**
   * Blank final, assigned 2131231423, between 2131231422 and 2131231424.
   */
  public static final int material_ic_edit_black_24dp;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231424;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231425;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231426;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231427;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231428;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231429;
  
  /**
   * Steps by 10 from 2131231429, then the values continue one by one through the checkbox, switch
   * and tab fields below.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231439;
  
  /**
   * Blank final, the first of three in a row, assigned 2131231440, 2131231441 and 2131231442 in
   * the static initializer.
   */
  public static final int mtrl_checkbox_button;
  
  public static final int mtrl_checkbox_button_checked_unchecked;
  
  public static final int mtrl_checkbox_button_icon;
  
  /**
   * Literal values resume at 2131231443, directly after the three blank finals above.
   */
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231443;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231444;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231445;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231446;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231447;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231448;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231449;
  
  public static final int mtrl_dialog_background = 2131231450;
  
  /**
   * Blank final, assigned 2131231451, between mtrl_dialog_background at 2131231450 and
   * mtrl_ic_arrow_drop_down at 2131231452.
   */
  public static final int mtrl_dropdown_arrow;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231452;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231453;
  
  /**
   * Blank final, assigned 2131231454, between 2131231453 and 2131231455.
   */
  public static final int mtrl_ic_cancel;
  
  public static final int mtrl_ic_check_mark = 2131231455;
  
  public static final int mtrl_ic_checkbox_checked = 2131231456;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231457;
  
  public static final int mtrl_ic_error = 2131231458;
  
  public static final int mtrl_ic_indeterminate = 2131231459;
  
  public static final int mtrl_navigation_bar_item_background = 2131231460;
  
  public static final int mtrl_popupmenu_background = 2131231461;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231462;
  
  /**
   * Switch thumb and track fields continue the run from 2131231463 to 2131231475.
   */
  public static final int mtrl_switch_thumb = 2131231463;
  
  public static final int mtrl_switch_thumb_checked = 2131231464;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231465;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231466;
  
  public static final int mtrl_switch_thumb_pressed = 2131231467;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231468;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231469;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231470;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231471;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231472;
  
  public static final int mtrl_switch_track = 2131231473;
  
  public static final int mtrl_switch_track_decoration = 2131231474;
  
  public static final int mtrl_tabs_default_indicator = 2131231475;
  
  /**
   * Blank final, assigned 2131231476, which links the run ending at 2131231475 to the notification
   * fields starting at 2131231477.
   */
  public static final int navigation_empty_icon;
  
  /**
   * Consecutive run from 2131231477 to 2131231488 over the next twelve fields.
   */
  public static final int notification_action_background = 2131231477;
  
  public static final int notification_bg = 2131231478;
  
  public static final int notification_bg_low = 2131231479;
  
  public static final int notification_bg_low_normal = 2131231480;
  
  public static final int notification_bg_low_pressed = 2131231481;
  
  public static final int notification_bg_normal = 2131231482;
  
  public static final int notification_bg_normal_pressed = 2131231483;
  
  public static final int notification_icon_background = 2131231484;
  
  public static final int notification_template_icon_bg = 2131231485;
  
  public static final int notification_template_icon_low_bg = 2131231486;
  
  public static final int notification_tile_bg = 2131231487;
  
  public static final int notify_panel_notification_icon_bg = 2131231488;
  
  /**
   * Jumps by 100 from 2131231488 to 2131231588, then the last three fields are consecutive.
   */
  public static final int test_level_drawable = 2131231588;
  
  public static final int tooltip_frame_dark = 2131231589;
  
  /**
   * The largest value in the class, 2131231590; a new field appended after it with a larger value
   * keeps the ascending order intact.
   */
  public static final int tooltip_frame_light = 2131231590;
  
  // Assigned at class init, so these are not compile-time constants.
  static {
    // Each blank final above gets its value here, in declaration order; a field that is added
    // without a value must also be assigned exactly once in this block or the class fails to
    // compile. Readers of these nine fields fetch the value at run time, which triggers
    // initialization of this class, and none of them can serve as a switch case label.
    design_password_eye = 2131231212;
    material_ic_calendar_black_24dp = 2131231421;
    material_ic_edit_black_24dp = 2131231423;
    mtrl_checkbox_button = 2131231440;
    mtrl_checkbox_button_checked_unchecked = 2131231441;
    mtrl_checkbox_button_icon = 2131231442;
    mtrl_dropdown_arrow = 2131231451;
    mtrl_ic_cancel = 2131231454;
    navigation_empty_icon = 2131231476;
  }
}
