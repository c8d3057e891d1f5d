/*
 * Stores the injected TagsRepository in the public final field tagsSource and does nothing else.
 */
package io.ralravio.core.domain.search;

import javax.inject.Inject;

import unnamed.TagsRepository;

public final class ObserveAvailableTagsUseCase {
   public final TagsRepository tagsSource;

   @Inject
   public ObserveAvailableTagsUseCase(TagsRepository tagsSource) {
      this.tagsSource = tagsSource;
   }
}
