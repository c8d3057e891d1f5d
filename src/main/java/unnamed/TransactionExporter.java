/*
 * Turns a list of HttpTransaction records into exportable text. The constructor wraps each record
 * in a TransactionEntry that carries the exportDetail flag, and export joins the entries with
 * localized prefix, separator and postfix strings.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TransactionExporter implements Exportable {
    public final ArrayList transactions;

    public TransactionExporter(List<HttpTransaction> input, boolean exportDetail) {
        // A null list fails here with NullPointerException.
        input.getClass();
        Iterable iterable = (Iterable) input;
        // The list is sized from the input's length, and the input is walked in order, so entries
        // keep list order.
        ArrayList transactions2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            transactions2.add(new TransactionEntry((HttpTransaction) it.next(), exportDetail));
        }
        this.transactions = transactions2;
    }

    @Override
    public final UseResult export(Context input) {
        input.getClass();
        UseResult result = new UseResult();
        String separator = ThrowHelper.concat3("\n", input.getString(R.string.chucker_export_separator), "\n");
        String prefix = ((input.getString(R.string.chucker_export_prefix)) + "\n");
        String postfix = ThrowHelper.concat3("\n", input.getString(R.string.chucker_export_postfix), "\n");
        ActionDispatcher6 fileImage = new ActionDispatcher6(input, 26);
        // A limit of -1 means no truncation, so the ellipsis is never added, and each entry passes
        // through ActionDispatcher6 first. Three entries yield prefix, e1, separator, e2,
        // separator, e3, postfix.
        result.write(CollectionsKt.joinToString(this.transactions, separator, prefix, postfix, -1, "...", fileImage));
        return result;
    }
}
