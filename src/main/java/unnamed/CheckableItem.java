/*
 * A `Checkable` that exposes an int id and takes an internal change listener typed by its own item
 * type.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(CheckableItem.CheckedChangeListener<T> listener);

    interface CheckedChangeListener<C> {}
}
