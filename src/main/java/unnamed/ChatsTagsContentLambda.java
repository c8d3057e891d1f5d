package unnamed;

/**
 * Replays ChatsTagsContentFunction.Content with the arguments captured at construction; the
 * changed argument of invoke is ignored.
 */
public final class ChatsTagsContentLambda implements Action2 {
   public final ChatsTagsState $state;
   public final Action0 $onBackPressed;
   public final Action0 $onSectionsClick;
   public final Action0 $onShowSectionsChanged;
   public final Action0 $onSectionsChanged;
   public final Action0 $onShowTagsChanged;
   public final Action0 $onBackgroundModeChanged;
   public final Action0 $onTagClick;
   public final Action0 $onTagEdit;
   public final Action0 $onTagDelete;
   public final Action0 $onTagCreate;
   public final Action0 $onTagReorder;
   public final UiModifier $scope;
   public final int $$changed;
   public final int $$default;

   public ChatsTagsContentLambda(final ChatsTagsState $state, final Action0 $onBackPressed, final Action0 $onSectionsClick, final Action0 $onShowSectionsChanged, final Action0 $onSectionsChanged, final Action0 $onShowTagsChanged, final Action0 $onBackgroundModeChanged, final Action0 $onTagClick, final Action0 $onTagEdit, final Action0 $onTagDelete, final Action0 $onTagCreate, final Action0 $onTagReorder, final UiModifier $scope, final int $$changed, final int $$default) {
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
      androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composer;
      // Bit 1 is forced on in the captured changed flags before normalising; the defaults mask is
      // normalised without it. Both come from the captured values, never from the caller.
      int updatedChanged = ComposeFlags.normalizeFlags(this.$$changed | 1);
      int updatedDefault = ComposeFlags.normalizeFlags(this.$$default);
      ChatsTagsContentFunction.Content(this.$state, this.$onBackPressed, this.$onSectionsClick, this.$onShowSectionsChanged, this.$onSectionsChanged, this.$onShowTagsChanged, this.$onBackgroundModeChanged, this.$onTagClick, this.$onTagEdit, this.$onTagDelete, this.$onTagCreate, this.$onTagReorder, this.$scope, $composer, updatedChanged, updatedDefault);
      return UnitValue.INSTANCE;
   }
}
