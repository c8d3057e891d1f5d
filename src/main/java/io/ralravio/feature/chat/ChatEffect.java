/*
 * Models the effects the chat feature can emit as small immutable value classes under the
 * ChatEffect marker interface. Each nested class holds its data in public final fields set once in
 * the constructor. Each also defines equals, hashCode and toString from those fields alone, so two
 * effects with the same data compare equal and print alike. A receiver tells them apart with
 * instanceof and reads the fields directly. Object fields are dereferenced without null checks in
 * equals and hashCode, so they must be non-null.
 */
package io.ralravio.feature.chat;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.io.File;
import java.util.List;

import unnamed.ErrorMessage;

/**
 * Declares no methods; it only groups the variants so a single handler can accept any of them and
 * branch by type.
 */
public interface ChatEffect {
  public static final class CopyToClipboard implements ChatEffect {
    public final String text;

    public CopyToClipboard(final String text) {
      this.text = text;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      // instanceof also rejects a null argument, so equals(null) returns false before any field is
      // read.
      if (!(other instanceof CopyToClipboard)) return false;
      if (!text.equals(((CopyToClipboard)other).text)) return false;
      return true;
    }

    public String toString() {
      return "CopyToClipboard(text=" + text + ")";
    }

    public int hashCode() {
      // Delegates to text so equal effects get equal hashes, matching equals.
      return text.hashCode();
    }
  }

  public static final class OpenFile implements ChatEffect {
    public final File file;

    public OpenFile(final File file) {
      this.file = file;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof OpenFile)) return false;
      // File.equals compares abstract pathnames, so two File objects naming the same path are
      // equal even if created separately; file contents are not checked.
      if (!file.equals(((OpenFile)other).file)) return false;
      return true;
    }

    public int hashCode() {
      return file.hashCode();
    }

    public String toString() {
      return "OpenFile(file=" + file + ")";
    }
  }

  public static final class OpenUrl implements ChatEffect {
    public final String url;

    public OpenUrl(final String url) {
      this.url = url;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof OpenUrl)) return false;
      if (!url.equals(((OpenUrl)other).url)) return false;
      return true;
    }

    public String toString() {
      return "OpenUrl(url=" + url + ")";
    }

    public int hashCode() {
      return url.hashCode();
    }
  }

  public static final class ShareFile implements ChatEffect {
    public final File file;

    public final String mimeType;

    public ShareFile(final File file, final String mimeType) {
      this.file = file;
      this.mimeType = mimeType;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShareFile)) return false;
      if (!file.equals(((ShareFile)other).file)) return false;
      if (!mimeType.equals(((ShareFile)other).mimeType)) return false;
      return true;
    }

    public int hashCode() {
      // Combines both fields in a fixed order with the factor 31: a file hash of 10 and a mimeType
      // hash of 3 give 10 * 31 + 3 = 313.
      return file.hashCode() * 31 + mimeType.hashCode();
    }

    public String toString() {
      return "ShareFile(file=" + file + ", mimeType=" + mimeType + ")";
    }
  }

  public static final class ShowContextMenu implements ChatEffect {
    public final List<MenuItem2> menuData;

    @SuppressWarnings("unchecked")
    public ShowContextMenu(final List<? extends MenuItem2> menuData) {
      // The cast only changes the static type and copies nothing. menuData is the caller's own
      // list, so later changes to that list appear here and change equals and hashCode.
      this.menuData = (List<MenuItem2>) menuData;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowContextMenu)) return false;
      // List equality is element by element in order, so the same items in a different order make
      // a different effect.
      if (!menuData.equals(((ShowContextMenu)other).menuData)) return false;
      return true;
    }

    public String toString() {
      return ("ShowContextMenu(menuData=" + menuData + ")");
    }

    public int hashCode() {
      return menuData.hashCode();
    }
  }

  public static final class ShowDeletePostConfirmation implements ChatEffect {
    public final int postNo;

    public ShowDeletePostConfirmation(final int postNo) {
      this.postNo = postNo;
    }

    public String toString() {
      // Builds the same Name(field=value) text as the other variants' toString.
      StringBuilder b = new StringBuilder();
      b.append("ShowDeletePostConfirmation(");
      b.append("postNo=");
      b.append(postNo);
      b.append(")");
      return b.toString();
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowDeletePostConfirmation)) return false;
      return postNo == ((ShowDeletePostConfirmation)other).postNo;
    }

    public int hashCode() {
      // The int itself serves as the hash; postNo 42 hashes to 42, which keeps it consistent with
      // the == test in equals.
      return (postNo);
    }
  }

  public static final class ShowDeleteSelectedConfirmation implements ChatEffect {
    public final int count;

    public ShowDeleteSelectedConfirmation(final int count) {
      this.count = count;
    }

    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("ShowDeleteSelectedConfirmation(");
      b.append("count=");
      b.append(count);
      b.append(")");
      return b.toString();
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowDeleteSelectedConfirmation)) return false;
      return count == ((ShowDeleteSelectedConfirmation)other).count;
    }

    public int hashCode() {
      // count is its own hash, matching the equality test above.
      return (count);
    }
  }

  public static final class ShowError implements ChatEffect {
    public final ErrorMessage message;

    public ShowError(final ErrorMessage message) {
      this.message = message;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowError)) return false;
      // Equality depends on ErrorMessage's own equals, so two errors match only as far as that
      // class defines.
      if (!message.equals(((ShowError)other).message)) return false;
      return true;
    }

    public int hashCode() {
      return message.hashCode();
    }

    public String toString() {
      return "ShowError(message=" + message + ")";
    }
  }

  public static final class ShowPinConfirmation implements ChatEffect {
    public final int postNo;

    public final boolean isPin;

    public ShowPinConfirmation(final int postNo, final boolean isPin) {
      this.postNo = postNo;
      this.isPin = isPin;
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowPinConfirmation)) return false;
      if (postNo != ((ShowPinConfirmation)other).postNo) return false;
      // Both the post number and the pin direction must match; the same post with isPin flipped is
      // a different effect.
      if (isPin != ((ShowPinConfirmation)other).isPin) return false;
      return true;
    }

    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. So postNo 5 with isPin true
      // hashes to 5 * 31 + 1231 = 1386, and the same post with isPin false hashes to 1392.
      return (postNo) * 31 + Boolean.hashCode(isPin);
    }

    public String toString() {
      return "ShowPinConfirmation(postNo=" + postNo + ", isPin=" + isPin + ")";
    }
  }

  public static final class ShowSendConfirmation implements ChatEffect {
    public final int usersCount;

    public ShowSendConfirmation(final int usersCount) {
      this.usersCount = usersCount;
    }

    public String toString() {
      StringBuilder b = new StringBuilder();
      b.append("ShowSendConfirmation(");
      b.append("usersCount=");
      b.append(usersCount);
      b.append(")");
      return b.toString();
    }

    public boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowSendConfirmation)) return false;
      return usersCount == ((ShowSendConfirmation)other).usersCount;
    }

    public int hashCode() {
      // usersCount doubles as the hash, consistent with equals.
      return (usersCount);
    }
  }
}
