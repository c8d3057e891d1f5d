/*
 * Error carrying an ErrorMessage and an integer code, kept in its own fields and also passed to
 * DefaultError, and returned by the overridden getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CodedException extends DefaultError{
    private final ErrorMessage message;
    private final int code;

    public CodedException(ErrorMessage errorMessage, int i){
        super(errorMessage, i);
        errorMessage.getClass();
        this.message = errorMessage;
        this.code = i;
    }

    @Override
    public int getCode(){
        return this.code;
    }

    @Override
    public ErrorMessage getMessage(){
        return this.message;
    }

    public CodedException(ErrorMessage errorMessage, int i, int i2, DefaultConstructorMarker defaultConstructorMarker){
        // Default-argument form: when mask bit 2 is set the code becomes 0, so mask 2 with code 7
        // yields code 0.
        this(errorMessage, (i2 & 2) != 0 ? 0 : i);
    }
}
