/*
 * Declares the debug feature flags, each pairing a key from FeatureKeys with a readable label, and
 * collects all eight into featureFlags.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DebugFeatures {
   public static final List<DebugFlag> featureFlags;
   public static final DebugFlag httpHistoryFlag = new DebugFlag(FeatureKeys.httpHistory, "HTTP history (Chucker)");
   public static final DebugFlag newChatScreenFlag = new DebugFlag(FeatureKeys.newChatScreen, "New chat screen (beta)");
   public static final DebugFlag newCallScreenFlag = new DebugFlag(FeatureKeys.newCallScreen, "New call screen");
   public static final DebugFlag encryptionKeySharingFlag = new DebugFlag(FeatureKeys.encryptionKeySharing, "Encryption key sharing between devices");
   public static final DebugFlag callPictureInPictureFlag = new DebugFlag(FeatureKeys.callPictureInPicture, "Call picture-in-picture");
   public static final DebugFlag chatSectionsEditorFlag = new DebugFlag(FeatureKeys.chatSectionsEditor, "Chat sections editor");
   public static final DebugFlag serviceHealthIndicatorFlag = new DebugFlag(FeatureKeys.serviceHealthIndicator, "Service health indicator");
   public static final DebugFlag emojiPanelFlag = new DebugFlag(FeatureKeys.emojiPanel, "Emoji panel in chat input");

   static {
      // The order of this list is the order of featureFlags. A new flag has to be added both as a
      // field and here. This block must stay after the flag fields, because Java runs static
      // initializers in text order and an earlier block would capture nulls.
      featureFlags = CollectionsKt.listOf(new DebugFlag[]{httpHistoryFlag, newChatScreenFlag, newCallScreenFlag, encryptionKeySharingFlag, callPictureInPictureFlag, chatSectionsEditorFlag, serviceHealthIndicatorFlag, emojiPanelFlag});
   }
}
