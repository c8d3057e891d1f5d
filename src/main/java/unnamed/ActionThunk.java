/*
 * Defers one of two actions until invoke is called, with the branch chosen by the kind that each
 * constructor fixes. Kind 0 hands a ChatInput, a ChatPresenter and an id to
 * ChatPresenter.handleInput and returns its result. Kind 1 resets stream id on a Connection with
 * an ErrorCode. Both kinds share the untyped target and argument fields, so the casts in invoke
 * hold only because kind always matches the constructor that filled them.
 */
package unnamed;

import io.ralravio.ui.chat.ChatPresenter;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final int id;
    public final Object argument;

    public ActionThunk(ChatInput target, ChatPresenter argument, int id) {
        kind = 0;
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        int id = this.id;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ChatPresenter.handleInput((ChatInput) target, (ChatPresenter) argument, id);
            // Reached for kind 1, the only other value a constructor sets.
            default:
                {
                    // Resets the stream; a failed write closes the connection with a protocol error.
                    Connection connection = (Connection) target;
                    ErrorCode errorCode = (ErrorCode) argument;
                    Connection.Companion companion = Connection.Companion;
                    try {
                        connection.writer.rstStream(id, errorCode);
                    } catch (IOException e) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        connection.close(protocolError, protocolError, e);
                    }
                    // Unit is returned both when the write succeeds and when the connection is
                    // closed after an IOException.
                    return Unit.INSTANCE;
                }
        }
    }

    public ActionThunk(Connection target, int id, ErrorCode argument) {
        kind = 1;
        this.target = target;
        this.id = id;
        this.argument = argument;
    }
}
