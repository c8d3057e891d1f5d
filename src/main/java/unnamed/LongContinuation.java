/*
 * Packs many small one-argument functions into one Function1, with the integer given at
 * construction choosing which branch invoke runs. The branches cover chat routing and member
 * filters, group lookups and mapping, a broadcast to listeners, a daily-set cleanup inside a cache
 * transaction, and reads and deletes on an HTTP transaction table. Each instance holds only its
 * branch number, so it behaves the same way on every call. Any exception a branch throws, checked
 * or not, escapes through sneakyThrow without being wrapped.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import io.ralravio.core.data.group.GroupNotFroundException;
import io.ralravio.core.data.mappers.GroupMapper;
import io.ralravio.core.domain.chat.GetMentionCandidatesUseCase;
import io.ralravio.databinding.FragmentGroupInfoBinding;
import io.ralravio.ui.groupinfo.GroupChatsPresenter;
import io.ralravio.ui.groupinfo.GroupInfoPresenter;
import io.ralravio.ui.groupinfo.GroupMembersPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple;

public final class LongContinuation implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including negatives, runs the default buffer-writing branch.
     */
    public final int classId;

    /**
     * Stores the branch selector, which is the only state the object keeps.
     */
    public LongContinuation(int i) {
        this.classId = i;
    }

    /**
     * Casts obj to the type its branch expects, so an argument of the wrong kind for this
     * instance's selector throws ClassCastException. Many branches call getClass first, so a null
     * argument fails at once with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        // The catch below adds no wrapper, so whatever a branch throws leaves invoke unchanged.
        try {
            switch (this.classId) {
                case 0:
                    Destination.ForwardMessages forwardMessages = (Destination.ForwardMessages) obj;
                    forwardMessages.getClass();
                    // Builds a route to the forward-messages screen that carries the source chat
                    // ID and the selected post numbers.
                    return new ScreenRoute("forward_messages", new ForwardMessagesRequest(forwardMessages.sourceChatId, forwardMessages.postNos), true);
                case 1:
                    ((Long) obj).longValue();
                    // Returns its input unchanged. The unboxing only forces a failure for a null
                    // or non-Long argument before the same object is returned.
                    return obj;
                case 2:
                    // Branches 2 and 3 do the same thing: the state's current value is read
                    // through getValue at call time and packed by SpanPacking into an ItemSpan.
                    Duration2 state = (Duration2) obj;
                    state.getClass();
                    return new ItemSpan(SpanPacking.pack(state.getValue()));
                case 3:
                    Duration2 spanState = (Duration2) obj;
                    spanState.getClass();
                    return new ItemSpan(SpanPacking.pack(spanState.getValue()));
                case 4:
                    MediaFile media = (MediaFile) obj;
                    media.getClass();
                    // Builds a key from the video flag and the ID joined by a dash. For example, a
                    // video whose ID is 42 gives true-42, so a photo and a video with the same ID
                    // get different keys.
                    return media.isVideo() + "-" + media.getId();
                case 5:
                    ImageEntity sender = (ImageEntity) obj;
                    sender.getClass();
                    // Branch 5 copies the entity with true as the flag argument, while branches 6
                    // and 7 pass false and keep the other arguments the same.
                    return ImageEntity.copy(sender, null, true, 1);
                case 6:
                    ImageEntity sender2 = (ImageEntity) obj;
                    return ImageEntity.copy(sender2, null, false, 1);
                case 7:
                    ImageEntity sender3 = (ImageEntity) obj;
                    return ImageEntity.copy(sender3, null, false, 1);
                case 8:
                    ChatMember member = (ChatMember) obj;
                    member.getClass();
                    // Returns true for members who are not admins, because XOR with true is plain
                    // negation.
                    return Boolean.valueOf(member.isAdmin() ^ true);
                case 9:
                    ChatMember member2 = (ChatMember) obj;
                    member2.getClass();
                    String name = member2.getUser().getName();
                    if (name == null) {
                        // A missing name is treated as empty, so it is handled as an empty string
                        // instead of failing.
                        name = "";
                    }
                    // Locale.ROOT keeps the lowering the same on every device and avoids
                    // language-specific rules such as the Turkish dotless i.
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    return lowerCase;
                case 10:
                    UserInfo2 teammate = (UserInfo2) obj;
                    int nameLookupId = GetMentionCandidatesUseCase.EMPTY_ID;
                    teammate.getClass();
                    // Branches 10 to 13 each return one string field: the name or unique name of a
                    // user, then the same two fields of a group.
                    return teammate.getName();
                case 11:
                    UserInfo2 teammate2 = (UserInfo2) obj;
                    int uniqueNameLookupId = GetMentionCandidatesUseCase.EMPTY_ID;
                    teammate2.getClass();
                    return teammate2.getUniqueName();
                case 12:
                    GroupInfo groupChat = (GroupInfo) obj;
                    int groupNameLookupId = GetMentionCandidatesUseCase.EMPTY_ID;
                    groupChat.getClass();
                    return groupChat.getName();
                case 13:
                    GroupInfo groupChat2 = (GroupInfo) obj;
                    int groupUniqueNameLookupId = GetMentionCandidatesUseCase.EMPTY_ID;
                    groupChat2.getClass();
                    return groupChat2.getUniqueName();
                case 14:
                    int hubState = EventHub.state;
                    // Passes the value to every registered listener while holding the registry lock.
                    synchronized (ListenerRegistry.lock) {
                        // The list and its size are read while the lock is held. Threads that take
                        // the same lock wait until the broadcast ends, and a listener that blocks
                        // holds all of them up.
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) listeners.get(index)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Branches 15 to 18 pass their argument to a presenter's error handler or to
                    // the group info renderer and return what it returns.
                    return GroupChatsPresenter.onError((Throwable) obj);
                case 16:
                    return GroupInfoRenderer.render((FragmentGroupInfoBinding) obj);
                case 17:
                    return GroupInfoPresenter.onError((Throwable) obj);
                case 18:
                    return GroupMembersPresenter.onError((Throwable) obj);
                case 19:
                    List groupInfo = (List) obj;
                    groupInfo.getClass();
                    // An empty result means the group does not exist and is reported as
                    // GroupNotFroundException. Otherwise only the first row is used and any others
                    // are ignored.
                    if (groupInfo.isEmpty()) {
                        throw new GroupNotFroundException();
                    }
                    // The cast expects a GroupInfo element, so a list of another type fails here.
                    return (GroupInfo) groupInfo.get(0);
                case 20:
                    GroupsDto dto = (GroupsDto) obj;
                    dto.getClass();
                    // Branch 20 maps the groups held inside a DTO, and branch 21 maps a plain list
                    // of DTOs; both use GroupMapper.
                    return GroupMapper.mapGroups(dto.getGroups());
                case 21:
                    List dtos = (List) obj;
                    dtos.getClass();
                    return GroupMapper.mapGroupList(dtos);
                case 22:
                    CacheTransaction trx = (CacheTransaction) obj;
                    // The count key is read before the loop and then updated or removed after it.
                    StorageSnapshot.Key countKey = DayTracker.COUNT_KEY;
                    Map map = trx.asMap();
                    Map values = trx.map;
                    long count = 0;
                    // Keeps only the sets that contain today's key and counts them.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Entries whose value is not a Set, such as the Long count, are left
                        // untouched by the loop.
                        Object value = entry.getValue();
                        if (value instanceof Set) {
                            StorageSnapshot.Key key = (StorageSnapshot.Key) entry.getKey();
                            Set set = (Set) value;
                            String day = DayTracker.dateKey(System.currentTimeMillis());
                            if (set.contains(day)) {
                                // A set that holds today's key is replaced by an unmodifiable set
                                // holding only that key, so older days are dropped. Sets without
                                // today's key are removed from the transaction entirely.
                                Object[] elements = {day};
                                HashSet hashSet = new HashSet(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!hashSet.add(element)) {
                                    Intrinsics.throwIllegalState(("duplicate element: " + element));
                                    return null;
                                }
                                trx.setValue(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            } else {
                                key.getClass();
                                trx.ensureMutable();
                                values.remove(key);
                            }
                        }
                    }
                    // Example: there are three set entries and two of them hold today's key. Both
                    // shrink to that key, the third is removed, and the count key gets 2. When
                    // nothing matches, the count key is removed instead of storing 0.
                    if (count == 0) {
                        countKey.getClass();
                        trx.ensureMutable();
                        values.remove(countKey);
                        return null;
                    }
                    trx.setValue(countKey, Long.valueOf(count));
                    // Returns null whether or not anything changed; the branch's only effect is
                    // the edits it makes to the transaction.
                    return null;
                case 23:
                    StreamSink streamWriter = (StreamSink) obj;
                    streamWriter.getClass();
                    // Writes nothing: it only checks that the sink is not null and returns Unit.
                    return Unit.INSTANCE;
                case 24:
                    DatabaseConnection trxDb = (DatabaseConnection) obj;
                    com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion roomCompanion = com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion;
                    trxDb.getClass();
                    // Clears every row of the transactions table. The returned number is the
                    // connection's change count, taken right after the step.
                    SqlStatement deleteStatement = trxDb.prepare("DELETE FROM transactions");
                    try {
                        deleteStatement.step();
                        return Integer.valueOf(ConnectionUtils.changeCount(trxDb));
                    } finally {
                        // The finally block closes the statement even if the step or the count
                        // throws.
                        deleteStatement.close();
                    }
                case 25:
                    DatabaseConnection db = (DatabaseConnection) obj;
                    com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion dbCompanion = com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion;
                    db.getClass();
                    SqlStatement statement = db.prepare("SELECT * FROM transactions");
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // order of columns in the table does not matter.
                        int idIndex = SharedUtils.columnIndex(statement, "id");
                        int requestDateIndex = SharedUtils.columnIndex(statement, "requestDate");
                        int responseDateIndex = SharedUtils.columnIndex(statement, "responseDate");
                        int tookMsIndex = SharedUtils.columnIndex(statement, "tookMs");
                        int protocolIndex = SharedUtils.columnIndex(statement, "protocol");
                        int methodIndex = SharedUtils.columnIndex(statement, "method");
                        int urlIndex = SharedUtils.columnIndex(statement, "url");
                        int hostIndex = SharedUtils.columnIndex(statement, "host");
                        int pathIndex = SharedUtils.columnIndex(statement, "path");
                        int schemeIndex = SharedUtils.columnIndex(statement, "scheme");
                        int tlsVersionIndex = SharedUtils.columnIndex(statement, "responseTlsVersion");
                        int cipherSuiteIndex = SharedUtils.columnIndex(statement, "responseCipherSuite");
                        int requestPayloadSizeIndex = SharedUtils.columnIndex(statement, "requestPayloadSize");
                        int requestContentTypeIndex = SharedUtils.columnIndex(statement, "requestContentType");
                        int requestHeadersIndex = SharedUtils.columnIndex(statement, "requestHeaders");
                        int requestHeadersSizeIndex = SharedUtils.columnIndex(statement, "requestHeadersSize");
                        int requestBodyIndex = SharedUtils.columnIndex(statement, "requestBody");
                        int requestBodyEncodedIndex = SharedUtils.columnIndex(statement, "isRequestBodyEncoded");
                        int responseCodeIndex = SharedUtils.columnIndex(statement, "responseCode");
                        int responseMessageIndex = SharedUtils.columnIndex(statement, "responseMessage");
                        int errorIndex = SharedUtils.columnIndex(statement, "error");
                        int responsePayloadSizeIndex = SharedUtils.columnIndex(statement, "responsePayloadSize");
                        int responseContentTypeIndex = SharedUtils.columnIndex(statement, "responseContentType");
                        int responseHeadersIndex = SharedUtils.columnIndex(statement, "responseHeaders");
                        int responseHeadersSizeIndex = SharedUtils.columnIndex(statement, "responseHeadersSize");
                        int responseBodyIndex = SharedUtils.columnIndex(statement, "responseBody");
                        int responseBodyEncodedIndex = SharedUtils.columnIndex(statement, "isResponseBodyEncoded");
                        int responseImageDataIndex = SharedUtils.columnIndex(statement, "responseImageData");
                        int graphQlDetectedIndex = SharedUtils.columnIndex(statement, "graphQlDetected");
                        int graphQlOperationNameIndex = SharedUtils.columnIndex(statement, "graphQlOperationName");
                        ArrayList transactions = new ArrayList();
                        // Each step moves to the next row, and the loop ends when step returns
                        // false. The result has one HttpTransaction per row, in the order the
                        // query returns them.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            // Nullable columns are checked with isNull first, so a SQL NULL stays
                            // null instead of being read as a number.
                            Long requestDate = statement.isNull(requestDateIndex) ? null : Long.valueOf(statement.getLong(requestDateIndex));
                            Long responseDate = statement.isNull(responseDateIndex) ? null : Long.valueOf(statement.getLong(responseDateIndex));
                            Long tookMs = statement.isNull(tookMsIndex) ? null : Long.valueOf(statement.getLong(tookMsIndex));
                            String protocol = statement.isNull(protocolIndex) ? null : statement.getText(protocolIndex);
                            String method = statement.isNull(methodIndex) ? null : statement.getText(methodIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String host = statement.isNull(hostIndex) ? null : statement.getText(hostIndex);
                            String path = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                            String scheme = statement.isNull(schemeIndex) ? null : statement.getText(schemeIndex);
                            String tlsVersion = statement.isNull(tlsVersionIndex) ? null : statement.getText(tlsVersionIndex);
                            String cipherSuite = statement.isNull(cipherSuiteIndex) ? null : statement.getText(cipherSuiteIndex);
                            Long requestPayloadSize = statement.isNull(requestPayloadSizeIndex) ? null : Long.valueOf(statement.getLong(requestPayloadSizeIndex));
                            String requestContentType = statement.isNull(requestContentTypeIndex) ? null : statement.getText(requestContentTypeIndex);
                            String requestHeaders = statement.isNull(requestHeadersIndex) ? null : statement.getText(requestHeadersIndex);
                            Long requestHeadersSize = statement.isNull(requestHeadersSizeIndex) ? null : Long.valueOf(statement.getLong(requestHeadersSizeIndex));
                            String requestBody = statement.isNull(requestBodyIndex) ? null : statement.getText(requestBodyIndex);
                            // The two encoded flags and the GraphQL flag are read without a null
                            // check and kept as integers. They become booleans in the constructor
                            // call, where any non-zero value means true.
                            int requestBodyEncoded = (int) statement.getLong(requestBodyEncodedIndex);
                            Integer responseCode = statement.isNull(responseCodeIndex) ? null : Integer.valueOf((int) statement.getLong(responseCodeIndex));
                            String responseMessage = statement.isNull(responseMessageIndex) ? null : statement.getText(responseMessageIndex);
                            String error = statement.isNull(errorIndex) ? null : statement.getText(errorIndex);
                            Long responsePayloadSize = statement.isNull(responsePayloadSizeIndex) ? null : Long.valueOf(statement.getLong(responsePayloadSizeIndex));
                            String responseContentType = statement.isNull(responseContentTypeIndex) ? null : statement.getText(responseContentTypeIndex);
                            String responseHeaders = statement.isNull(responseHeadersIndex) ? null : statement.getText(responseHeadersIndex);
                            Long responseHeadersSize = statement.isNull(responseHeadersSizeIndex) ? null : Long.valueOf(statement.getLong(responseHeadersSizeIndex));
                            String responseBody = statement.isNull(responseBodyIndex) ? null : statement.getText(responseBodyIndex);
                            int responseBodyEncoded = (int) statement.getLong(responseBodyEncodedIndex);
                            byte[] responseImageData = statement.isNull(responseImageDataIndex) ? null : statement.getBlob(responseImageDataIndex);
                            int graphQlDetected = (int) statement.getLong(graphQlDetectedIndex);
                            // The arguments follow the constructor's positional order, and the
                            // operation name is read inline as the last argument.
                            transactions.add(new HttpTransaction(id, requestDate, responseDate, tookMs, protocol, method, url, host, path, scheme, tlsVersion, cipherSuite, requestPayloadSize, requestContentType, requestHeaders, requestHeadersSize, requestBody, requestBodyEncoded != 0, responseCode, responseMessage, error, responsePayloadSize, responseContentType, responseHeaders, responseHeadersSize, responseBody, responseBodyEncoded != 0, responseImageData, graphQlDetected != 0, statement.isNull(graphQlOperationNameIndex) ? null : statement.getText(graphQlOperationNameIndex)));
                        }
                        // An empty table gives an empty list, not null.
                        return transactions;
                    } finally {
                        statement.close();
                    }
                case 26:
                    DatabaseConnection tupleDb = (DatabaseConnection) obj;
                    com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion tupleCompanion = com.chuckerteam.chucker.internal.data.room.HttpTransactionDao_Impl.Companion;
                    tupleDb.getClass();
                    // The query names its columns, so rows are read at fixed positions 0 to 13
                    // that match the SELECT list. Rows come newest first by request date.
                    SqlStatement tupleStatement = tupleDb.prepare("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions ORDER BY requestDate DESC");
                    try {
                        ArrayList tuples = new ArrayList();
                        while (tupleStatement.step()) {
                            long id = tupleStatement.getLong(0);
                            Long requestDate = tupleStatement.isNull(1) ? null : Long.valueOf(tupleStatement.getLong(1));
                            Long tookMs = tupleStatement.isNull(2) ? null : Long.valueOf(tupleStatement.getLong(2));
                            String protocol = tupleStatement.isNull(3) ? null : tupleStatement.getText(3);
                            String method = tupleStatement.isNull(4) ? null : tupleStatement.getText(4);
                            String host = tupleStatement.isNull(5) ? null : tupleStatement.getText(5);
                            String path = tupleStatement.isNull(6) ? null : tupleStatement.getText(6);
                            String scheme = tupleStatement.isNull(7) ? null : tupleStatement.getText(7);
                            Integer responseCode = tupleStatement.isNull(8) ? null : Integer.valueOf((int) tupleStatement.getLong(8));
                            Long requestPayloadSize = tupleStatement.isNull(9) ? null : Long.valueOf(tupleStatement.getLong(9));
                            Long responsePayloadSize = tupleStatement.isNull(10) ? null : Long.valueOf(tupleStatement.getLong(10));
                            String error = tupleStatement.isNull(11) ? null : tupleStatement.getText(11);
                            // The GraphQL flag at position 12 has no null check, and any non-zero
                            // value becomes true.
                            int graphQlDetected = (int) tupleStatement.getLong(12);
                            tuples.add(new HttpTransactionTuple(id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQlDetected != 0, tupleStatement.isNull(13) ? null : tupleStatement.getText(13)));
                        }
                        return tuples;
                    } finally {
                        // The statement is closed in finally, as in the other queries, so it is
                        // released on error.
                        tupleStatement.close();
                    }
                case 27:
                    StreamSink body = (StreamSink) obj;
                    BodyWriter.INSTANCE.getClass();
                    // Passes the sink and 0 to SinkWrites.writeBody, then returns Unit.
                    SinkWrites.writeBody(body, 0);
                    return Unit.INSTANCE;
                case 28:
                    ComponentHolder.Component component = (ComponentHolder.Component) obj;
                    // Ignores the component and returns Unit.
                    return Unit.INSTANCE;
                default:
                    // Runs for every selector without its own case and writes through
                    // SinkWrites.writeBuffer.
                    StreamSink buffer = (StreamSink) obj;
                    buffer.getClass();
                    BufferWriter.INSTANCE.getClass();
                    SinkWrites.writeBuffer(buffer, 0);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Throwables pass out unchanged. sneakyThrow only lets the compiler accept a checked
            // exception here, and its return type lets this line read as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same function as the one-argument constructor with the same selector.
     */
    public LongContinuation(Object owner, int i) {
        this.classId = i;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // object is thrown.
        throw (T) thrown;
    }
}
