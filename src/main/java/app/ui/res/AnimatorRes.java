/*
 * Names a set of int constants so code can refer to them by field; ThemeDefaults starts its
 * animSpec from scale_with_alpha.
 */
package app.ui.res;

public abstract class AnimatorRes {

  public static final int design_appbar_state_list_animator = 2130837504;
  public static final int design_fab_hide_motion_spec = 2130837505;
  public static final int design_fab_show_motion_spec = 2130837506;
  /**
   * Values rise from 2130837506 to 2130837523 here, a jump of 17, so the values stay distinct but
   * are not consecutive.
   */
  public static final int mtrl_btn_state_list_anim = 2130837523;
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;
  public static final int mtrl_card_state_list_anim = 2130837525;
  public static final int mtrl_chip_state_list_anim = 2130837526;
  public static final int mtrl_extended_fab_hide_motion_spec = 2130837529;
  public static final int mtrl_extended_fab_show_motion_spec = 2130837530;
  public static final int mtrl_extended_fab_state_list_animator = 2130837531;
  public static final int mtrl_fab_hide_motion_spec = 2130837532;
  public static final int mtrl_fab_show_motion_spec = 2130837533;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837534;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837535;
  /**
   * Largest value in the class, and still below every DrawableRes value.
   */
  public static final int scale_with_alpha = 2130837536;
}
