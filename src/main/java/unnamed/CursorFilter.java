/*
 * Android Filter that runs a cursor query for a constraint and hands the resulting cursor to an
 * adapter. performFiltering builds FilterResults from the query, publishResults swaps the
 * adapter's cursor, and convertResultToString asks the adapter for a row's text. cursorAdapter
 * must be assigned before any filtering, since each of these methods dereferences it.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public FilterableCursorAdapter cursorAdapter;

    public interface CursorAdapterCallbacks {
        void changeCursor(Cursor cursor);

        String convertToString(Cursor cursor);

        Cursor runQuery(CharSequence constraint);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence constraint) {
        // Filter runs this on a worker thread, so the query stays off the UI thread.
        Cursor cursor = cursorAdapter.runQuery(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
            return results;
        }
        // A null cursor yields an empty result with no values.
        results.count = 0;
        results.values = null;
        return results;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, FilterResults results) {
        FilterableCursorAdapter adapter = cursorAdapter;
        Cursor oldCursor = adapter.cursor;
        Object newValues = results.values;
        // A null result, or the cursor already shown, leaves the adapter untouched, so only a new
        // cursor is swapped in.
        if (newValues != null && newValues != oldCursor) {
            adapter.changeCursor((Cursor) newValues);
        }
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        return cursorAdapter.convertToString((Cursor) resultValue);
    }
}
