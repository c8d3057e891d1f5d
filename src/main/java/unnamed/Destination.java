/*
 * Defines the app's navigation targets as one interface built on the Cicerone Screen type, with
 * one final nested class per target. Targets without data expose a shared INSTANCE (Share and
 * ChatList are the exceptions), compare equal by type alone and return a fixed hash. Targets with
 * data hold public final fields set once in the constructor, and compare and hash those fields in
 * declaration order, multiplying the running hash by 31 before each later field. Every
 * getScreenKey returns the nested class's binary name, so the key depends only on the type and
 * never on the arguments, while equals and hashCode do see the arguments. toString prints the type
 * name followed by field=value pairs in parentheses.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import com.github.terrakok.cicerone.Screen;

/**
 * Every implementation is a final nested class whose equals tests instanceof against its own type.
 * Because none can be subclassed, equality between any two destinations stays symmetric, and
 * objects of two different classes are never equal even when their fields and hashes match.
 */
public interface Destination extends Screen {
	/**
	 * A stateless target reached through INSTANCE. equals does not rely on identity, so an object
	 * made separately with new still equals INSTANCE and hashes to the same value.
	 */
	final class Main implements Destination {
		public static final Main INSTANCE = new Main();

		@Override
		public String getScreenKey() {
			// Class.getName on a nested class returns the binary name with a dollar sign, here
			// unnamed.Destination$Main, and that text is the screen key.
			return Main.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			// Any Main passes this test, so the final return true makes every Main equal to every
			// other Main.
			if (!(other instanceof Main)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// A fixed constant keeps hashCode consistent with the type-only equals, since every
			// Main must hash alike.
			return 564574982;
		}

		@Override
		public String toString() {
			return "Main";
		}
	}

	/**
	 * The same stateless pattern as Main: one shared INSTANCE, equality by type, a constant hash
	 * and a screen key taken from the class name.
	 */
	final class Login implements Destination {
		public static final Login INSTANCE = new Login();

		@Override
		public String getScreenKey() {
			return Login.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Login)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 321446844;
		}

		@Override
		public String toString() {
			return "Login";
		}
	}

	/**
	 * A stateless target. Any two AuthFlow objects are interchangeable, because nothing but the
	 * type is compared or hashed.
	 */
	final class AuthFlow implements Destination {
		public static final AuthFlow INSTANCE = new AuthFlow();

		@Override
		public String getScreenKey() {
			return AuthFlow.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AuthFlow)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -2144959037;
		}

