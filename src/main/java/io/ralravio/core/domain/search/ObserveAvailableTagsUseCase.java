package io.ralravio.core.domain.search;

import javax.inject.Inject;

import unnamed.AvailableTagsSource;

/**
 * Holds only the tags source, supplied through the injected constructor.
 */
public final class ObserveAvailableTagsUseCase {
   public final AvailableTagsSource tagsSource;

   @Inject
   public ObserveAvailableTagsUseCase(AvailableTagsSource tagsSource) {
      this.tagsSource = tagsSource;
   }
}
