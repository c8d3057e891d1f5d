/*
 * Marker interface that joins the Android SubMenu contract with ExtendedMenu and adds no methods
 * of its own.
 */
package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
