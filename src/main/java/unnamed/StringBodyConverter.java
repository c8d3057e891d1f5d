/*
 * Converts a response or an outgoing request to a String, given a shared converter context.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Request;

public interface StringBodyConverter {

    String convertResponse(Response2 response, ConverterContext context) throws IOException;


    String convertRequest(Request request, ConverterContext context) throws IOException;

}
