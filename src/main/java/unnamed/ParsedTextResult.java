/*
 * A value holder that pairs an am text with its BotAction list. equals, hashCode and toString all
 * use both fields, and the constructor rejects null for either one.
 */
package unnamed;

import java.util.List;

public final class ParsedTextResult {
    public final am annotated;
    public final List<BotAction> botActions;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParsedTextResult) {
                ParsedTextResult parsedTextResult = (ParsedTextResult) other;
                if (this.annotated.equals(parsedTextResult.annotated) && this.botActions.equals(parsedTextResult.botActions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the annotated hash plus the list hash; for example, hashes 2 and 5
        // give 67.
        int result = this.annotated.hashCode() * 31;
        int hashCode = this.botActions.hashCode();
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "ParsedTextResult(annotated=" + this.annotated + ", botActions=" + this.botActions + ")";
    }

    public ParsedTextResult(am annotatedText, List<BotAction> list) {
        annotatedText.getClass();
        list.getClass();
        this.annotated = annotatedText;
        this.botActions = list;
    }
}
