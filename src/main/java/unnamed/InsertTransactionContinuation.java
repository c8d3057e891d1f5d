/*
 * Continuation that holds the state of a suspended insertTransaction call on a
 * TransactionRepository.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.data.repository.HttpTransactionDatabaseRepository", f = "HttpTransactionDatabaseRepository.kt", l = 42, m = "insertTransaction", v = 2)
public final class InsertTransactionContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedTransaction;
    final TransactionRepository repository;

    public InsertTransactionContinuation(TransactionRepository httpTransactionDatabaseRepository, Continuation completion) {
        super(completion);
        this.repository = httpTransactionDatabaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in result and sets label's sign bit. It then re-enters
        // insertTransaction with this same continuation and a null first argument, so the progress
        // of the call is carried in label, result and savedTransaction.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertTransaction(null, this);
    }
}
