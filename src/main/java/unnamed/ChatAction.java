/*
 * Defines chat actions as subclasses of one abstract base. Actions without arguments are exposed
 * as static INSTANCE objects, while OpenTagsSheet and ShowChatMenu carry data and compare by
 * value. The singletons differ in equality: OpenAppSettings, SearchQueryApplied, TagSelected and
 * UpdateBinding keep Object identity, whereas ShowHideBranch, ShowLeaveChat and
 * ShowTwoStepRequiredAlert treat every instance of their own type as equal. Each subclass
 * constructor calls the base's marker constructor.
 */
package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatAction {

    /**
     * There is no equals override, so equality is Object identity; because the constructor is
     * public, a second instance could be built and it would not equal INSTANCE.
     */
    public final static class OpenAppSettings extends ChatAction {
        public static final OpenAppSettings INSTANCE = new OpenAppSettings(null);

        public OpenAppSettings(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    /**
     * Identity equality, as with OpenAppSettings: only INSTANCE matches INSTANCE.
     */
    public final static class SearchQueryApplied extends ChatAction {
        public static final SearchQueryApplied INSTANCE = new SearchQueryApplied(null);

        public SearchQueryApplied(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    /**
     * Carries the tag list and the chosen tag; two instances are equal when both fields match.
     */
    public static final class OpenTagsSheet extends ChatAction {
        public final List<String> availableTags;
        public final String selectedTag;

        public OpenTagsSheet(List<String> availableTags, String selectedTag) {
            super(null);
            // getClass() on a null list throws NullPointerException, so availableTags must be
            // non-null; selectedTag is not checked and may be null.
            availableTags.getClass();
            this.availableTags = availableTags;
            this.selectedTag = selectedTag;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenTagsSheet)) {
                return false;
            }
            OpenTagsSheet openTagsSheet = (OpenTagsSheet) obj;
            if (!Intrinsics.areEqual(this.availableTags, openTagsSheet.availableTags)) {
                return false;
            }
            // Intrinsics.areEqual tolerates null, so a null selectedTag matches only another null
            // selectedTag.
            if (Intrinsics.areEqual(this.selectedTag, openTagsSheet.selectedTag)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as 31 * listHash + tagHash, with 0 for a null tag; a list
            // hashing to 1 with a null tag gives 31.
            int hashCode = this.availableTags.hashCode() * 31;
            String str = this.selectedTag;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "OpenTagsSheet(availableTags=" + this.availableTags + ", selectedTag=" + this.selectedTag + ")";
        }
    }

    /**
     * Identity equality, as with OpenAppSettings.
     */
    public final static class TagSelected extends ChatAction {
        public static final TagSelected INSTANCE = new TagSelected(null);

        public TagSelected(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    public static final class ShowChatMenu extends ChatAction {
        public final List<MenuItem2> menuItems;

        public ShowChatMenu(List<? extends MenuItem2> menuItems) {
            super(null);
            // Rejects a null list with NullPointerException; the cast below only widens the
            // element type and stores the caller's list reference, not a copy.
            menuItems.getClass();
            this.menuItems = (List<MenuItem2>) menuItems;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowChatMenu)) {
                return false;
            }
            if (Intrinsics.areEqual(this.menuItems, ((ShowChatMenu) obj).menuItems)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the list hash alone, consistent with equals comparing only menuItems.
            return this.menuItems.hashCode();
        }

        @Override
        public String toString() {
            return ("ShowChatMenu(menuItems=" + this.menuItems + ")");
        }
    }

    /**
     * Unlike the identity-based singletons, any ShowHideBranch equals any other, including ones
     * built through the public constructor.
     */
    public final static class ShowHideBranch extends ChatAction {

        public static final ShowHideBranch INSTANCE = new ShowHideBranch(null);

        public ShowHideBranch(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowHideBranch)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every instance hashes alike, as type-based equals requires.
            return 1596439492;
        }

        @Override
        public String toString() {
            return "ShowHideBranch";
        }
    }

    /**
     * Same type-based equality as ShowHideBranch, with its own fixed hash.
     */
    public final static class ShowLeaveChat extends ChatAction {

        public static final ShowLeaveChat INSTANCE = new ShowLeaveChat(null);

        public ShowLeaveChat(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowLeaveChat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 54137967;
        }

        @Override
        public String toString() {
            return "ShowLeaveChat";
        }
    }

    /**
     * Identity equality, as with OpenAppSettings.
     */
    public final static class UpdateBinding extends ChatAction {
        public static final UpdateBinding INSTANCE = new UpdateBinding(null);

        public UpdateBinding(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }
    }

    /**
     * Same type-based equality and fixed hash pattern as ShowHideBranch.
     */
    public final static class ShowTwoStepRequiredAlert extends ChatAction {

        public static final ShowTwoStepRequiredAlert INSTANCE = new ShowTwoStepRequiredAlert(null);

        public ShowTwoStepRequiredAlert(DefaultConstructorMarker defaultConstructorMarker) {
            super(defaultConstructorMarker);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowTwoStepRequiredAlert)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -35208475;
        }

        @Override
        public String toString() {
            return "ShowTwoStepRequiredAlert";
        }
    }

    public ChatAction() {
    }

    /**
     * The marker argument is ignored; this overload just forwards to the no-arg constructor so
     * subclasses can pass null.
     */
    public ChatAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
