/*
 * Constant ids for styles named after notification text appearances, notification action widgets
 * and a coordinator layout.
 */
package unnamed;

public final class StyleResIds {
    public static final int TextAppearance_Compat_Notification = 2132017774;
    public static final int TextAppearance_Compat_Notification_Info = 2132017775;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017777;
    public static final int TextAppearance_Compat_Notification_Time = 2132017780;
    public static final int TextAppearance_Compat_Notification_Title = 2132017782;
    public static final int Widget_Compat_NotificationActionContainer = 2132018325;
    public static final int Widget_Compat_NotificationActionText = 2132018326;
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * callers read it at run time.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2132018756;
    }
}
