/*
 * A single Function1 class covers many navigation screen factories. The kind passed to the
 * constructor picks which NavigationModule factory invoke calls, and invoke casts its argument to
 * the matching Destination subtype and returns whatever that factory builds. A caller therefore
 * has to pair each kind with the right destination type, because a mismatched argument fails its
 * cast with a ClassCastException at call time. Kinds 0 to 28 each name one destination. Any other
 * value falls through to the user-note screen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenFactoryX implements Function1 {
  /**
   * The kind is fixed for the object's lifetime, so one instance always builds the same kind of
   * screen.
   */
  public final int kind;
  public ScreenFactoryX(int i) {
      super();
      this.kind = i;
   }
    @Override
    public final Object invoke(Object p1) {
        // Each case must stay in step with the kind values that callers pass to the constructor.
        // Renumbering a case silently sends those callers to a different screen.
        switch (this.kind) {
           case 0:
              return NavigationModule.organizationInviteDialog((Destination.OrganizationInviteDialog) p1);
           case 1:
              return NavigationModule.twoStepEnterScreen((Destination.TwoStepEnter) p1);
           case 2:
              return NavigationModule.imageViewerScreen((Destination.ImageViewer) p1);
           case 3:
              return NavigationModule.fileViewerVideoScreen((Destination.FileViewerVideo) p1);
           case 4:
              return NavigationModule.attachMenuGallery((Destination.FileSend) p1);
           case 5:
              return NavigationModule.bookmarksScreen((Destination.Bookmarks) p1);
           case 6:
              return NavigationModule.chooseParagraphScreen((Destination.ChooseParagraph) p1);
           case 7:
              return NavigationModule.mainScreen((Destination.Main) p1);
           case 8:
              return NavigationModule.deferredPostsScreen((Destination.DeferredPosts) p1);
           case 9:
              return NavigationModule.clearChatHistoryScreen((Destination.ClearChatHistory) p1);
           case 10:
              return NavigationModule.groupInfoScreen((Destination.GroupInfo) p1);
           case 11:
              return NavigationModule.pinsScreen((Destination.Pins) p1);
           case 12:
              return NavigationModule.postsSearchScreen((Destination.PostsSearch) p1);
           case 13:
              return NavigationModule.twoStepEnableScreen((Destination.TwoStepEnable) p1);
           case 14:
              return NavigationModule.chatPostsSearchScreen((Destination.ChatPostsSearch) p1);
           case 15:
              return NavigationModule.shareScreen((Destination.Share) p1);
           case 16:
              return NavigationModule.startPmScreen((Destination.StartPM) p1);
           case 17:
              return NavigationModule.userInfoScreen((Destination.UserInfo) p1);
           case 18:
              return NavigationModule.chatScreen((Destination.DetailChat) p1);
           case 19:
              return NavigationModule.addUserNoteScreen((Destination.AddUserNote) p1);
           case 20:
              return NavigationModule.whoReadPostScreen((Destination.WhoReadPost) p1);
           case 21:
              return NavigationModule.advancedOptionsScreen((Destination.AdvancedOptionsScreen) p1);
           case 22:
              return NavigationModule.featureTogglesScreen((Destination.FeatureTogglesScreen) p1);
           case 23:
              return NavigationModule.changelogScreen((Destination.ChangelogScreen) p1);
           case 24:
              return NavigationModule.debugInfoScreen((Destination.DebugInfoScreen) p1);
           case 25:
              return NavigationModule.twoStepScreen((Destination.TwoStepDisable) p1);
           case 26:
              return NavigationModule.notificationsAndSoundScreen((Destination.NotificationsAndSoundScreen) p1);
           case 27:
              return NavigationModule.editServerAddressScreen((Destination.EditServerAddressScreen) p1);
           case 28:
              return NavigationModule.manualEditServerAddressScreen((Destination.ManualEditServerAddressScreen) p1);
           // Every kind not listed above, including negative ones and values above 28, goes to the
           // user-note factory, so an unknown kind fails only through the cast.
           default:
              return NavigationModule.userNoteScreen((Destination.UserNote) p1);
        }

    }
}
