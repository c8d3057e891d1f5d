/*
 * Immutable row value for a chat picker: id, title, optional avatar URL, a ChatSectionFilter kept
 * in the field note, and a selection flag. equals, hashCode and toString all cover the five
 * fields.
 */
package unnamed;

import io.ralravio.feature.chatsections.section.ChatSectionFilter;

import java.util.Objects;

public final class PickerChatUiModel {
    public final long id;

    public final String title;

    public final String avatarUrl;

    public final ChatSectionFilter note;

    public final boolean isSelected;

    /**
     * title and chatSectionType must be non-null, because getClass throws otherwise. avatarUrl may
     * be null and is the only field that can be.
     */
    public PickerChatUiModel(long id, String title, String avatarUrl, ChatSectionFilter chatSectionType, boolean isSelected) {
        title.getClass();
        chatSectionType.getClass();
        this.id = id;
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.note = chatSectionType;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerChatUiModel)) {
            return false;
        }
        PickerChatUiModel pickerChatUiModel = (PickerChatUiModel) other;
        // Equality covers every field, isSelected included, so toggling selection yields an
        // unequal value. The null-capable avatarUrl goes through Objects.equals.
        return this.id == pickerChatUiModel.id && this.title.equals(pickerChatUiModel.title) && Objects.equals(this.avatarUrl, pickerChatUiModel.avatarUrl) && this.note.equals(pickerChatUiModel.note) && this.isSelected == pickerChatUiModel.isSelected;
    }

    public final int hashCode() {
        // Starts from the id hash times 31 and combines it with the title through HashUtils.hash
        // using multiplier 31. After that, avatarUrl, which counts as 0 when null, note and
        // isSelected are each added after multiplying the running value by 31. So two models that
        // are equal hash alike.
        int e = HashUtils.hash(Long.hashCode(this.id) * 31, 31, this.title);
        String str = this.avatarUrl;
        return Boolean.hashCode(this.isSelected) + ((this.note.hashCode() + ((e + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    /**
     * A null avatarUrl prints as "null", because StringBuilder.append writes that for a null
     * String. The section filter appears under the label note.
     */
    public final String toString() {
        long j = this.id;
        String str = this.title;
        String str2 = this.avatarUrl;
        ChatSectionFilter chatSectionType = this.note;
        boolean z = this.isSelected;
        StringBuilder sb = new StringBuilder("PickerChatUiModel(id=");
        sb.append(j);
        sb.append(", title=");
        sb.append(str);
        sb.append(", avatarUrl=");
        sb.append(str2);
        sb.append(", note=");
        sb.append(chatSectionType);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
