/*
 * One Function2 class serves many composable calls. Each instance captures up to three objects and
 * one int, and the kind field decides which composable invoke calls with them. Eight constructors
 * fix kind to a constant (28, 6, 5, 29, 3, 14, 4, 23), and two take it from the caller. In most
 * branches invoke builds the flags from intArg with its lowest bit set, while a few pass intArg as
 * a separate argument and use 1 as the flags. Kind 29, and any value without a case, ends in the
 * default branch, which draws a reaction row or skips.
 */
package unnamed;

import io.ralravio.feature.mentions.MentionsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
   /**
    * first, second and third are untyped slots. Each branch casts them to the types its composable
    * expects, so a kind paired with the wrong arguments fails with ClassCastException only when
    * invoke runs.
    */
   public final Object first;
   /**
    * In most branches this holds the caller's flags. In kinds 5, 6, 14, 23, 28 and the default
    * branch it is passed instead as an ordinary int argument.
    */
   public final int intArg;
   public final Object second;
   public final Object third;
   // Selects which composable call invoke forwards to
   public final int kind;

   /**
    * Fixes kind 28. intArg becomes the second argument of ErrorMessageContent.
    */
   public ContentLambda2(int intArg, int changed, Function0 second, Modifier third, ErrorMessage first) {
      this.kind = 28;
      this.first = first;
      this.intArg = intArg;
      this.second = second;
      this.third = third;
   }

   /**
    * Only the default branch reads changed. Every other branch derives its flags from intArg or
    * uses the constant 1.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         // intArg | 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
         ListComposables.ListItem((ListItemModel)this.first, (Function1)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 1:
         ButtonComposables.ButtonContent((Function0)this.first, (ButtonStyle)this.second, (ComposableContent)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 2:
         DialogComposables.DialogContent((DialogState)this.first, (DialogActions)this.second, (ComposableContent)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 3:
         // The slots are passed in the order second, third, first, which matches how the kind 3
         // constructor stores its arguments.
         ViewComposables.ViewContent((Function1)this.second, (Modifier)this.third, (Function1)this.first, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 4:
         TabComposables.TabRow((TabRowState)this.first, (TabColors)this.second, (ComposableContent)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 5:
         // intArg goes in as its own trailing argument, and the flags are the fixed value 1.
         ChipComposables.ChipRowOneRow((ChipRowModel)this.first, (Modifier)this.third, (ChipColors)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(1), this.intArg);
         return Unit.INSTANCE;
      case 6:
         // intArg is the first argument here, not part of the flags.
         EntityComposables.EntityListContent(this.intArg, (ItemModel)this.first, (Function0)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(1));
         return Unit.INSTANCE;
      case 7:
         CallComposables.CallControlsContent((CallState)this.first, (CallControlsActions)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 8:
         LabelComposables.LabelContent((String)this.first, (Modifier)this.third, (ComposableSlot)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 9:
         BadgeComposables.BadgeContent((BadgeModel)this.first, (Function0)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 10:
         CaptchaComposables.CaptchaContent((CaptchaState)this.first, (Function1)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 11:
         UsernameFieldComposables.TwoStepEmailField((EmailFieldState)this.first, (Function1)this.second, (Function0)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 12:
         ChatSectionsScreenKt.SectionsHeader((SectionsHeaderState)this.first, (SectionsHeaderActions)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      // Here the 1 is ORed after updateChangedFlags instead of before it, so intArg 6 gives
      // updateChangedFlags(6) | 1 rather than updateChangedFlags(7).
      case 13:
         ((ComposableContent)this.first).Content(this.second, this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg) | 1);
         return Unit.INSTANCE;
      case 14:
         // The Modifier in third comes first, and intArg is appended after fixed flags of 1.
         ContextMenuComposables.ContextMenuItem((Modifier)this.third, (ContextMenuModel)this.first, (Function1)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(1), this.intArg);
         return Unit.INSTANCE;
      case 15:
         ContextMenuComposables.ContextMenuContent((ContextMenuModel)this.first, (Modifier)this.third, (ComposableContent)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 16:
         ProfileComposables.ProfileContent((ProfileState)this.first, (ProfileActions)this.second, (Function0)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 17:
         DevicesKt.DeviceItem((DeviceModel)this.first, (Function0)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 18:
         DevicesKt.LogoutConfirmDialog((String)this.first, (Function0)this.second, (Function0)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 19:
         // The order is first, third, second: the item model in third comes before the callback in
         // second.
         EmojiPanelKt.EmojiTab((ItemModel)this.first, (ItemModel)this.third, (Function1)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 20:
         EmojiPanelKt.EmojiPopup((ItemModel)this.first, (Function1)this.second, (Function0)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 21:
         ItemHeaderComposables.RenderItemHeader((ItemHeaderModel)this.first, (Function0)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 22:
         ImageViewerComposablesKt.ImageViewerBottomBar((ImageViewerState)this.first, (ImageViewerActions)this.second, (ImageViewerColors)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 23:
         // second and third are passed without casts, and intArg is the third argument.
         LazyComposables.LazyItems((androidx.compose.foundation.lazy.layout.b)this.first, this.second, this.intArg, this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(1));
         return Unit.INSTANCE;
      // Calls DisplayContent on the delegate held in first rather than on a static composable.
      case 24: {
         ComposableDelegate.Companion companion = ComposableDelegate.Companion;
         ((ComposableDelegate)this.first).DisplayContent(this.second, (ComposableContent)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      }
      case 25:
         // third, which holds the colors, comes before the callback in second.
         SettingsComposables.SettingsContent((SettingsState)this.first, (SettingsColors)this.third, (Function1)this.second, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 26:
         MentionsComposables.MentionList((MentionListState)this.first, (Function1)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 27:
         MentionsComposables.MentionItem((MentionModel)this.first, (Function1)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(this.intArg | 1));
         return Unit.INSTANCE;
      case 28:
         ErrorComposables.ErrorMessageContent((ErrorMessage)this.first, this.intArg, (Function0)this.second, (Modifier)this.third, (androidx.compose.runtime.a)composer, RecomposeScopeImpl.updateChangedFlags(1));
         return Unit.INSTANCE;
      // Reached by kind 29 from the ChatMessage.Item constructor and by any kind without a case.
      // first must then be a ChatMessage.Item, or the cast fails.
      default: {
         androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a)composer;
         // changed must be an Integer here, or the unboxing cast throws.
         int flags = (Integer)changed;
         // p receives bit 0 of changed and whether the low two bits differ from 2. For example,
         // changed 2 passes (0, false) and changed 3 passes (1, true). When p returns false, B is
         // called and nothing is drawn.
         if(composerImpl.p(flags & 1, (flags & 3) != 2)) {
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            Dp.Companion dpCompanion = Dp.Companion;
            // Builds a padding modifier on the empty Modifier with 4.0 in the second float
            // position and 0 in the others.
            Modifier padding = ModifierExt.padding(Modifier.Companion.Empty, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // Passes the message's reactions, intArg and both callbacks, with a fixed flags
            // constant in place of anything derived from changed.
            ReactionsComposables.ReactionRow(((ChatMessage.Item)this.first).getReactions(), this.intArg, (Function1)this.second, (Function1)this.third, padding, composerImpl, 24576);
         } else {
            composerImpl.B();
         }

         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Fixes kind 6 for an entity list item.
    */
   public ContentLambda2(int intArg, ItemModel first, Function0 second, Modifier third, int changed) {
      this.kind = 6;
      this.intArg = intArg;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 5. second holds the chip colors and third the Modifier.
    */
   public ContentLambda2(ChipRowModel first, Modifier third, ChipColors second, int changed, int intArg) {
      this.kind = 5;
      this.first = first;
      this.third = third;
      this.second = second;
      this.intArg = intArg;
   }

   /**
    * Kind 29 has no case, so invoke uses the default reaction-row branch for these instances.
    */
   public ContentLambda2(ChatMessage.Item first, int intArg, Function1 second, Function1 third) {
      this.kind = 29;
      this.first = first;
      this.intArg = intArg;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 3. first and second are both Function1, so swapping them compiles but changes
    * which callback the composable gets.
    */
   public ContentLambda2(Function1 second, Modifier third, Function1 first, int intArg) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.first = first;
      this.intArg = intArg;
   }

   /**
    * Fixes kind 14 for a context menu item.
    */
   public ContentLambda2(Modifier third, ContextMenuModel first, Function1 second, int changed, int intArg) {
      this.kind = 14;
      this.third = third;
      this.first = first;
      this.second = second;
      this.intArg = intArg;
   }

   /**
    * Fixes kind 4 for a tab row.
    */
   public ContentLambda2(TabRowState first, TabColors second, ComposableContent third, int intArg) {
      this.kind = 4;
      this.first = first;
      this.second = second;
      this.third = third;
      this.intArg = intArg;
   }

   /**
    * Fixes kind 23 for lazy layout items.
    */
   public ContentLambda2(androidx.compose.foundation.lazy.layout.b first, Object second, int intArg, Object third, int changed) {
      this.kind = 23;
      this.first = first;
      this.second = second;
      this.intArg = intArg;
      this.third = third;
   }

   /**
    * The caller chooses kind. second must be a Function1, as in kinds such as 0, 10 and 26.
    */
   public ContentLambda2(Object first, Object third, Function1 second, int intArg, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.intArg = intArg;
   }

   /**
    * The caller chooses kind, and any value without a case leads to the default branch.
    */
   public ContentLambda2(Object first, Object second, Object third, int intArg, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.intArg = intArg;
   }
}
