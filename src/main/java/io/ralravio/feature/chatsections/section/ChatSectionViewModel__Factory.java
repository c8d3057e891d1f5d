/*
 * Builds a ChatSectionViewModel for Toothpick from fifteen dependencies taken from the given
 * scope: a state holder, the section arguments, the flow router, a ChatSectionRenderer and eleven
 * section use cases. They are passed positionally to the constructor. Every annotation flag
 * returns false, so the binding is unscoped and each request constructs a new view model.
 */
package io.ralravio.feature.chatsections.section;

import io.ralravio.core.domain.sections.AddChatsToSectionUseCase;
import io.ralravio.core.domain.sections.CreateSectionUseCase;
import io.ralravio.core.domain.sections.DeleteSectionUseCase;
import io.ralravio.core.domain.sections.ObserveSectionChatsUseCase;
import io.ralravio.core.domain.sections.ObserveSectionEditorUseCase;
import io.ralravio.core.domain.sections.RemoveChatFromSectionUseCase;
import io.ralravio.core.domain.sections.RenameSectionUseCase;
import io.ralravio.core.domain.sections.SetSectionHiddenUseCase;
import io.ralravio.core.domain.sections.SetSectionSortUseCase;
import io.ralravio.core.domain.sections.SetSectionTeamFilterUseCase;
import io.ralravio.core.domain.sections.ValidateSectionTitleUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class ChatSectionViewModel__Factory implements Factory<ChatSectionViewModel> {
  @Override
  public ChatSectionViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    StateHolder stateHolder = scope.getInstance(StateHolder.class);
    // ChatSectionArgs has to be bound in the scope or one of its parents before this factory runs,
    // since the view model cannot be built without it.
    ChatSectionArgs args = scope.getInstance(ChatSectionArgs.class);
    FlowRouter flow = scope.getInstance(FlowRouter.class);
    // The renderer is fetched from the scope like any other dependency, so it is built by its own
    // factory rather than here.
    ChatSectionRenderer renderer = scope.getInstance(ChatSectionRenderer.class);
    ObserveSectionEditorUseCase observeEditor = scope.getInstance(ObserveSectionEditorUseCase.class);
    ObserveSectionChatsUseCase observeChats = scope.getInstance(ObserveSectionChatsUseCase.class);
    ValidateSectionTitleUseCase validateTitle = scope.getInstance(ValidateSectionTitleUseCase.class);
    CreateSectionUseCase createSection = scope.getInstance(CreateSectionUseCase.class);
    RenameSectionUseCase renameSection = scope.getInstance(RenameSectionUseCase.class);
    DeleteSectionUseCase deleteSection = scope.getInstance(DeleteSectionUseCase.class);
    AddChatsToSectionUseCase addChatsToSection = scope.getInstance(AddChatsToSectionUseCase.class);
    RemoveChatFromSectionUseCase removeChatFromSection = scope.getInstance(RemoveChatFromSectionUseCase.class);
    SetSectionSortUseCase setSectionSort = scope.getInstance(SetSectionSortUseCase.class);
    SetSectionTeamFilterUseCase setSectionTeamFilter = scope.getInstance(SetSectionTeamFilterUseCase.class);
    SetSectionHiddenUseCase setSectionHidden = scope.getInstance(SetSectionHiddenUseCase.class);
    // Several arguments are distinct use cases, so the order here must follow the constructor's
    // parameter order exactly.
    return new ChatSectionViewModel(stateHolder, args, flow, renderer, observeEditor, observeChats, validateTitle, createSection, renameSection, deleteSection, addChatsToSection, removeChatFromSection, setSectionSort, setSectionTeamFilter, setSectionHidden);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
