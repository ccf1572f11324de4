/*
 * Gives fixed int values names so callers can pass a field such as white_radius instead of a bare
 * number; ThemeDefaults copies white_radius into its cornerRadius field when an instance is
 * created. Every value here exceeds every value in AnimatorRes, so the two classes share no
 * number. Within this class each value is larger than the one before, from 2131230758 up to
 * 2131231499.
 */
package app.ui.res;

/**
 * Abstract and holding only static final fields, so the constants are read through the class name
 * and no instance, state or call order is involved.
 */
public abstract class DrawableRes {

  /**
   * Each value is a constant expression, which Java inlines at compile time into every class that
   * references it, so editing a number here does not reach already compiled callers until they are
   * rebuilt. Values must also stay distinct wherever two fields appear as case labels in one
   * switch, since equal labels fail to compile.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230758;
  public static final int abc_action_bar_item_background_material = 2131230759;
  public static final int abc_btn_borderless_material = 2131230760;
  public static final int abc_btn_check_material = 2131230761;
  public static final int abc_btn_check_material_anim = 2131230762;
  /**
   * Suffixes such as _000 and _015 are plain parts of the field names; these two fields hold
   * 2131230763 and 2131230764, and nothing computes one from the other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230763;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230764;
  public static final int abc_btn_colored_material = 2131230765;
  public static final int abc_btn_default_mtrl_shape = 2131230766;
  public static final int abc_btn_radio_material = 2131230767;
  public static final int abc_btn_radio_material_anim = 2131230768;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230769;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230770;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230771;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230772;
  public static final int abc_cab_background_internal_bg = 2131230773;
  public static final int abc_cab_background_top_material = 2131230774;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230775;
  public static final int abc_control_background_material = 2131230776;
  public static final int abc_dialog_material_background = 2131230777;
  public static final int abc_edit_text_material = 2131230778;
  public static final int abc_ic_ab_back_material = 2131230779;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230780;
  public static final int abc_ic_clear_material = 2131230781;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230782;
  public static final int abc_ic_go_search_api_material = 2131230783;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230784;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230785;
  public static final int abc_ic_menu_overflow_material = 2131230786;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230787;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230788;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230789;
  public static final int abc_ic_search_api_material = 2131230790;
  public static final int abc_ic_voice_search_api_material = 2131230791;
  public static final int abc_item_background_holo_dark = 2131230792;
  public static final int abc_item_background_holo_light = 2131230793;
  public static final int abc_list_divider_material = 2131230794;
  public static final int abc_list_divider_mtrl_alpha = 2131230795;
  public static final int abc_list_focused_holo = 2131230796;
  public static final int abc_list_longpressed_holo = 2131230797;
  public static final int abc_list_pressed_holo_dark = 2131230798;
  public static final int abc_list_pressed_holo_light = 2131230799;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230800;
  public static final int abc_list_selector_background_transition_holo_light = 2131230801;
  public static final int abc_list_selector_disabled_holo_dark = 2131230802;
  public static final int abc_list_selector_disabled_holo_light = 2131230803;
  public static final int abc_list_selector_holo_dark = 2131230804;
  public static final int abc_list_selector_holo_light = 2131230805;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230806;
  public static final int abc_popup_background_mtrl_mult = 2131230807;
  public static final int abc_ratingbar_indicator_material = 2131230808;
  public static final int abc_ratingbar_material = 2131230809;
  public static final int abc_ratingbar_small_material = 2131230810;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230811;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230812;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230813;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230814;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230815;
  public static final int abc_seekbar_thumb_material = 2131230816;
  public static final int abc_seekbar_tick_mark_material = 2131230817;
  public static final int abc_seekbar_track_material = 2131230818;
  public static final int abc_spinner_mtrl_am_alpha = 2131230819;
  public static final int abc_spinner_textfield_background_material = 2131230820;
  /**
   * The run of consecutive numbers breaks here: 2131230820 above is followed by 2131230823,
   * skipping two values. Nothing in this class derives one value from another, so gaps do not
   * affect lookup by name.
   */
  public static final int abc_switch_thumb_material = 2131230823;
  public static final int abc_switch_track_mtrl_alpha = 2131230824;
  public static final int abc_tab_indicator_material = 2131230825;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230826;
  public static final int abc_text_cursor_material = 2131230827;
  /**
   * Another gap, from 2131230827 to 2131230831, leaves three values unnamed; an entry added with
   * one of those numbers stays distinct from its neighbours.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230831;
  public static final int abc_textfield_default_mtrl_alpha = 2131230832;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230833;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230834;
  public static final int abc_textfield_search_material = 2131230835;
  public static final int abc_vector_test = 2131230836;
  /**
   * The sequence leaps by 14 here, from 2131230836 to 2131230850.
   */
  public static final int avd_hide_password = 2131230850;
  public static final int avd_show_password = 2131230851;
  /**
   * From 2131230851 to 2131230869 is a jump of 18.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230869;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230870;
  public static final int btn_checkbox_unchecked_mtrl = 2131230871;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230872;
  public static final int btn_radio_off_mtrl = 2131230873;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230874;
  public static final int btn_radio_on_mtrl = 2131230875;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230876;
  /**
   * From 2131230876 to 2131230974, a jump of 98.
   */
  public static final int design_fab_background = 2131230974;
  public static final int design_ic_visibility = 2131230975;
  public static final int design_ic_visibility_off = 2131230976;
  public static final int design_password_eye = 2131230977;
  public static final int design_snackbar_background = 2131230978;
  /**
   * From 2131230978 to 2131231065, a jump of 87.
   */
  public static final int ic_mtrl_checked_circle = 2131231065;
  public static final int ic_mtrl_chip_checked_black = 2131231066;
  public static final int ic_mtrl_chip_checked_circle = 2131231067;
  public static final int ic_mtrl_chip_close_circle = 2131231068;
  /**
   * From 2131231068 to 2131231378, a jump of 310, the widest in this class.
   */
  public static final int material_ic_calendar_black_24dp = 2131231378;
  public static final int material_ic_clear_black_24dp = 2131231379;
  public static final int material_ic_edit_black_24dp = 2131231380;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231381;
  /**
   * 2131231381 above is followed by 2131231384, so two values between these arrow entries have no
   * field.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231384;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231385;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231386;
  /**
   * From 2131231386 to 2131231410, a jump of 24.
   */
  public static final int mtrl_dialog_background = 2131231410;
  public static final int mtrl_dropdown_arrow = 2131231411;
  public static final int mtrl_ic_arrow_drop_down = 2131231412;
  public static final int mtrl_ic_arrow_drop_up = 2131231413;
  public static final int mtrl_ic_cancel = 2131231414;
  /**
   * From 2131231414 to 2131231418 skips three values; the next line skips two more before
   * 2131231421.
   */
  public static final int mtrl_ic_error = 2131231418;
  public static final int mtrl_popupmenu_background = 2131231421;
  /**
   * From 2131231421 to 2131231435, a jump of 14.
   */
  public static final int mtrl_tabs_default_indicator = 2131231435;
  public static final int navigation_empty_icon = 2131231436;
  public static final int notification_action_background = 2131231437;
  public static final int notification_bg = 2131231438;
  public static final int notification_bg_low = 2131231439;
  public static final int notification_bg_low_normal = 2131231440;
  public static final int notification_bg_low_pressed = 2131231441;
  public static final int notification_bg_normal = 2131231442;
  public static final int notification_bg_normal_pressed = 2131231443;
  public static final int notification_icon_background = 2131231444;
  public static final int notification_template_icon_bg = 2131231445;
  public static final int notification_template_icon_low_bg = 2131231446;
  public static final int notification_tile_bg = 2131231447;
  public static final int notify_panel_notification_icon_bg = 2131231448;
  /**
   * From 2131231448 to 2131231471, a jump of 23.
   */
  public static final int tooltip_frame_dark = 2131231471;
  public static final int tooltip_frame_light = 2131231472;
  /**
   * Largest value in the class and the one ThemeDefaults reads for cornerRadius. 2131231499 lies
   * 16,252,148 below Integer.MAX_VALUE, 2147483647, and an int literal above that maximum would
   * not compile.
   */
  public static final int white_radius = 2131231499;
}
