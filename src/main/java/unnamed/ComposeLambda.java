/*
 * Packs 30 unrelated two-argument lambdas into one Function2. The switchId chosen at construction
 * selects a case, every case reads its state from the single captured object, and it takes its
 * inputs from p1 and p2. Most cases are composable bodies that take a Composer and an Integer of
 * change flags and return Unit, either drawing UI directly or forwarding to a fragment's or view's
 * content with fixed flags. The rest compare, filter, concatenate, launch a coroutine, fold a
 * modifier element, or sort remembered objects into a collector. Both fields are final, so one
 * instance always runs the same case.
 */
package unnamed;

import io.ralravio.R;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import io.ralravio.feature.attachmenu.AttachMenuFragment;
import io.ralravio.feature.bookmarks.BookmarksFragment;
import io.ralravio.feature.calls.redesign.CallFragment;
import io.ralravio.feature.chat.ChatFragment;
import io.ralravio.feature.chat.ChatHeader;
import io.ralravio.feature.chat.chooseparagraph.ChooseParagraphFragment;
import io.ralravio.feature.clearhistory.ClearChatHistoryFragment;
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsFragment;
import io.ralravio.utils.CompleteManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeLambda implements Function2 {
   /**
    * Ids 0 to 28 have their own case; any other value, 29 included, reaches the default branch,
    * which casts captured to RememberEventCollector.
    */
   public final int switchId;
   /**
    * Its runtime type must match the case chosen by switchId, because every case casts it without
    * a check and a mismatch throws ClassCastException.
    */
   public final Object captured;

   public ComposeLambda(Object captured, int switchId) {
      this.switchId = switchId;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int switchId = this.switchId;
      String name = null;
      Object result = null;
      // Base modifier for the padded texts in cases 0 and 26 and the first argument to modifier
      // factories in case 28.
      ModifierChain.Companion emptyModifier = ModifierChain.Companion.INSTANCE;
      // Never reassigned, so in case 26 the ternary reduces to the same (changed & 3) != 2 test
      // the other composable cases use.
      boolean defaultChanged = false;
      Object captured = this.captured;
      switch (switchId) {
         case 0:
            {
               // Case 0 builds a layout node with a center-aligned box policy, then calls the
               // avatar and status-text composables before composer.r(). captured is the
               // CallViewState, p1 the Composer and p2 the change flags.
               CallViewState state = (CallViewState) captured;
               Composer composer = (Composer) p1;
               int changed = (Integer) p2;
               // composer.p gets the lowest flag bit and whether the two low bits differ from 2.
               // For example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
               // When it returns false, only composer.B() runs.
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  ModifierElement container = DefaultModifiers.container;
                  BoxAlignment.Companion.getClass();
                  LayoutPolicy policy = BoxLayouts.boxPolicy(BoxAlignment.Companion.Center, false);
                  int keyHash = Long.hashCode(composer.k());
                  ExternalKt locals = composer.m();
                  ModifierChain modifier = ModifierMaterializer.materializeElement(container, composer);
                  UiNode.Companion.getClass();
                  NodeFactory factory = UiNode.Companion.Constructor;
                  // A null composer.i() is reported through ModifierExt.reportInvalidApplier, and
                  // throw null then raises a NullPointerException, so nothing after this point
                  // runs.
                  if (composer.i() == null) {
                     ModifierExt.reportInvalidApplier();
                     throw null;
                  }

                  composer.z();
                  // When composer.f() is true, the node comes from the UiNode constructor factory
                  // via composer.w; otherwise composer.o() is called.
                  if (composer.f()) {
                     composer.w(factory);
                  } else {
                     composer.o();
                  }

                  // Measure policy, locals, key hash, init and modifier are applied in this fixed
                  // order. The key hash is the long from composer.k() folded to an int by
                  // Long.hashCode.
                  NodeUpdater.set(UiNode.Companion.SetMeasurePolicy, composer, policy);
                  NodeUpdater.set(UiNode.Companion.SetLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  NodeUpdater.set(UiNode.Companion.SetKeyHash, composer, boxedKeyHash);
                  NodeUpdater.init(UiNode.Companion.InitNode, composer);
                  NodeUpdater.set(UiNode.Companion.SetModifier, composer, modifier);
                  // Prefer the tile's display name unless it is blank
                  MainTile mainTile = state.mainTile;
                  // For example, a tile whose displayName is "Team" shows Team, while a missing
                  // tile, a null displayName or a name of only spaces all fall back to state.name.
                  if (mainTile != null) {
                     String tileName = mainTile.displayName;
                     if (tileName != null) {
                        if (!StringsKt.isBlank(tileName)) {
                           name = tileName;
                           result = name;
                        }

                        // result acts as a found flag: it is still null here only when the display
                        // name was blank, which sends that case to state.name as well.
                        if (result == null) {
                           name = state.name;
                           result = name;
                        }
                     } else {
                        name = state.name;
                        result = name;
                     }
                  } else {
                     name = state.name;
                     result = name;
                  }

                  float avatarSize = CallAvatarDimens.avatarSize;
                  // The chosen name and CallAvatarDimens.avatarSize go to the avatar; the same
                  // size is reused below for the caption's padding.
                  AvatarComposables.Avatar(name, null, avatarSize, composer, 384, 2);
                  String statusText;
                  // While connecting, the status is the call_common_status_connecting string
                  // resource; otherwise state.statusText is shown as given. Each branch is
                  // bracketed by its own composer.J and composer.D pair with a distinct key.
                  if (state.connecting) {
                     composer.J(1044028521);
                     statusText = EnumEntriesFactory.loadString(composer, R.string.call_common_status_connecting);
                     composer.D();
                  } else {
                     composer.J(1044030400);
                     composer.D();
                     statusText = state.statusText;
                  }

                  AppTheme.INSTANCE.getClass();
                  TextStyleSpec style = AppTypography.caption;
                  long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                  ColorDefaults2.Companion colorDefaults = ColorDefaults2.Companion;
                  // The padding value handed to paddingDefault is half the avatar size plus
                  // CallAvatarDimens.spacing, so a size of 80 with spacing 8 would give 48.
                  TextComposables.Text(statusText, PaddingHelpers.paddingDefault(emptyModifier, 0.0F, avatarSize / 2.0F + CallAvatarDimens.spacing, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                  composer.r();
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 1:
            {
               // Case 1 calls the captured FlushTask's Content with flags 0 when the composer.p
               // check passes.
               FlushTask task = (FlushTask) captured;
               Composer composer = (Composer) p1;
               int changed = (Integer) p2;
               int stability = FlushTask.stability;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  task.Content(composer, 0);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 2:
            {
               // Case 2 is not composable: p1 and p2 are floats handed to a FloatPairTask launched
               // on the owner's scope with the empty context and default start. It returns
               // Boolean.TRUE at once, whatever the launched task later does.
               CoroutineOwner owner = (CoroutineOwner) captured;
               float first = (Float) p1;
               float second = (Float) p2;
               BuildersKt.launch(owner.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FloatPairTask(owner, first, second, null));
               return Boolean.TRUE;
            }
         case 3:
            {
               // Cases 3, 5, 6, 8, 10 to 12, 14 to 16, 19, 20 and 22 to 24 share this shape. p2 is
               // only cast and passed through getClass, so a null p2 throws. The captured
               // fragment's Content then runs with flags from ChangedFlags.update(1) instead of
               // the incoming ones.
               AdvancedOptionsFragment fragment = (AdvancedOptionsFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int defaultValue = AdvancedOptionsFragment.DEFAULT_VALUE;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 4:
            {
               // Case 4 converts both RectF values with CoreUtils.convertRect first and returns
               // the captured function's result unchanged.
               RectBiFunction function = (RectBiFunction) captured;
               RectF first = (RectF) p1;
               RectF second = (RectF) p2;
               return function.apply(CoreUtils.convertRect(first), CoreUtils.convertRect(second));
            }
         case 5:
            {
               AttachMenuFragment fragment = (AttachMenuFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               AttachMenuFragment.Companion companion = AttachMenuFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 6:
            {
               AuthScreenFragment fragment = (AuthScreenFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int stableFlag = AuthScreenFragment.stableFlag;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 7:
            {
               // Case 7 ignores the ValueKey in p1 and returns the value only when
               // LongRangeChecks.contains reports it inside the captured range. Otherwise it
               // returns null, since result is still null here.
               LongRangeSpec range = (LongRangeSpec) captured;
               ValueKey key = (ValueKey) p1;
               Long value = (Long) p2;
               return LongRangeChecks.contains(range, value.longValue()) ? value : result;
            }
         case 8:
            {
               BookmarksFragment fragment = (BookmarksFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               BookmarksFragment.Companion companion = BookmarksFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 9:
            {
               // Cases 9, 13 and 17 follow the fragment pattern but pass the captured value to a
               // top-level composable instead.
               ImmutableList entities = (ImmutableList) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               CallReactionsKt.ReactionAnnouncer(entities, composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 10:
            {
               CallFragment fragment = (CallFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int stability = CallFragment.stability;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 11:
            {
               ChangePasswordFragment fragment = (ChangePasswordFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 12:
            {
               ChangeUniqueNameFragment fragment = (ChangeUniqueNameFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChangeUniqueNameFragment.Companion companion = ChangeUniqueNameFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 13:
            {
               ValidationError2 error = (ValidationError2) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               UsernameFieldComposables.RuleCharacterHints(error, composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 14:
            {
               ComposeScreenFragment fragment = (ComposeScreenFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int stability = ComposeScreenFragment.stability;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 15:
            {
               ChatFragment fragment = (ChatFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChatFragment.Companion companion = ChatFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 16:
            {
               ChatSectionFragment fragment = (ChatSectionFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChatSectionFragment.Companion companion = ChatSectionFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 17:
            {
               SectionChatRowUiModel model = (SectionChatRowUiModel) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               SectionComposables.SectionTitle(model, composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 18:
            {
               // Case 18 orders two Pairs by their first components only, using the captured
               // comparator, so pairs with equal first components compare as 0 whatever their
               // second components.
               Comparator comparator = (Comparator) captured;
               Pair first = (Pair) p1;
               Pair second = (Pair) p2;
               return comparator.compare(first.getFirst(), second.getFirst());
            }
         case 19:
            {
               ChatSectionsFragment fragment = (ChatSectionsFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int initialValue = ChatSectionsFragment.INITIAL_VALUE;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 20:
            {
               ChatTagSettingsFragment fragment = (ChatTagSettingsFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChatTagSettingsFragment.Companion companion = ChatTagSettingsFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 21:
            {
               // Case 21 picks the untracked or tracked 28 icon from the button's
               // showUntrackedIcon flag and tints it with the theme's mainText color.
               ChatHeader.TrackingButton button = (ChatHeader.TrackingButton) captured;
               Composer composer = (Composer) p1;
               int changed = (Integer) p2;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  IconComposables.Icon(PainterResources.painterResource(button.showUntrackedIcon ? DrawableResourceIds._ic_untracked_28 : DrawableResourceIds._ic_tracked_28, 0, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).mainText,
                        composer, 56, 4);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 22:
            {
               ChatsAndTagsFragment fragment = (ChatsAndTagsFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int initialIndex = ChatsAndTagsFragment.INITIAL_INDEX;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 23:
            {
               ChooseParagraphFragment fragment = (ChooseParagraphFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ChooseParagraphFragment.Companion companion = ChooseParagraphFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 24:
            {
               ClearChatHistoryFragment fragment = (ClearChatHistoryFragment) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               ClearChatHistoryFragment.Companion companion = ClearChatHistoryFragment.Companion;
               fragment.Content(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 25:
            {
               // Case 25 returns a new list of base, then p1, then p2, leaving all three inputs
               // unchanged. For example, base [a] with results [b, c] and info [] gives [a, b, c].
               ArrayList base = (ArrayList) captured;
               List results = (List) p1;
               List info = (List) p2;
               int stability = CompleteManager.stability;
               // These getClass calls make a null results or info list throw a
               // NullPointerException before the new list is built.
               results.getClass();
               info.getClass();
               ArrayList combined = new ArrayList<>();
               combined.addAll(base);
               combined.addAll((Collection) results);
               combined.addAll((Collection) info);
               return combined;
            }
         case 26:
            {
               // Case 26 draws the captured OptionKind's constant name as a label padded by 16 and
               // 12, in AppTypography.label with the mainText color.
               OptionKind kind = (OptionKind) captured;
               Composer composer = (Composer) p1;
               int changed = (Integer) p2;
               SharedDefaults defaults = SharedDefaults.INSTANCE;
               if (composer.p(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  String label = kind.name();
                  AppTheme.INSTANCE.getClass();
                  TextStyleSpec style = AppTypography.label;
                  long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                  ColorDefaults2.Companion colorDefaults = ColorDefaults2.Companion;
                  TextComposables.Text(label, ModifierExt.padding(emptyModifier, 16.0F, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 131064);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 27:
            {
               // Case 27 forwards the composer to the captured ComposeView's a method with flags
               // from ChangedFlags.update(1).
               ComposeView view = (ComposeView) captured;
               Composer composer = (Composer) p1;
               ((Integer) p2).getClass();
               int stability = ComposeView.m;
               view.a(composer, ChangedFlags.update(1));
               return Unit.INSTANCE;
            }
         case 28:
            {
               // Case 28 is one step of a fold over modifier elements: captured is the Composer,
               // p1 the chain so far and p2 the next element, and the returned chain feeds the
               // next step.
               Composer composer = (Composer) captured;
               ModifierChain accumulated = (ModifierChain) p1;
               ModifierChain element = (ModifierChain.Element) p2;
               // A FactoryElement is replaced by the materialized result of its three-argument
               // factory called with emptyModifier, the composer and 0; any other element is
               // appended as it is.
               if (element instanceof FactoryElement) {
                  Function3<ModifierChain, Composer, Integer, ModifierChain> factory = ((FactoryElement) element).factory;
                  factory.getClass();
                  ScreenFactoryBinder.checkArity(3, factory);
                  element = ModifierMaterializer.materialize(factory.invoke(emptyModifier, composer, 0), composer);
               }

               return accumulated.then(element);
            }
         default:
            {
               // The default case routes p2 into the captured RememberEventCollector by its type,
               // and p1 must be an Integer but is not otherwise read. The three type checks are
               // independent, so an object matching several is handled by each matching branch.
               RememberEventCollector collector = (RememberEventCollector) captured;
               ((Integer) p1).getClass();
               if (p2 instanceof ReusableEntry) {
                  ReusableEntry entry = (ReusableEntry) p2;
                  EntrySet<ReusableEntry> entries = collector.reusableEntries;
                  // The reusable-entry set is created on first use and stored back, so later calls
                  // add to the same set; every entry also goes to reusableTracker.
                  if (entries == null) {
                     entries = EntrySets.create();
                     collector.reusableEntries = entries;
                  }

                  entries.add(entry);
                  collector.reusableTracker.track(entry);
               }

               if (p2 instanceof RememberedEntry) {
                  collector.handleRemembered((RememberedEntry) p2);
               }

               if (p2 instanceof androidx.compose.runtime.f) {
                  ((androidx.compose.runtime.f) p2).c();
               }

               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Behaves like the two-argument constructor; the middle int is not stored.
    */
   public ComposeLambda(Object captured, int unused, int switchId) {
      this.switchId = switchId;
      this.captured = captured;
   }
}
