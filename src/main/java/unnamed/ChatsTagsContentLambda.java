/*
 * Captures every argument of one ChatsTagsContentFunction.Content call so the call can be replayed
 * later as a two-argument function of composer and change flags. invoke ignores its second
 * argument, rebuilds the flags from the captured $$changed and $$default, and calls Content with
 * the stored values in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatsTagsContentLambda implements Function2 {
   public final ChatsTagsState $state;
   public final Function0 $onBackPressed;
   public final Function0 $onSectionsClick;
   public final Function0 $onShowSectionsChanged;
   public final Function0 $onSectionsChanged;
   public final Function0 $onShowTagsChanged;
   public final Function0 $onBackgroundModeChanged;
   public final Function0 $onTagClick;
   public final Function0 $onTagEdit;
   public final Function0 $onTagDelete;
   public final Function0 $onTagCreate;
   public final Function0 $onTagReorder;
   public final UiModifier $scope;
   /**
    * Change bitmask given by the original caller, reused on each replay.
    */
   public final int $$changed;
   /**
    * Default-argument bitmask from the original call, passed on after normalizing.
    */
   public final int $$default;

   public ChatsTagsContentLambda(final ChatsTagsState $state, final Function0 $onBackPressed, final Function0 $onSectionsClick, final Function0 $onShowSectionsChanged, final Function0 $onSectionsChanged, final Function0 $onShowTagsChanged, final Function0 $onBackgroundModeChanged, final Function0 $onTagClick, final Function0 $onTagEdit, final Function0 $onTagDelete, final Function0 $onTagCreate, final Function0 $onTagReorder, final UiModifier $scope, final int $$changed, final int $$default) {
      this.$state = $state;
      this.$onBackPressed = $onBackPressed;
      this.$onSectionsClick = $onSectionsClick;
      this.$onShowSectionsChanged = $onShowSectionsChanged;
      this.$onSectionsChanged = $onSectionsChanged;
      this.$onShowTagsChanged = $onShowTagsChanged;
      this.$onBackgroundModeChanged = $onBackgroundModeChanged;
      this.$onTagClick = $onTagClick;
      this.$onTagEdit = $onTagEdit;
      this.$onTagDelete = $onTagDelete;
      this.$onTagCreate = $onTagCreate;
      this.$onTagReorder = $onTagReorder;
      this.$scope = $scope;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be an androidx.compose.runtime.a, otherwise the cast throws
      // ClassCastException.
      androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composer;
      // Bit 0 is forced on before normalizing; a captured $$changed of 6 reaches normalizeFlags as
      // 7, and one of 7 stays 7.
      int updatedChanged = ComposeFlags.normalizeFlags(this.$$changed | 1);
      int updatedDefault = ComposeFlags.normalizeFlags(this.$$default);
      ChatsTagsContentFunction.Content(this.$state, this.$onBackPressed, this.$onSectionsClick, this.$onShowSectionsChanged, this.$onSectionsChanged, this.$onShowTagsChanged, this.$onBackgroundModeChanged, this.$onTagClick, this.$onTagEdit, this.$onTagDelete, this.$onTagCreate, this.$onTagReorder, this.$scope, $composer, updatedChanged, updatedDefault);
      // Content returns nothing, so Unit.INSTANCE is returned to satisfy Function2.
      return Unit.INSTANCE;
   }
}
