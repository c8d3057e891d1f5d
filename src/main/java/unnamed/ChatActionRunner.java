/*
 * One Function1 that runs one of ten unrelated actions on the captured arg0, arg1 and arg2 plus
 * the argument passed to invoke, with caseId choosing the action. Cases 0, 1, 4, 5 and 6 only
 * forward to static methods of other classes, casting each value to the type that method takes.
 * Case 2 filters a text edit and case 3 totals measured child sizes. Case 7 prunes observations
 * from a composition, and case 8 and the default place a child at a scroll offset. A value of the
 * wrong type fails with ClassCastException at these casts.
 */
package unnamed;

import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.ui.chat.ChatMvpFragment;
import io.ralravio.ui.chat.interactors.PostsInteractor;
import io.ralravio.ui.managechatusers.ManageChatUsersPresenter;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatActionRunner implements Function1 {
   public final int caseId;
   public final Object arg0;
   public final Object arg2;
   public final int arg1;

   /**
    * Both constructors set the same four fields; they differ only in whether the int arg1 or the
    * Object arg2 comes second in the parameter list.
    */
   public ChatActionRunner(Object arg0, int arg1, Object arg2, int caseId) {
      this.caseId = caseId;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   public ChatActionRunner(Object arg0, Object arg2, int arg1, int caseId) {
      this.caseId = caseId;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg1 = arg1;
   }

   @Override
   public final Object invoke(Object input) {
      int caseId = this.caseId;
      // Stays null; the default case passes it as layout data when no layout snapshot is
      // available.
      StateValueClient emptyLayoutData = null;
      int arg1 = this.arg1;
      Object arg2 = this.arg2;
      Object arg0 = this.arg0;
      switch (caseId) {
         case 0:
            return ChatMvpFragment.bindChatData((ChatSimpleUiModel)arg0, (ChatMvpFragment)arg2, arg1, (FragmentChatBinding)input);
         case 1:
            return ChatMvpFragment.bindLastPin((Post)arg0, arg1, (ChatMvpFragment)arg2, (FragmentChatBinding)input);
         case 2: {
            Function1 onChange = (Function1)arg0;
            MutableOrderState state = (MutableOrderState)arg2;
            EditValue value = (EditValue)input;
            String text = value.content.text;
            // Empty text is always accepted with the caret at 0. Text longer than arg1 falls
            // through both branches, so neither the state nor onChange sees it; "12345" with arg1
            // 4 is dropped this way.
            if (text.length() == 0) {
               state.setValue(EditValue.copy(value, null, ViewUtils.selectionRange(0, 0), 5));
               onChange.invoke(text);
            } else if (text.length() <= arg1) {
               // Accepts the text only when every character is a digit.
               int index = 0;

               // Reaching the end means every character passed, so the edit is stored with the
               // caret at the end. With arg1 4, "123" stores a 3..3 selection, while "12a" stops
               // at index 2 and is dropped.
               while(true) {
                  if (index >= text.length()) {
                     int length = text.length();
                     state.setValue(EditValue.copy(value, null, ViewUtils.selectionRange(length, length), 5));
                     onChange.invoke(text);
                     break;
                  }

                  if (!Character.isDigit(text.charAt(index))) {
                     break;
                  }

                  index++;
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Function1 onMeasured = (Function1)arg0;
            ReorderScope scope = (ReorderScope)arg2;
            MeasureInfo.Sizes sizes = (MeasureInfo.Sizes)input;
            // A null onMeasured skips the summing, so nothing is reported.
            if (onMeasured != null) {
               int count = sizes.count();
               int total = 0;

               // Vertical scopes add heights and others add widths; children of 10x20 and 30x40
               // total 60 when vertical and 40 otherwise.
               for(int i = 0; i < count; i++) {
                  // Sizes are packed with the width in the high and the height in the low 32 bits.
                  total += (int)(scope.orientation == uf7.Vertical ? sizes.packedSize(i) & 4294967295L : sizes.packedSize(i) >> 32);
               }

               // arg1 is reported together with the total as its index.
               onMeasured.invoke(new IndexedSize(arg1, total));
            }

            return Unit.INSTANCE;
         }
         case 4:
            return ManageChatUsersPresenter.updateUsersAfterRemoval((Ref.ObjectRef)arg0, arg1, (ManageChatUsersPresenter)arg2, (List)input);
         case 5:
            return DatabaseQueries.queryByKey((String)arg0, arg1, (List)arg2, (DatabaseConnection)input);
         case 6:
            return PostsInteractor.mergePosts((PostsInteractor)arg0, arg1, (Map)arg2, (List)input);
         case 7: {
            androidx.compose.runtime.f scope = (androidx.compose.runtime.f)arg0;
            ScopeIndexMap map = (ScopeIndexMap)arg2;
            CompositionTarget target = (CompositionTarget)input;
            // This case does nothing if arg1 differs from scope.e, if map is not equal to scope.f,
            // or if the target is not a TrackingComposition.
            if (scope.e == arg1 && Intrinsics.areEqual(map, scope.f) && target instanceof TrackingComposition) {
               long[] metadata = map.metadata;
               // Each metadata word covers eight slots; a one-word array gives lastGroup -1 and
               // skips the scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long word = metadata[group];
                     // Only groups with at least one occupied slot are visited.
                     if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // The last group scans 7 slots and the others scan 8. When group equals
                        // lastGroup the difference is 0, ~0 >>> 31 is 1, and the count is 7. For
                        // an earlier group the difference is negative, its complement is
                        // non-negative, and the shift gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; slot++) {
                           // The low byte of word belongs to the current slot, and only slots
                           // whose byte is below 128 are examined.
                           if ((255L & word) < 128L) {
                              // The entry index is group * 8 + slot, so slot 3 of group 2 is entry
                              // 19.
                              int index = (group << 3) + slot;
                              Object key = map.keys[index];
                              int remove;
                              // Entries whose stored value equals arg1 are kept; every other
                              // visited entry is removed.
                              if (map.values[index] != arg1) {
                                 remove = 1;
                              } else {
                                 remove = 0;
                              }

                              if (remove != 0) {
                                 TrackingComposition composition = (TrackingComposition)target;
                                 FlowFactory<Object, Object> observations = composition.observations;
                                 // The scope's observation of key is removed before the
                                 // derived-state check, so contains below sees the updated
                                 // observations.
                                 ViewUtils.removeObservation(observations, key, scope);
                                 if (key instanceof DerivedValue) {
                                    DerivedValue derived = (DerivedValue)key;
                                    // A derived key loses its derived-state entry only once no
                                    // observation of it remains.
                                    if (!observations.contains(derived)) {
                                       ViewUtils.removeDerived(composition.derivedStates, derived);
                                    }

                                    // scope.g may be null; the composition side is cleaned either
                                    // way.
                                    FlowFactory scopeObservations = scope.g;
                                    if (scopeObservations != null) {
                                       scopeObservations.remove(key);
                                    }
                                 }
                              }

                              if (remove != 0) {
                                 map.removeAt(index);
                              }
                           }

                           // Moves the next slot's byte into the low position.
                           word >>= 8;
                        }

                        // Only the last group scans fewer than eight slots, so the scan stops
                        // after it.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 8: {
            ScrollNode node = (ScrollNode)arg0;
            PlacedElement placeable = (PlacedElement)arg2;
            PlacedElement.Scope placementScope = (PlacedElement.Scope)input;
            int scroll = ((IntStateReader)node.scrollState.position).getIntValue();
            // The scroll value is clamped to 0..arg1, so 130 with arg1 100 becomes 100 and -5
            // becomes 0.
            if (scroll < 0) {
               scroll = 0;
            }

            if (scroll > arg1) {
               scroll = arg1;
            }

            int offset;
            // A reversed node shifts by scroll - arg1, so scroll 30 of 100 places the child at
            // -70; otherwise it is placed at -30.
            if (node.reversed) {
               offset = scroll - arg1;
            } else {
               offset = -scroll;
            }

            boolean vertical = node.vertical;
            // The offset goes on the y axis when vertical and on the x axis otherwise.
            int x = vertical ? 0 : offset;
            int y = !vertical ? 0 : offset;
            // trackingMotion is true only around the placeWithLayer call and is reset right after
            // it.
            placementScope.trackingMotion = true;
            PlacedElement.Scope.placeWithLayer(placementScope, placeable, x, y);
            input = Unit.INSTANCE;
            placementScope.trackingMotion = false;
            return Unit.INSTANCE;
         }
         default: {
            ScrollLayoutNode layoutNode = (ScrollLayoutNode)arg0;
            PlacedElement placeable = (PlacedElement)arg2;
            PlacedElement.Scope placementScope = (PlacedElement.Scope)input;
            int cursorOffset = layoutNode.cursorOffset;
            ScrollerPosition scrollerPosition = layoutNode.scrollerPosition;
            TransformedValue transformedText = layoutNode.transformedText;
            // The provider may return null, and then the cursor is measured against
            // emptyLayoutData.
            LayoutSnapshot snapshot = (LayoutSnapshot)layoutNode.layoutResultProvider.invoke();
            Bounds cursor = CursorRects.cursorRect(
               placementScope, cursorOffset, transformedText, snapshot != null ? snapshot.layoutData : emptyLayoutData, false, placeable.width
            );
            // update runs before offsetState is read and receives the cursor rectangle, arg1 and
            // the child's height.
            scrollerPosition.update(uf7.Vertical, cursor, arg1, placeable.height);
            // The float offset is negated and rounded, so an offset of 12.6 places the child at y
            // -13.
            PlacedElement.Scope.place(placementScope, placeable, 0, Math.round(-((FloatStateReader)scrollerPosition.offsetState).getFloatValue()));
            return Unit.INSTANCE;
         }
      }
   }
}
