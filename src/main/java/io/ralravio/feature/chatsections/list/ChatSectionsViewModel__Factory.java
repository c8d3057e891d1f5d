/*
 * Builds a ChatSectionsViewModel for Toothpick. It fetches nine dependencies from the given scope
 * and passes them to the constructor in a fixed order. The scope is used as given. Every
 * annotation flag returns false, so the factory declares no singleton, scope or releasable
 * binding, and Toothpick builds a new view model on each request.
 */
package io.ralravio.feature.chatsections.list;

import io.ralravio.core.domain.announcements.AcknowledgeAnnouncementUseCase;
import io.ralravio.core.domain.announcements.ObserveAnnouncementUseCase;
import io.ralravio.core.domain.sections.MoveSectionUseCase;
import io.ralravio.core.domain.sections.ObserveSectionChatsUseCase;
import io.ralravio.core.domain.sections.ObserveSectionEditorUseCase;
import io.ralravio.core.domain.sections.RefreshSectionsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class ChatSectionsViewModel__Factory implements Factory<ChatSectionsViewModel> {
  @Override
  public ChatSectionsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every getInstance below resolves against
    // the scope the caller supplied.
    scope = getTargetScope(scope);
    StateHolder stateHolder = scope.getInstance(StateHolder.class);
    FlowRouter flow = scope.getInstance(FlowRouter.class);
    ObserveSectionEditorUseCase observeEditor = scope.getInstance(ObserveSectionEditorUseCase.class);
    ObserveSectionChatsUseCase observeSectionChats = scope.getInstance(ObserveSectionChatsUseCase.class);
    RefreshSectionsUseCase refreshSections = scope.getInstance(RefreshSectionsUseCase.class);
    MoveSectionUseCase moveSection = scope.getInstance(MoveSectionUseCase.class);
    ObserveAnnouncementUseCase observeAnnouncement = scope.getInstance(ObserveAnnouncementUseCase.class);
    AcknowledgeAnnouncementUseCase acknowledgeAnnouncement = scope.getInstance(AcknowledgeAnnouncementUseCase.class);
    ReconnectObserver reconnectObserver = scope.getInstance(ReconnectObserver.class);
    // Constructor arguments are positional, so if the view model's parameters are reordered, this
    // call must be reordered the same way.
    return new ChatSectionsViewModel(stateHolder, flow, observeEditor, observeSectionChats, refreshSections, moveSection, observeAnnouncement, acknowledgeAnnouncement, reconnectObserver);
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
