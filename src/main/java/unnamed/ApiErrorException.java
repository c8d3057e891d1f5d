/*
 * Wraps a failed API call as a throwable: an int code plus the parsed JSON error body, which may
 * be null. Almost every getter reads one key of the body's "codes" object, usually "non_field",
 * takes it as a string and compares it with fixed error strings. getErrorMessage and
 * getFieldErrors read the top-level "message", "error" and "field_errors" keys instead. With no
 * body, every boolean getter returns false, getErrorMessage returns "", and getCaptchaId and
 * getFieldErrors return null.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonNull;

public final class ApiErrorException extends Throwable {
    public static final String CODES_FIELD = "codes";
    public static final Companion Companion = new Companion(null);
    public static final String NON_FIELD = "non_field";
    /**
     * Either string counts as "name taken". getUniqueNameAlreadyTaken tests membership, so a
     * missing non_field value (null) is never contained and gives false.
     */
    private static final Set<String> UNIQUE_NAME_TAKEN_CODES = ArraysKt.toSet(new String[]{"unique_name_used", "unique_name_unavailable"});
    /**
     * Gson uses these names to map the JSON keys "code" and "json" onto the two fields when it
     * reads or writes this object.
     */
    @SerializedName("code")
    private final int code;
    /**
     * A null here means there was no JSON error body, which is exactly what hasJsonErrorBody
     * tests.
     */
    @SerializedName("json")
    private final JsonObject rawJsonObject;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Kotlin default-argument constructor. Mask bit 1 replaces the code with 0 and bit 2 replaces
     * the body with null, so mask 3 gives (0, null).
     */
    public ApiErrorException(int i, JsonObject jsonObject, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : jsonObject);
    }

    /**
     * JSON null gives null. A primitive gives its unquoted text, so "Bad" becomes Bad and 42
     * becomes "42". Objects and arrays give their JSON text, such as {"a":1}. A Java null element
     * throws NullPointerException at the getClass call.
     */
    private final String asPlainText(JsonElement jsonElement) {
        jsonElement.getClass();
        if (jsonElement instanceof JsonNull) {
            return null;
        }
        if (jsonElement instanceof JsonPrimitive) {
            return jsonElement.getAsString();
        }
        return jsonElement.toString();
    }

    public final boolean getAccountBlocked() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            // Shared lookup pattern: "codes" must be a JSON object (getAsJsonObject throws
            // otherwise) and the entry must be readable as a string. A missing "codes" or a
            // missing entry yields null, which never equals the target, so the getter returns
            // false.
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "banned")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the codes-based getters, each step is type-checked. A missing or non-object "extra",
     * or a non-primitive "captcha_id", returns null instead of throwing. For example,
     * {"extra":{"captcha_id":7}} returns "7".
     */
    public final String getCaptchaId() {
        JsonObject jsonObject = this.rawJsonObject;
        if (jsonObject == null) {
            return null;
        }
        JsonElement extra = jsonObject.get("extra");
        if (!(extra instanceof JsonObject)) {
            return null;
        }
        JsonElement captchaId = extra.getAsJsonObject().get("captcha_id");
        if (!(captchaId instanceof JsonPrimitive)) {
            return null;
        }
        return captchaId.getAsString();
    }

    public final boolean getCaptchaRejected() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "code_not_match")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getCaptchaRequired() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "captcha_required")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches either of two shapes. The first is codes.cur_password equal to
     * "value_error.any_str.min_length". The second is codes.non_field equal to
     * "cur_password_invalid".
     */
    public final boolean getCurrentPasswordIsWrong() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("cur_password")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "value_error.any_str.min_length")) {
                return true;
            }
        }
        // This second check sits outside hasJsonErrorBody, but the null test on the body makes it
        // false when there is no body, so the result does not change.
        JsonObject rawJsonObject2 = this.rawJsonObject;
        JsonElement codes2 = rawJsonObject2 != null ? rawJsonObject2.get("codes") : null;
        String nonField = (codes2 == null || (field = codes2.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
        if (Intrinsics.areEqual(nonField, "cur_password_invalid")) {
            return true;
        }
        return false;
    }

    /**
     * Reads codes.email, not non_field. The regex-failure string is the same one
     * getUniqueNameInvalid looks for under a different key.
     */
    public final boolean getEmailNotValid() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("email")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "value_error.str.regex")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getEmailUnavailable() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "email_unavailable")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getEmailUsed() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "email_used")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order of precedence is message, then error, then field_errors, then "". Each value
     * passes through asPlainText, so JSON null counts as absent.
     */
    public final String getErrorMessage() {
        JsonElement fieldErrorsElement;
        JsonElement errorElement;
        JsonElement messageElement;
        if (!hasJsonErrorBody()) {
            return "";
        }
        JsonObject jsonObject = this.rawJsonObject;
        String message = (jsonObject == null || (messageElement = jsonObject.get("message")) == null) ? null : asPlainText(messageElement);
        JsonObject jsonObject2 = this.rawJsonObject;
        String error = (jsonObject2 == null || (errorElement = jsonObject2.get("error")) == null) ? null : asPlainText(errorElement);
        JsonObject jsonObject3 = this.rawJsonObject;
        String fieldErrors = (jsonObject3 == null || (fieldErrorsElement = jsonObject3.get("field_errors")) == null) ? null : asPlainText(fieldErrorsElement);
        String fallback = fieldErrors == null ? "" : fieldErrors;
        // A present message wins even when it is blank, but a blank error is skipped. For example,
        // {"message":null,"error":" ","field_errors":{"email":"bad"}} returns the text
        // {"email":"bad"}, while {"message":""} returns "".
        return message == null ? (error == null || StringsKt.isBlank(error)) ? fallback : error : message;
    }

    /**
     * Returns the raw element without conversion. It can be an object, an array, a primitive or
     * JsonNull, and it is null only when there is no body or no "field_errors" key.
     */
    public final JsonElement getFieldErrors() {
        JsonElement fieldErrors;
        if (!hasJsonErrorBody()) {
            return null;
        }
        JsonObject jsonObject = this.rawJsonObject;
        return (jsonObject == null || (fieldErrors = jsonObject.get("field_errors")) == null) ? null : fieldErrors;
    }

    public final boolean getInviteOnlyRegistration() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "invite_only_registration")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads codes.key rather than non_field.
     */
    public final boolean getKeyAlreadyUsed() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("key")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "already_used")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getPhoneNumberCodeLimit() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "code_limit_exceeded")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when non_field is "phonenumber_old".
     */
    public final boolean getPhoneNumberIsTheSame() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "phonenumber_old")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getPhoneUnconfirmed() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "unconfirmed_phone")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when non_field is "limit".
     */
    public final boolean getPinnedLimitReached() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "limit")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the top-level "code" key of the JSON body, not the int code field and not the "codes"
     * object. A non-primitive value there may throw from getAsString.
     */
    public final boolean getTooManyRequests() {
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codeElement = rawJsonObject != null ? rawJsonObject.get("code") : null;
            String value = codeElement != null ? codeElement.getAsString() : null;
            if (Intrinsics.areEqual(value, "too_many_requests")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getTwoStepVerify() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "two_step_verify")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts three signals in order: non_field equal to "wrong_code", non_field equal to
     * "totp_wrong_code", or a top-level error text of "Validation error".
     */
    public final boolean getTwoStepWrongCode() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "wrong_code")) {
                return true;
            }
        }
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject2 = this.rawJsonObject;
            JsonElement codes2 = rawJsonObject2 != null ? rawJsonObject2.get("codes") : null;
            String value2 = (codes2 == null || (field = codes2.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value2, "totp_wrong_code")) {
                return true;
            }
        }
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject3 = this.rawJsonObject;
            JsonElement error = rawJsonObject3 != null ? rawJsonObject3.get("error") : null;
            // Going through asPlainText means a JSON-null "error" gives null instead of throwing,
            // and a non-string error is compared by its JSON text.
            String value3 = error != null ? asPlainText(error) : null;
            if (Intrinsics.areEqual(value3, "Validation error")) {
                return true;
            }
        }
        return false;
    }

    public final boolean getUniqueNameAlreadyChanged() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "unique_name_changed")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks set membership instead of a single string, so "unique_name_used" and
     * "unique_name_unavailable" both return true.
     */
    public final boolean getUniqueNameAlreadyTaken() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            Set<String> set = UNIQUE_NAME_TAKEN_CODES;
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (set.contains(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads codes.new_unique_name.
     */
    public final boolean getUniqueNameInvalid() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("new_unique_name")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "value_error.str.regex")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any of four codes: non_field "wrong_credentials", non_field "user_not_found", email
     * "string_pattern_mismatch" or password "too_short". Only the first check sits inside
     * hasJsonErrorBody; the others rely on the null test on the body to return false when there is
     * none.
     */
    public final boolean getWrongCredentials() {
        JsonElement field;
        if (hasJsonErrorBody()) {
            JsonObject rawJsonObject = this.rawJsonObject;
            JsonElement codes = rawJsonObject != null ? rawJsonObject.get("codes") : null;
            String value = (codes == null || (field = codes.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
            if (Intrinsics.areEqual(value, "wrong_credentials")) {
                return true;
            }
        }
        JsonObject rawJsonObject2 = this.rawJsonObject;
        JsonElement codes2 = rawJsonObject2 != null ? rawJsonObject2.get("codes") : null;
        String nonField = (codes2 == null || (field = codes2.getAsJsonObject().get("non_field")) == null) ? null : field.getAsString();
        if (Intrinsics.areEqual(nonField, "user_not_found")) {
            return true;
        }
        JsonObject rawJsonObject3 = this.rawJsonObject;
        JsonElement codes3 = rawJsonObject3 != null ? rawJsonObject3.get("codes") : null;
        String email = (codes3 == null || (field = codes3.getAsJsonObject().get("email")) == null) ? null : field.getAsString();
        if (Intrinsics.areEqual(email, "string_pattern_mismatch")) {
            return true;
        }
        JsonObject rawJsonObject4 = this.rawJsonObject;
        JsonElement codes4 = rawJsonObject4 != null ? rawJsonObject4.get("codes") : null;
        String password = (codes4 == null || (field = codes4.getAsJsonObject().get("password")) == null) ? null : field.getAsString();
        return Intrinsics.areEqual(password, "too_short");
    }

    /**
     * Only checks that a body is present, so an empty {} body counts as one and every getter then
     * reads missing keys and returns its default.
     */
    public final boolean hasJsonErrorBody() {
        return this.rawJsonObject != null;
    }

    public ApiErrorException(int code, JsonObject rawJsonObject) {
        this.code = code;
        this.rawJsonObject = rawJsonObject;
    }

    /**
     * Passes mask 3 to the default-argument constructor, giving code 0 and no body.
     */
    public ApiErrorException() {
        this(0, null, 3, null);
    }
}
