/*
 * Holds public mutable settings whose starting values come from AnimatorRes, DrawableRes and
 * Gravity.CENTER; the three indices start at -1, outside any zero-based range.
 */
package app.ui.res;

import android.view.Gravity;

public class ThemeDefaults {
    public int startIndex = -1;
    public int endIndex = -1;

    public int selectedIndex = -1;

    public int animSpec = AnimatorRes.scale_with_alpha;
    public int cornerRadius = DrawableRes.white_radius;
    public int flags = 0;

    public int padding = 0;
    public int offset = 0;

    public int gravity = Gravity.CENTER;
}