		@Override
		public String toString() {
			return "AuthFlow";
		}
	}

	/**
	 * A stateless target with a type-only equals and a constant hash. Its screen key is
	 * unnamed.Destination$MainFlow, distinct from the key of Main.
	 */
	final class MainFlow implements Destination {
		public static final MainFlow INSTANCE = new MainFlow();

		@Override
		public String getScreenKey() {
			return MainFlow.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof MainFlow)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 709311828;
		}

		@Override
		public String toString() {
			return "MainFlow";
		}
	}

	/**
	 * Unlike most stateless targets, Share declares no INSTANCE field, so callers build one with
	 * new. Type-only equality makes every such object equal, and each gets the fixed hash below.
	 */
	final class Share implements Destination {
		static {
			new Share();
		}

		@Override
		public String getScreenKey() {
			return Share.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Share)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 327697458;
		}

		@Override
		public String toString() {
			return "Share";
		}
	}

	/**
	 * A stateless target shared through INSTANCE, compared by type only.
	 */
	final class Registration implements Destination {
		public static final Registration INSTANCE = new Registration();

		@Override
		public String getScreenKey() {
			return Registration.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Registration)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1459093242;
		}

		@Override
		public String toString() {
			return "Registration";
		}
	}

	/**
	 * The recovery chain's first target carries no data, whereas PasswordRecoveryStep2 and
	 * PasswordRecoveryStep3 below carry an email and a code.
	 */
	final class PasswordRecoveryStep1 implements Destination {
		public static final PasswordRecoveryStep1 INSTANCE = new PasswordRecoveryStep1();

		@Override
		public String getScreenKey() {
			return PasswordRecoveryStep1.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PasswordRecoveryStep1)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 888776;
		}

		@Override
		public String toString() {
			return "PasswordRecoveryStep1";
		}
	}

	/**
	 * Like Share, ChatList has no INSTANCE field and is built with new. All ChatList objects still
	 * compare equal and share one hash.
	 */
	final class ChatList implements Destination {
		static {
			new ChatList();
		}

		@Override
		public String getScreenKey() {
			return ChatList.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatList)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -2139647261;
		}

		@Override
		public String toString() {
			return "ChatList";
		}
	}

	/**
	 * A stateless target through INSTANCE, with type-only equality and a constant hash.
	 */
	final class ChatsAndTags implements Destination {
		public static final ChatsAndTags INSTANCE = new ChatsAndTags();

		@Override
		public String getScreenKey() {
			return ChatsAndTags.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatsAndTags)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 149942850;
		}

		@Override
		public String toString() {
			return "ChatsAndTags";
		}
	}

	/**
	 * A parameterised target. Equality and hash follow groupId alone, yet getScreenKey ignores it,
	 * so GroupInfo(3) and GroupInfo(4) share a screen key while comparing unequal.
	 */
	final class GroupInfo implements Destination {
		public final int groupId;

		/**
		 * The parameter is named id but is stored in groupId, the field that equals and hashCode
		 * read.
		 */
		public GroupInfo(int id) {
			groupId = id;
		}

		@Override
		public String getScreenKey() {
			return GroupInfo.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof GroupInfo)) return false;
			GroupInfo that = (GroupInfo)other;
			return this.groupId == that.groupId;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode returns the value itself, so GroupInfo(42) hashes to 42 and
			// negative ids give negative hashes.
			return Integer.hashCode(groupId);
		}

		@Override
		public String toString() {
			// The printed label is id, not the field name groupId.
			return "GroupInfo(id=" + groupId + ")";
		}
	}

	/**
	 * Identified by chatId only. Two objects for the same chat are equal and hash to the chatId
	 * value itself.
	 */
	final class BranchesList implements Destination {
		public final int chatId;

		public BranchesList(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return BranchesList.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof BranchesList)) return false;
			BranchesList that = (BranchesList)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "BranchesList(chatId=" + chatId + ")";
		}
	}

	/**
	 * Identifies one reaction on one post, so chatId, postNo and reaction must all match for two
	 * objects to be equal.
	 */
	final class UsersReacted implements Destination {
		public final int chatId;
		public final int postNo;
		/**
		 * Must be non-null, because equals and hashCode call methods on it directly and a null
		 * here would throw NullPointerException.
		 */
		public final String reaction;

		public UsersReacted(int chatId, int postNo, String reaction) {
			this.chatId = chatId;
			this.postNo = postNo;
			this.reaction = reaction;
		}

		@Override
		public String getScreenKey() {
			return UsersReacted.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof UsersReacted)) return false;
			UsersReacted that = (UsersReacted)other;
			// The two primitive ints are checked first with !=, and the String comparison runs
			// only when both already match.
			if (this.chatId != that.chatId) return false;
			if (this.postNo != that.postNo) return false;
			// Compared by String content and case-sensitively, so equal text held in different
			// String objects matches, while texts that differ only in case do not.
			if (!this.reaction.equals(that.reaction)) return false;

			return true;
		}

		@Override
		public int hashCode() {
			// Worked example: chatId 2 and postNo 3 give 2*31+3 = 65, then 65*31 = 2015 plus the
			// reaction's String hash. int arithmetic wraps silently on overflow, which only
			// changes the hash value.
			var result = Integer.hashCode(chatId);

			result = result * 31 + Integer.hashCode(postNo);
			result = result * 31 + reaction.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "UsersReacted(chatId=" + chatId + ", postNo=" + postNo + ", reaction=" + reaction + ")";
		}
	}

	/**
	 * Keyed by the (chatId, postNo) pair. Both fields are primitives, so there is no null case in
	 * equals or hashCode.
	 */
	final class WhoReadPost implements Destination {
		public final int chatId;
		public final int postNo;

		public WhoReadPost(int chatId, int postNo) {
			this.chatId = chatId;
			this.postNo = postNo;
		}

		@Override
		public String getScreenKey() {
			return WhoReadPost.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof WhoReadPost)) return false;
			WhoReadPost that = (WhoReadPost)other;
			if (this.chatId != that.chatId) return false;
			return this.postNo == that.postNo;
		}

		@Override
		public int hashCode() {
			// chatId 1 and postNo 2 hash to 1*31+2 = 33. CreateReminder uses the same formula, but
			// the instanceof check keeps the two types unequal despite equal hashes.
			var result = Integer.hashCode(chatId);

			result = result * 31 + Integer.hashCode(postNo);

			return result;
		}

		@Override
		public String toString() {
			return "WhoReadPost(chatId=" + chatId + ", postNo=" + postNo + ")";
		}
	}

	/**
	 * Keyed by chatId alone. EditChat(5) hashes to 5 and equals any other EditChat(5).
	 */
	final class EditChat implements Destination {
		public final int chatId;

		public EditChat(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return EditChat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EditChat)) return false;
			EditChat that = (EditChat)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "EditChat(chatId=" + chatId + ")";
		}
	}

	/**
	 * chatId is always present, while postId and decryptedText are references that may be null.
	 * Both equals and hashCode handle null for these two.
	 */
	final class SendEncryptedMessageScreen implements Destination {
		public final int chatId;
		/**
		 * A boxed Integer so that it can be null. It is compared with Objects.equals rather than
		 * ==, because == on two Integer objects compares identity, which can differ for equal
		 * values outside the small cached range.
		 */
		public final Integer postId;
		public final String decryptedText;

		public SendEncryptedMessageScreen(int chatId, Integer postId, String decryptedText) {
			this.chatId = chatId;
			this.postId = postId;
			this.decryptedText = decryptedText;
		}

		@Override
		public String getScreenKey() {
			return SendEncryptedMessageScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SendEncryptedMessageScreen)) return false;
			SendEncryptedMessageScreen that = (SendEncryptedMessageScreen)other;
			if (this.chatId != that.chatId) return false;
			// Objects.equals treats two nulls as equal and a null and a non-null as unequal,
			// without throwing.
			if (!Objects.equals(this.postId, that.postId)) return false;
			return Objects.equals(decryptedText, that.decryptedText);
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(chatId);

			// A null field contributes 0, so chatId 5 with both references null hashes to
			// (5*31+0)*31+0 = 4805.
			result = result * 31 + (postId == null ? 0 : postId.hashCode());
			result = result * 31 + (decryptedText == null ? 0 : decryptedText.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "SendEncryptedMessageScreen(chatId=" + chatId + ", postId=" + postId + ", decryptedText=" + decryptedText + ")";
		}
	}

	/**
	 * The fields are declared as chatId, message, postId, and both equals and hashCode follow that
	 * order. message and postId may be null.
	 */
	final class SelectRecipientsScreen implements Destination {
		public final int chatId;
		public final String message;
		public final Integer postId;

		public SelectRecipientsScreen(int chatId, String message, Integer postId) {
			this.chatId = chatId;
			this.message = message;
			this.postId = postId;
		}

		@Override
		public String getScreenKey() {
			return SelectRecipientsScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SelectRecipientsScreen)) return false;
			SelectRecipientsScreen that = (SelectRecipientsScreen)other;
			if (this.chatId != that.chatId) return false;
			if (!Objects.equals(this.message, that.message)) return false;
			return Objects.equals(postId, that.postId);
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(chatId);

			// Example: chatId 1, message null and postId 2 give (1*31+0)*31+2 = 963.
			result = result * 31 + (message == null ? 0 : message.hashCode());
			result = result * 31 + (postId == null ? 0 : postId.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "SelectRecipientsScreen(chatId=" + chatId + ", message=" + message + ", postId=" + postId + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE with type-only equality.
	 */
	final class CreateNewChat implements Destination {
		public static final CreateNewChat INSTANCE = new CreateNewChat();

		@Override
		public String getScreenKey() {
			return CreateNewChat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof CreateNewChat)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 718927311;
		}

		@Override
		public String toString() {
			return "CreateNewChat";
		}
	}

	/**
	 * inviteKey must be non-null, because equals and hashCode call it directly. The hash is the
	 * plain String hash of the key.
	 */
	final class InviteAcceptance implements Destination {
		public final String inviteKey;

		public InviteAcceptance(String inviteKey) {
			this.inviteKey = inviteKey;
		}

		@Override
		public String getScreenKey() {
			return InviteAcceptance.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof InviteAcceptance)) return false;
			InviteAcceptance that = (InviteAcceptance)other;
			// The match is exact and case-sensitive text equality, so keys that differ only in
			// surrounding whitespace or letter case are distinct destinations.
			return this.inviteKey.equals(that.inviteKey);
		}

		@Override
		public int hashCode() {
			return inviteKey.hashCode();
		}

		@Override
		public String toString() {
			return "InviteAcceptance(inviteKey=" + inviteKey + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class ChangelogScreen implements Destination {
		public static final ChangelogScreen INSTANCE = new ChangelogScreen();

		@Override
		public String getScreenKey() {
			return ChangelogScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChangelogScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1600243635;
		}

		@Override
		public String toString() {
			return "ChangelogScreen";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash and a class-name screen key.
	 */
	final class AdvancedOptionsScreen implements Destination {
		public static final AdvancedOptionsScreen INSTANCE = new AdvancedOptionsScreen();

		@Override
		public String getScreenKey() {
			return AdvancedOptionsScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AdvancedOptionsScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -665796101;
		}

		@Override
		public String toString() {
			return "AdvancedOptionsScreen";
		}
	}

	/**
	 * Pairs an email with a mode. The email is compared by content and the mode by reference with
	 * ==.
	 */
	final class EmailConfirmCode implements Destination {
		public final String email;
		/**
		 * hashCode calls mode.hashCode(), so mode must be non-null even though the == test in
		 * equals would accept null.
		 */
		public final EmailConfirmMode mode;

		public EmailConfirmCode(String email, EmailConfirmMode mode) {
			this.email = email;
			this.mode = mode;
		}

		@Override
		public String getScreenKey() {
			return EmailConfirmCode.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EmailConfirmCode)) return false;
			EmailConfirmCode that = (EmailConfirmCode)other;
			// email must also be non-null, because it is dereferenced here before the mode is
			// checked.
			if (!this.email.equals(that.email)) return false;
			return this.mode == that.mode;
		}

		@Override
		public int hashCode() {
			// The hash is emailHash*31 + modeHash, with the email first as in the field order.
			var result = email.hashCode();

			result = result * 31 + mode.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "EmailConfirmCode(email=" + email + ", mode=" + mode + ")";
		}
	}

	/**
	 * chatTitle must be non-null. Equality needs both the chat id and the exact title text, so the
	 * same chat with a different title gives a different destination.
	 */
	final class CreateChatTag implements Destination {
		public final int chatId;
		public final String chatTitle;

		public CreateChatTag(int chatId, String chatTitle) {
			this.chatId = chatId;
			this.chatTitle = chatTitle;
		}

		@Override
		public String getScreenKey() {
			return CreateChatTag.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof CreateChatTag)) return false;
			CreateChatTag that = (CreateChatTag)other;
			if (this.chatId != that.chatId) return false;
			return this.chatTitle.equals(that.chatTitle);
		}

		@Override
		public int hashCode() {
			// chatId 4 with title hash t gives 4*31 + t = 124 + t.
			var result = Integer.hashCode(chatId);

			result = result * 31 + chatTitle.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "CreateChatTag(chatId=" + chatId + ", chatTitle=" + chatTitle + ")";
		}
	}

	/**
	 * Identified entirely by the tag text, which must be non-null. The hash is that String's hash.
	 */
	final class ChatTagSettings implements Destination {
		public final String tag;

		public ChatTagSettings(String tag) {
			this.tag = tag;
		}

		@Override
		public String getScreenKey() {
			return ChatTagSettings.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatTagSettings)) return false;
			ChatTagSettings that = (ChatTagSettings)other;
			return this.tag.equals(that.tag);
		}

		@Override
		public int hashCode() {
			return tag.hashCode();
		}

		@Override
		public String toString() {
			return "ChatTagSettings(tag=" + tag + ")";
		}
	}

	/**
	 * Both fields are nullable boxed Integers, so Chat(null, null) is a valid value and equals any
	 * other Chat(null, null).
	 */
	final class Chat implements Destination {
		public final Integer selectedChatId;
		public final Integer postToShow;

		public Chat(Integer selectedChatId, Integer postToShow) {
			this.selectedChatId = selectedChatId;
			this.postToShow = postToShow;
		}

		@Override
		public String getScreenKey() {
			return Chat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Chat)) return false;
			Chat that = (Chat)other;
			// Objects.equals compares the boxed values by content, so two separately boxed equal
			// ids still match.
			if (!Objects.equals(this.selectedChatId, that.selectedChatId)) return false;
			return Objects.equals(postToShow, that.postToShow);
		}

		@Override
		public int hashCode() {
			// Unboxes selectedChatId (using 0 for null) and multiplies by 31 before adding the
			// second field. selectedChatId 5 with postToShow null gives 155, and null with
			// postToShow 7 gives 7. A null and a 0 selectedChatId hash alike, but Objects.equals
			// still tells them apart.
			var result = Integer.hashCode(selectedChatId == null ? 0 : selectedChatId) * 31;

			result = result + (postToShow == null ? 0 : postToShow.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "Chat(selectedChatId=" + selectedChatId + ", postToShow=" + postToShow + ")";
		}
	}

	/**
	 * The same fields and formulas as Chat, but the instanceof check makes a Chat and a DetailChat
	 * with equal fields unequal, and their screen keys differ.
	 */
	final class DetailChat implements Destination {
		public final Integer selectedChatId;
		public final Integer postToShow;

		public DetailChat(Integer selectedChatId, Integer postToShow) {
			this.selectedChatId = selectedChatId;
			this.postToShow = postToShow;
		}

		@Override
		public String getScreenKey() {
			return DetailChat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof DetailChat)) return false;
			DetailChat that = (DetailChat)other;
			if (!Objects.equals(this.selectedChatId, that.selectedChatId)) return false;
			return Objects.equals(postToShow, that.postToShow);
		}

		@Override
		public int hashCode() {
			// selectedChatId 2 and postToShow 9 give 2*31+9 = 71, the same number Chat produces
			// for those values.
			var result = Integer.hashCode(selectedChatId == null ? 0 : selectedChatId) * 31;

			result = result + (postToShow == null ? 0 : postToShow.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "DetailChat(selectedChatId=" + selectedChatId + ", postToShow=" + postToShow + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class DebugInfoScreen implements Destination {
		public static final DebugInfoScreen INSTANCE = new DebugInfoScreen();

		@Override
		public String getScreenKey() {
			return DebugInfoScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof DebugInfoScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1463147008;
		}

		@Override
		public String toString() {
			return "DebugInfoScreen";
		}
	}

	/**
	 * email must be non-null. Equality also needs the same shouldRequestCode flag, so one email
	 * with and without a code request gives two distinct destinations.
	 */
	final class PasswordRecoveryStep2 implements Destination {
		public final String email;
		public final boolean shouldRequestCode;

		public PasswordRecoveryStep2(String email, boolean shouldRequestCode) {
			this.email = email;
			this.shouldRequestCode = shouldRequestCode;
		}

		@Override
		public String getScreenKey() {
			return PasswordRecoveryStep2.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PasswordRecoveryStep2)) return false;
			PasswordRecoveryStep2 that = (PasswordRecoveryStep2)other;
			if (!this.email.equals(that.email)) return false;
			return this.shouldRequestCode == that.shouldRequestCode;
		}

		@Override
		public int hashCode() {
			var result = email.hashCode();

			// Boolean.hashCode returns 1231 for true and 1237 for false, so the flag always
			// changes the hash.
			result = result * 31 + Boolean.hashCode(shouldRequestCode);

			return result;
		}

		@Override
		public String toString() {
			return "PasswordRecoveryStep2(email=" + email + ", shouldRequestCode=" + shouldRequestCode + ")";
		}
	}

	/**
	 * Identified by the code text alone. code must be non-null, because equals and hashCode call
	 * it directly.
	 */
	final class PasswordRecoveryStep3 implements Destination {
		public final String code;

		public PasswordRecoveryStep3(String code) {
			this.code = code;
		}

		@Override
		public String getScreenKey() {
			return PasswordRecoveryStep3.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PasswordRecoveryStep3)) return false;
			PasswordRecoveryStep3 that = (PasswordRecoveryStep3)other;
			return this.code.equals(that.code);
		}

		@Override
		public int hashCode() {
			return code.hashCode();
		}

		@Override
		public String toString() {
			return "PasswordRecoveryStep3(code=" + code + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class SetYourPassword implements Destination {
		public static final SetYourPassword INSTANCE = new SetYourPassword();

		@Override
		public String getScreenKey() {
			return SetYourPassword.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SetYourPassword)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 886202883;
		}

		@Override
		public String toString() {
			return "SetYourPassword";
		}
	}

	/**
	 * A stateless target through INSTANCE. Its equality ignores identity, like the other stateless
	 * targets.
	 */
	final class QrScan implements Destination {
		public static final QrScan INSTANCE = new QrScan();

		@Override
		public String getScreenKey() {
			return QrScan.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof QrScan)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1520232011;
		}

		@Override
		public String toString() {
			return "QrScan";
		}
	}

	/**
	 * Keyed by (chatId, postNo) with the same formula as WhoReadPost, so chatId 1 and postNo 2
	 * also hash to 33 here.
	 */
	final class CreateReminder implements Destination {
		public final int chatId;
		public final int postNo;

		public CreateReminder(int chatId, int postNo) {
			this.chatId = chatId;
			this.postNo = postNo;
		}

		@Override
		public String getScreenKey() {
			return CreateReminder.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof CreateReminder)) return false;
			CreateReminder that = (CreateReminder)other;
			if (this.chatId != that.chatId) return false;
			return this.postNo == that.postNo;
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(chatId);

			result = result * 31 + Integer.hashCode(postNo);

			return result;
		}

		@Override
		public String toString() {
			return "CreateReminder(chatId=" + chatId + ", postNo=" + postNo + ")";
		}
	}

	/**
	 * Identified by the tooltip text alone, which must be non-null. Two tooltips with identical
	 * text are the same destination.
	 */
	final class Tooltip implements Destination {
		public final String tooltip;

		public Tooltip(String tooltip) {
			this.tooltip = tooltip;
		}

		@Override
		public String getScreenKey() {
			return Tooltip.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Tooltip)) return false;
			Tooltip that = (Tooltip)other;
			return this.tooltip.equals(that.tooltip);
		}

		@Override
		public int hashCode() {
			return tooltip.hashCode();
		}

		@Override
		public String toString() {
			return "Tooltip(tooltip=" + tooltip + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class QrSignIn implements Destination {
		public static final QrSignIn INSTANCE = new QrSignIn();

		@Override
		public String getScreenKey() {
			return QrSignIn.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof QrSignIn)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 659804176;
		}

		@Override
		public String toString() {
			return "QrSignIn";
		}
	}

	/**
	 * A stateless target. Its toString yields Auth rather than the class name, while the screen
	 * key is still unnamed.Destination$AuthScreen, so logs and keys use different text.
	 */
	final class AuthScreen implements Destination {
		public static final AuthScreen INSTANCE = new AuthScreen();

		@Override
		public String getScreenKey() {
			return AuthScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AuthScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 564237045;
		}

		@Override
		public String toString() {
			return "Auth";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class DeleteProfile implements Destination {
		public static final DeleteProfile INSTANCE = new DeleteProfile();

		@Override
		public String getScreenKey() {
			return DeleteProfile.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof DeleteProfile)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 408479441;
		}

		@Override
		public String toString() {
			return "DeleteProfile";
		}
	}

	/**
	 * Keyed by chatId. InvitesChat(8) equals any other InvitesChat(8) and hashes to 8, while
	 * Invites below carries no data at all.
	 */
	final class InvitesChat implements Destination {
		public final int chatId;

		public InvitesChat(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return InvitesChat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof InvitesChat)) return false;
			InvitesChat that = (InvitesChat)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "InvitesChat(chatId=" + chatId + ")";
		}
	}

	/**
	 * A stateless target. It is a different type from the single-section ChatSection below, which
	 * carries a key.
	 */
	final class ChatSections implements Destination {
		public static final ChatSections INSTANCE = new ChatSections();

		@Override
		public String getScreenKey() {
			return ChatSections.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatSections)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1800443379;
		}

		@Override
		public String toString() {
			return "ChatSections";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class Statuses implements Destination {
		public static final Statuses INSTANCE = new Statuses();

		@Override
		public String getScreenKey() {
			return Statuses.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Statuses)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 2036854509;
		}

		@Override
		public String toString() {
			return "Statuses";
		}
	}

	/**
	 * orgId is required and statusId is optional. OrgStatus(1, null) and OrgStatus(1, 0) are
	 * unequal, yet both hash to 1*31+0 = 31.
	 */
	final class OrgStatus implements Destination {
		public final int orgId;
		public final Integer statusId;

		public OrgStatus(int orgId, Integer statusId) {
			this.orgId = orgId;
			this.statusId = statusId;
		}

		@Override
		public String getScreenKey() {
			return OrgStatus.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof OrgStatus)) return false;
			OrgStatus that = (OrgStatus)other;
			if (this.orgId != that.orgId) return false;
			return Objects.equals(statusId, that.statusId);
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(orgId);

			// A null statusId contributes 0, the same as a statusId of 0.
			result = result * 31 + (statusId == null ? 0 : statusId.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "OrgStatus(orgId=" + orgId + ", statusId=" + statusId + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class NotificationsAndSoundScreen implements Destination {
		public static final NotificationsAndSoundScreen INSTANCE = new NotificationsAndSoundScreen();

		@Override
		public String getScreenKey() {
			return NotificationsAndSoundScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof NotificationsAndSoundScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1517949153;
		}

		@Override
		public String toString() {
			return "NotificationsAndSoundScreen";
		}
	}

	/**
	 * document is compared with ==, so two destinations are equal only when they hold the same
	 * object. hashCode dereferences it, so it must be non-null.
	 */
	final class LegalDocument implements Destination {
		public final LegalDocumentType document;

		public LegalDocument(LegalDocumentType document) {
			this.document = document;
		}

		@Override
		public String getScreenKey() {
			return LegalDocument.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof LegalDocument)) return false;
			LegalDocument that = (LegalDocument)other;
			return this.document == that.document;
		}

		@Override
		public int hashCode() {
			return document.hashCode();
		}

		@Override
		public String toString() {
			return "LegalDocument(document=" + document + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class Reminders implements Destination {
		public static final Reminders INSTANCE = new Reminders();

		@Override
		public String getScreenKey() {
			return Reminders.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Reminders)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1891361044;
		}

		@Override
		public String toString() {
			return "Reminders";
		}
	}

	/**
	 * chatId is optional, and the no-argument constructor stands for the case without one.
	 */
	final class Bookmarks implements Destination {
		public final Integer chatId;

		public Bookmarks(Integer chatId) {
			this.chatId = chatId;
		}

		/**
		 * Delegates with null, so new Bookmarks() equals new Bookmarks(null).
		 */
		public Bookmarks() {
			this(null);
		}

		@Override
		public String getScreenKey() {
			return Bookmarks.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Bookmarks)) return false;
			Bookmarks that = (Bookmarks)other;
			return Objects.equals(chatId, that.chatId);
		}

		@Override
		public int hashCode() {
			// A null chatId hashes to 0, the same as chatId 0, but equals keeps the two apart.
			return Integer.hashCode(chatId == null ? 0 : chatId);
		}

		@Override
		public String toString() {
			return "Bookmarks(chatId=" + chatId + ")";
		}
	}

	/**
	 * Holds one name, which must be non-null. Because equals checks its own type,
	 * ChangeUniqueName("a") never equals ChangeUsername("a"), though both hash to the String hash
	 * of "a".
	 */
	final class ChangeUniqueName implements Destination {
		public final String name;

		public ChangeUniqueName(String name) {
			this.name = name;
		}

		@Override
		public String getScreenKey() {
			return ChangeUniqueName.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChangeUniqueName)) return false;
			ChangeUniqueName that = (ChangeUniqueName)other;
			return this.name.equals(that.name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return "ChangeUniqueName(name=" + name + ")";
		}
	}

	/**
	 * The same shape as ChangeUniqueName: a non-null name compared by exact text, with the String
	 * hash as its hash.
	 */
	final class ChangeUsername implements Destination {
		public final String name;

		public ChangeUsername(String name) {
			this.name = name;
		}

		@Override
		public String getScreenKey() {
			return ChangeUsername.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChangeUsername)) return false;
			ChangeUsername that = (ChangeUsername)other;
			return this.name.equals(that.name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}

		@Override
		public String toString() {
			return "ChangeUsername(name=" + name + ")";
		}
	}

	/**
	 * userEmail must be non-null and is compared case-sensitively, so addresses that differ only
	 * in letter case give distinct destinations.
	 */
	final class ChangePassword implements Destination {
		public final String userEmail;

		public ChangePassword(String userEmail) {
			this.userEmail = userEmail;
		}

		@Override
		public String getScreenKey() {
			return ChangePassword.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChangePassword)) return false;
			ChangePassword that = (ChangePassword)other;
			return this.userEmail.equals(that.userEmail);
		}

		@Override
		public int hashCode() {
			return userEmail.hashCode();
		}

		@Override
		public String toString() {
			return "ChangePassword(userEmail=" + userEmail + ")";
		}
	}

	/**
	 * method is compared by reference with ==, and hashCode calls method.hashCode(), so it must be
	 * non-null.
	 */
	final class TwoStepEnable implements Destination {
		public final TwoStepEnableMethod method;

		public TwoStepEnable(TwoStepEnableMethod method) {
			this.method = method;
		}

		@Override
		public String getScreenKey() {
			return TwoStepEnable.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof TwoStepEnable)) return false;
			TwoStepEnable that = (TwoStepEnable)other;
			return this.method == that.method;
		}

		@Override
		public int hashCode() {
			return method.hashCode();
		}

		@Override
		public String toString() {
			return "TwoStepEnable(method=" + method + ")";
		}
	}

	/**
	 * Three fields decide equality. method is compared by reference first, then the two boolean
	 * flags in declaration order.
	 */
	final class TwoStepDisable implements Destination {
		public final TwoStepDisableMethod method;
		public final boolean isFromAuth;
		public final boolean showTelegramBotSendButton;

		public TwoStepDisable(TwoStepDisableMethod method, boolean isFromAuth, boolean showTelegramBotSendButton) {
			this.method = method;
			this.isFromAuth = isFromAuth;
			this.showTelegramBotSendButton = showTelegramBotSendButton;
		}

		@Override
		public String getScreenKey() {
			return TwoStepDisable.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof TwoStepDisable)) return false;
			TwoStepDisable that = (TwoStepDisable)other;
			if (this.method != that.method) return false;
			if (this.isFromAuth != that.isFromAuth) return false;
			return this.showTelegramBotSendButton == that.showTelegramBotSendButton;
		}

		@Override
		public int hashCode() {
			// With a method hash m, isFromAuth true and the last flag false, the hash is
			// (m*31+1231)*31+1237.
			var result = method.hashCode();

			result = result * 31 + Boolean.hashCode(isFromAuth);
			result = result * 31 + Boolean.hashCode(showTelegramBotSendButton);

			return result;
		}

		@Override
		public String toString() {
			return "TwoStepDisable(method=" + method + ", isFromAuth=" + isFromAuth + ", showTelegramBotSendButton=" + showTelegramBotSendButton + ")";
		}
	}

	/**
	 * Carries one flag, which defaults to false through the no-argument constructor.
	 */
	final class TwoStepEnter implements Destination {
		public final boolean isFromAuth;

		static {
			new Defaults();
		}

		public TwoStepEnter(boolean isFromAuth) {
			this.isFromAuth = isFromAuth;
		}

		/**
		 * new TwoStepEnter() therefore equals new TwoStepEnter(false), and both hash to 1237.
		 */
		public TwoStepEnter() {
			this(false);
		}

		@Override
		public String getScreenKey() {
			return TwoStepEnter.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof TwoStepEnter)) return false;
			TwoStepEnter that = (TwoStepEnter)other;
			return this.isFromAuth == that.isFromAuth;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(isFromAuth);
		}

		@Override
		public String toString() {
			return "TwoStepEnter(isFromAuth=" + isFromAuth + ")";
		}

		public static final class Defaults {
		}
	}

	/**
	 * Keyed by chatId alone, which hashes to itself.
	 */
	final class ClearChatHistory implements Destination {
		public final int chatId;

		public ClearChatHistory(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return ClearChatHistory.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ClearChatHistory)) return false;
			ClearChatHistory that = (ClearChatHistory)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "ClearChatHistory(chatId=" + chatId + ")";
		}
	}

	/**
	 * Identified by the text, which must be non-null and is compared by exact content, including
	 * whitespace.
	 */
	final class ChooseParagraph implements Destination {
		public final String text;

		public ChooseParagraph(String text) {
			this.text = text;
		}

		@Override
		public String getScreenKey() {
			return ChooseParagraph.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChooseParagraph)) return false;
			ChooseParagraph that = (ChooseParagraph)other;
			return this.text.equals(that.text);
		}

		@Override
		public int hashCode() {
			return text.hashCode();
		}

		@Override
		public String toString() {
			return "ChooseParagraph(text=" + text + ")";
		}
	}

	/**
	 * Keyed by chatId. Objects for the same chat are equal, whenever they were created.
	 */
	final class DeferredPosts implements Destination {
		public final int chatId;

		public DeferredPosts(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return DeferredPosts.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof DeferredPosts)) return false;
			DeferredPosts that = (DeferredPosts)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "DeferredPosts(chatId=" + chatId + ")";
		}
	}

	/**
	 * Keyed by chatId alone, so ChatProfile(5) hashes to 5.
	 */
	final class ChatProfile implements Destination {
		public final int chatId;

		public ChatProfile(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return ChatProfile.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatProfile)) return false;
			ChatProfile that = (ChatProfile)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "ChatProfile(chatId=" + chatId + ")";
		}
	}

	/**
	 * Equality and hash delegate to the KeyItem's own equals and hashCode, whatever those define.
	 * key must be non-null.
	 */
	final class ExportKeyScreen implements Destination {
		public final KeyItem key;

		public ExportKeyScreen(KeyItem key) {
			this.key = key;
		}

		@Override
		public String getScreenKey() {
			return ExportKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ExportKeyScreen)) return false;
			ExportKeyScreen that = (ExportKeyScreen)other;
			return this.key.equals(that.key);
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return "ExportKeyScreen(key=" + key + ")";
		}
	}

	/**
	 * Only two distinct values exist, for true and false, and they hash to 1231 and 1237.
	 */
	final class EditServerAddressScreen implements Destination {
		public final boolean isLaunchScreen;

		public EditServerAddressScreen(boolean isLaunchScreen) {
			this.isLaunchScreen = isLaunchScreen;
		}

		@Override
		public String getScreenKey() {
			return EditServerAddressScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EditServerAddressScreen)) return false;
			EditServerAddressScreen that = (EditServerAddressScreen)other;
			return this.isLaunchScreen == that.isLaunchScreen;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(isLaunchScreen);
		}

		@Override
		public String toString() {
			return "EditServerAddressScreen(isLaunchScreen=" + isLaunchScreen + ")";
		}
	}

	/**
	 * userId 7 with openedFromPm true and userId 7 with openedFromPm false are unequal
	 * destinations.
	 */
	final class UserInfo implements Destination {
		public final int userId;
		public final boolean openedFromPm;

		public UserInfo(int userId, boolean openedFromPm) {
			this.userId = userId;
			this.openedFromPm = openedFromPm;
		}

		@Override
		public String getScreenKey() {
			return UserInfo.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof UserInfo)) return false;
			UserInfo that = (UserInfo)other;
			if (this.userId != that.userId) return false;
			return this.openedFromPm == that.openedFromPm;
		}

		@Override
		public int hashCode() {
			// userId 7 with openedFromPm true gives 7*31+1231 = 1448, and with false gives
			// 217+1237 = 1454.
			var result = Integer.hashCode(userId);

			result = result * 31 + Boolean.hashCode(openedFromPm);

			return result;
		}

		@Override
		public String toString() {
			return "UserInfo(userId=" + userId + ", openedFromPm=" + openedFromPm + ")";
		}
	}

	/**
	 * A stateless target, distinct from InvitesChat above, which carries a chatId.
	 */
	final class Invites implements Destination {
		public static final Invites INSTANCE = new Invites();

		@Override
		public String getScreenKey() {
			return Invites.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Invites)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1290460701;
		}

		@Override
		public String toString() {
			return "Invites";
		}
	}

	/**
	 * Keyed by chatId. Equal ids give equal destinations.
	 */
	final class PollCreation implements Destination {
		public final int chatId;

		public PollCreation(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return PollCreation.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PollCreation)) return false;
			PollCreation that = (PollCreation)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "PollCreation(chatId=" + chatId + ")";
		}
	}

	/**
	 * Keyed by chatId alone, which hashes to itself.
	 */
	final class AddUsersToChat implements Destination {
		public final int chatId;

		public AddUsersToChat(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return AddUsersToChat.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AddUsersToChat)) return false;
			AddUsersToChat that = (AddUsersToChat)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "AddUsersToChat(chatId=" + chatId + ")";
		}
	}

	/**
	 * Both strings must be non-null, because equals and hashCode call them directly. All three
	 * fields must match for equality.
	 */
	final class AddUserNote implements Destination {
		public final int userId;
		public final String currentCustomName;
		public final String currentUserNote;

		public AddUserNote(int userId, String currentCustomName, String currentUserNote) {
			this.userId = userId;
			this.currentCustomName = currentCustomName;
			this.currentUserNote = currentUserNote;
		}

		@Override
		public String getScreenKey() {
			return AddUserNote.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof AddUserNote)) return false;
			AddUserNote that = (AddUserNote)other;
			if (this.userId != that.userId) return false;
			if (!this.currentCustomName.equals(that.currentCustomName)) return false;
			return this.currentUserNote.equals(that.currentUserNote);
		}

		@Override
		public int hashCode() {
			// userId 3 with name hash n and note hash k gives (3*31+n)*31+k, with int wraparound
			// on overflow.
			var result = Integer.hashCode(userId);

			result = result * 31 + currentCustomName.hashCode();
			result = result * 31 + currentUserNote.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "AddUserNote(userId=" + userId + ", currentCustomName=" + currentCustomName + ", currentUserNote=" + currentUserNote + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class PostsSearch implements Destination {
		public static final PostsSearch INSTANCE = new PostsSearch();

		@Override
		public String getScreenKey() {
			return PostsSearch.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PostsSearch)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1847168366;
		}

		@Override
		public String toString() {
			return "PostsSearch";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class StartConversation implements Destination {
		public static final StartConversation INSTANCE = new StartConversation();

		@Override
		public String getScreenKey() {
			return StartConversation.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof StartConversation)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 759595480;
		}

		@Override
		public String toString() {
			return "StartConversation";
		}
	}

	/**
	 * Keeps the caller's list reference as given, so changing that list after construction changes
	 * equals and hashCode. Under the List contract, list equality compares elements one by one in
	 * order.
	 */
	final class PostEditors implements Destination {
		public final List<MetaShareEditor> editors;

		public PostEditors(List<MetaShareEditor> editors) {
			// No copy is made here, so two PostEditors built from the same list object stay equal
			// even as that list changes.
			this.editors = editors;
		}

		@Override
		public String getScreenKey() {
			return PostEditors.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PostEditors)) return false;
			PostEditors that = (PostEditors)other;
			return this.editors.equals(that.editors);
		}

		@Override
		public int hashCode() {
			return editors.hashCode();
		}

		@Override
		public String toString() {
			return "PostEditors(editors=" + editors + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class OrganizationsList implements Destination {
		public static final OrganizationsList INSTANCE = new OrganizationsList();

		@Override
		public String getScreenKey() {
			return OrganizationsList.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof OrganizationsList)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1627972047;
		}

		@Override
		public String toString() {
			return "OrganizationsList";
		}
	}

	/**
	 * Keyed by orgId, which hashes to itself.
	 */
	final class OrganizationInviteDialog implements Destination {
		public final int orgId;

		public OrganizationInviteDialog(int orgId) {
			this.orgId = orgId;
		}

		@Override
		public String getScreenKey() {
			return OrganizationInviteDialog.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof OrganizationInviteDialog)) return false;
			OrganizationInviteDialog that = (OrganizationInviteDialog)other;
			return this.orgId == that.orgId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(orgId);
		}

		@Override
		public String toString() {
			return "OrganizationInviteDialog(orgId=" + orgId + ")";
		}
	}

	/**
	 * The same fields and formulas as CreateChatTag, but instanceof keeps the two types apart.
	 * chatTitle must be non-null.
	 */
	final class ManageChatTags implements Destination {
		public final int chatId;
		public final String chatTitle;

		public ManageChatTags(int chatId, String chatTitle) {
			this.chatId = chatId;
			this.chatTitle = chatTitle;
		}

		@Override
		public String getScreenKey() {
			return ManageChatTags.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ManageChatTags)) return false;
			ManageChatTags that = (ManageChatTags)other;
			if (this.chatId != that.chatId) return false;
			return this.chatTitle.equals(that.chatTitle);
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(chatId);

			result = result * 31 + chatTitle.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "ManageChatTags(chatId=" + chatId + ", chatTitle=" + chatTitle + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class InviteScan implements Destination {
		public static final InviteScan INSTANCE = new InviteScan();

		@Override
		public String getScreenKey() {
			return InviteScan.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof InviteScan)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -138378061;
		}

		@Override
		public String toString() {
			return "InviteScan";
		}
	}

	/**
	 * Both strings must be non-null. Renaming the same fingerprint to a different keyName gives a
	 * different destination.
	 */
	final class RenameKeyScreen implements Destination {
		public final String fingerprint;
		public final String keyName;

		public RenameKeyScreen(String fingerprint, String keyName) {
			this.fingerprint = fingerprint;
			this.keyName = keyName;
		}

		@Override
		public String getScreenKey() {
			return RenameKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof RenameKeyScreen)) return false;
			RenameKeyScreen that = (RenameKeyScreen)other;
			if (!this.fingerprint.equals(that.fingerprint)) return false;
			return this.keyName.equals(that.keyName);
		}

		@Override
		public int hashCode() {
			// The fingerprint hash comes first and is multiplied by 31 before the keyName hash is
			// added.
			var result = fingerprint.hashCode();

			result = result * 31 + keyName.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "RenameKeyScreen(fingerprint=" + fingerprint + ", keyName=" + keyName + ")";
		}
	}

	/**
	 * Equality and hash delegate to Poll's own equals and hashCode. poll must be non-null.
	 */
	final class PollDetailed implements Destination {
		public final Poll poll;

		public PollDetailed(Poll poll) {
			this.poll = poll;
		}

		@Override
		public String getScreenKey() {
			return PollDetailed.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PollDetailed)) return false;
			PollDetailed that = (PollDetailed)other;
			return this.poll.equals(that.poll);
		}

		@Override
		public int hashCode() {
			return poll.hashCode();
		}

		@Override
		public String toString() {
			return "PollDetailed(poll=" + poll + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class ProfileSettings implements Destination {
		public static final ProfileSettings INSTANCE = new ProfileSettings();

		@Override
		public String getScreenKey() {
			return ProfileSettings.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ProfileSettings)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -863512193;
		}

		@Override
		public String toString() {
			return "ProfileSettings";
		}
	}

	/**
	 * Only two distinct values exist, with hashes of 1231 for true and 1237 for false.
	 */
	final class EmailChange implements Destination {
		public final boolean hasPassword;

		public EmailChange(boolean hasPassword) {
			this.hasPassword = hasPassword;
		}

		@Override
		public String getScreenKey() {
			return EmailChange.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EmailChange)) return false;
			EmailChange that = (EmailChange)other;
			return this.hasPassword == that.hasPassword;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(hasPassword);
		}

		@Override
		public String toString() {
			return "EmailChange(hasPassword=" + hasPassword + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class EncryptionKeyScreen implements Destination {
		public static final EncryptionKeyScreen INSTANCE = new EncryptionKeyScreen();

		@Override
		public String getScreenKey() {
			return EncryptionKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof EncryptionKeyScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1339424133;
		}

		@Override
		public String toString() {
			return "EncryptionKeyScreen";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class GenerateKeyScreen implements Destination {
		public static final GenerateKeyScreen INSTANCE = new GenerateKeyScreen();

		@Override
		public String getScreenKey() {
			return GenerateKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof GenerateKeyScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -174049911;
		}

		@Override
		public String toString() {
			return "GenerateKeyScreen";
		}
	}

	/**
	 * fileUriString must be non-null and is compared as raw text, so two different spellings of
	 * the same resource are distinct destinations.
	 */
	final class ImportKeyScreen implements Destination {
		public final String fileUriString;

		public ImportKeyScreen(String fileUriString) {
			this.fileUriString = fileUriString;
		}

		@Override
		public String getScreenKey() {
			return ImportKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ImportKeyScreen)) return false;
			ImportKeyScreen that = (ImportKeyScreen)other;
			return this.fileUriString.equals(that.fileUriString);
		}

		@Override
		public int hashCode() {
			return fileUriString.hashCode();
		}

		@Override
		public String toString() {
			return "ImportKeyScreen(fileUriString=" + fileUriString + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class ReceiveKeyScreen implements Destination {
		public static final ReceiveKeyScreen INSTANCE = new ReceiveKeyScreen();

		@Override
		public String getScreenKey() {
			return ReceiveKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ReceiveKeyScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1899113941;
		}

		@Override
		public String toString() {
			return "ReceiveKeyScreen";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class ShareKeyScreen implements Destination {
		public static final ShareKeyScreen INSTANCE = new ShareKeyScreen();

		@Override
		public String getScreenKey() {
			return ShareKeyScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ShareKeyScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1646511207;
		}

		@Override
		public String toString() {
			return "ShareKeyScreen";
		}
	}

	/**
	 * Order in postNos matters, because List equality is positional: [1, 2] and [2, 1] make
	 * different destinations. The list must be non-null and is kept by reference.
	 */
	final class ForwardMessages implements Destination {
		public final int sourceChatId;
		public final List<Integer> postNos;

		public ForwardMessages(int sourceChatId, List<Integer> postNos) {
			this.sourceChatId = sourceChatId;
			this.postNos = postNos;
		}

		@Override
		public String getScreenKey() {
			return ForwardMessages.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ForwardMessages)) return false;
			ForwardMessages that = (ForwardMessages)other;
			if (this.sourceChatId != that.sourceChatId) return false;
			return this.postNos.equals(that.postNos);
		}

		@Override
		public int hashCode() {
			var result = Integer.hashCode(sourceChatId);

			// Example: sourceChatId 4 and postNos [1, 2]. The list hash is (1*31+1)*31+2 = 994
			// under the List contract, so the result is 4*31+994 = 1118.
			result = result * 31 + postNos.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "ForwardMessages(sourceChatId=" + sourceChatId + ", postNos=" + postNos + ")";
		}
	}

	/**
	 * Equality needs the same admin flag, chatId and pinned list, compared in that order. pinned
	 * must be non-null.
	 */
	final class Pins implements Destination {
		public final boolean isCurUserAdmin;
		public final int chatId;
		public final List<Integer> pinned;

		public Pins(boolean isCurUserAdmin, int chatId, List<Integer> pinned) {
			this.isCurUserAdmin = isCurUserAdmin;
			this.chatId = chatId;
			this.pinned = pinned;
		}

		@Override
		public String getScreenKey() {
			return Pins.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Pins)) return false;
			Pins that = (Pins)other;
			if (this.isCurUserAdmin != that.isCurUserAdmin) return false;
			if (this.chatId != that.chatId) return false;
			return this.pinned.equals(that.pinned);
		}

		@Override
		public int hashCode() {
			// The hash starts from the boolean. With false, chatId 2 and an empty list, whose hash
			// is 1, it is (1237*31+2)*31+1 = 1188820.
			var result = Boolean.hashCode(isCurUserAdmin);

			result = result * 31 + Integer.hashCode(chatId);
			result = result * 31 + pinned.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "Pins(isCurUserAdmin=" + isCurUserAdmin + ", chatId=" + chatId + ", pinned=" + pinned + ")";
		}
	}

	/**
	 * url must be non-null and is compared as exact text.
	 */
	final class SsoWebview implements Destination {
		public final String url;

		public SsoWebview(String url) {
			this.url = url;
		}

		@Override
		public String getScreenKey() {
			return SsoWebview.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SsoWebview)) return false;
			SsoWebview that = (SsoWebview)other;
			return this.url.equals(that.url);
		}

		@Override
		public int hashCode() {
			return url.hashCode();
		}

		@Override
		public String toString() {
			return "SsoWebview(url=" + url + ")";
		}
	}

	/**
	 * Equality and hash delegate to ChatFile's own equals and hashCode. chatFile must be non-null.
	 */
	final class FileViewerVideo implements Destination {
		public final ChatFile chatFile;

		public FileViewerVideo(ChatFile chatFile) {
			this.chatFile = chatFile;
		}

		@Override
		public String getScreenKey() {
			return FileViewerVideo.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FileViewerVideo)) return false;
			FileViewerVideo that = (FileViewerVideo)other;
			return this.chatFile.equals(that.chatFile);
		}

		@Override
		public int hashCode() {
			return chatFile.hashCode();
		}

		@Override
		public String toString() {
			return "FileViewerVideo(chatFile=" + chatFile + ")";
		}
	}

	/**
	 * index is stored without any check against the size of images, and sourceChatId may be null.
	 */
	final class ImageViewer implements Destination {
		public final List<ViewerImage> images;
		public final int index;
		public final Integer sourceChatId;

		public ImageViewer(List<ViewerImage> images, int index, Integer sourceChatId) {
			this.images = images;
			this.index = index;
			this.sourceChatId = sourceChatId;
		}

		@Override
		public String getScreenKey() {
			return ImageViewer.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ImageViewer)) return false;
			ImageViewer that = (ImageViewer)other;
			// Objects.equals would accept a null images list here.
			if (!Objects.equals(this.images, that.images)) return false;
			if (this.index != that.index) return false;
			return Objects.equals(sourceChatId, that.sourceChatId);
		}

		@Override
		public int hashCode() {
			// images is dereferenced here, so hashing needs a non-null list.
			var result = images.hashCode();

			result = result * 31 + Integer.hashCode(index);
			result = result * 31 + (sourceChatId == null ? 0 : sourceChatId.hashCode());

			return result;
		}

		@Override
		public String toString() {
			return "ImageViewer(images=" + images + ", index=" + index + ", sourceChatId=" + sourceChatId + ")";
		}
	}

	/**
	 * Three fields decide equality, in the order chatId, isAvatar, hasLocalKey.
	 */
	final class FileSend implements Destination {
		public final int chatId;
		public final boolean isAvatar;
		public final boolean hasLocalKey;

		public FileSend(int chatId, boolean isAvatar, boolean hasLocalKey) {
			this.chatId = chatId;
			this.isAvatar = isAvatar;
			this.hasLocalKey = hasLocalKey;
		}

		@Override
		public String getScreenKey() {
			return FileSend.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FileSend)) return false;
			FileSend that = (FileSend)other;
			if (this.chatId != that.chatId) return false;
			if (this.isAvatar != that.isAvatar) return false;
			return this.hasLocalKey == that.hasLocalKey;
		}

		@Override
		public int hashCode() {
			// chatId 10, isAvatar true and hasLocalKey false give (10*31+1231)*31+1237 =
			// 1541*31+1237 = 49008.
			var result = Integer.hashCode(chatId);

			result = result * 31 + Boolean.hashCode(isAvatar);
			result = result * 31 + Boolean.hashCode(hasLocalKey);

			return result;
		}

		@Override
		public String toString() {
			return "FileSend(chatId=" + chatId + ", isAvatar=" + isAvatar + ", hasLocalKey=" + hasLocalKey + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class ChangeLanguage implements Destination {
		public static final ChangeLanguage INSTANCE = new ChangeLanguage();

		@Override
		public String getScreenKey() {
			return ChangeLanguage.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChangeLanguage)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 934057013;
		}

		@Override
		public String toString() {
			return "ChangeLanguage";
		}
	}

	/**
	 * Keyed by chatId, so a search within one chat equals another search within the same chat.
	 */
	final class ChatPostsSearch implements Destination {
		public final int chatId;

		public ChatPostsSearch(int chatId) {
			this.chatId = chatId;
		}

		@Override
		public String getScreenKey() {
			return ChatPostsSearch.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatPostsSearch)) return false;
			ChatPostsSearch that = (ChatPostsSearch)other;
			return this.chatId == that.chatId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(chatId);
		}

		@Override
		public String toString() {
			return "ChatPostsSearch(chatId=" + chatId + ")";
		}
	}

	/**
	 * key may be null. Equality uses Objects.equals, and a null key hashes to 0.
	 */
	final class ChatSection implements Destination {
		public final String key;

		public ChatSection(String key) {
			this.key = key;
		}

		@Override
		public String getScreenKey() {
			return ChatSection.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ChatSection)) return false;
			ChatSection that = (ChatSection)other;
			return Objects.equals(key, that.key);
		}

		@Override
		public int hashCode() {
			return (key == null ? 0 : key.hashCode());
		}

		@Override
		public String toString() {
			return "ChatSection(key=" + key + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class Devices implements Destination {
		public static final Devices INSTANCE = new Devices();

		@Override
		public String getScreenKey() {
			return Devices.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Devices)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 890230896;
		}

		@Override
		public String toString() {
			return "Devices";
		}
	}

	/**
	 * A stateless target through INSTANCE, compared by type only.
	 */
	final class FeatureTogglesScreen implements Destination {
		public static final FeatureTogglesScreen INSTANCE = new FeatureTogglesScreen();

		@Override
		public String getScreenKey() {
			return FeatureTogglesScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeatureTogglesScreen)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return -1856562974;
		}

		@Override
		public String toString() {
			return "FeatureTogglesScreen";
		}
	}

	/**
	 * Equality and hash delegate to Endpoint's own equals and hashCode. endpoint must be non-null.
	 */
	final class ManualEditServerAddressScreen implements Destination {
		public final Endpoint endpoint;

		public ManualEditServerAddressScreen(Endpoint endpoint) {
			this.endpoint = endpoint;
		}

		@Override
		public String getScreenKey() {
			return ManualEditServerAddressScreen.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof ManualEditServerAddressScreen)) return false;
			ManualEditServerAddressScreen that = (ManualEditServerAddressScreen)other;
			return this.endpoint.equals(that.endpoint);
		}

		@Override
		public int hashCode() {
			return endpoint.hashCode();
		}

		@Override
		public String toString() {
			return "ManualEditServerAddressScreen(endpoint=" + endpoint + ")";
		}
	}

	/**
	 * Two values exist, distinguished only by the flag and hashing to 1231 or 1237.
	 */
	final class Mentions implements Destination {
		public final boolean hasUnreadMentions;

		public Mentions(boolean hasUnreadMentions) {
			this.hasUnreadMentions = hasUnreadMentions;
		}

		@Override
		public String getScreenKey() {
			return Mentions.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Mentions)) return false;
			Mentions that = (Mentions)other;
			return this.hasUnreadMentions == that.hasUnreadMentions;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(hasUnreadMentions);
		}

		@Override
		public String toString() {
			return "Mentions(hasUnreadMentions=" + hasUnreadMentions + ")";
		}
	}

	/**
	 * A stateless target through INSTANCE, with a constant hash.
	 */
	final class PhoneNumber implements Destination {
		public static final PhoneNumber INSTANCE = new PhoneNumber();

		@Override
		public String getScreenKey() {
			return PhoneNumber.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PhoneNumber)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 327541866;
		}

		@Override
		public String toString() {
			return "PhoneNumber";
		}
	}

	/**
	 * Keyed by userId. StartPM(12) equals any other StartPM(12) and hashes to 12.
	 */
	final class StartPM implements Destination {
		public final int userId;

		public StartPM(int userId) {
			this.userId = userId;
		}

		@Override
		public String getScreenKey() {
			return StartPM.class.getName();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof StartPM)) return false;
			StartPM that = (StartPM)other;
			return this.userId == that.userId;
		}

		@Override
		public int hashCode() {
			return Integer.hashCode(userId);
		}

		@Override
		public String toString() {
			return "StartPM(userId=" + userId + ")";
		}
	}
}
