/*
 * Stores the GroupsRepository received through injection in a public final field and adds no
 * behavior of its own.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.group.GroupsRepository;

import javax.inject.Inject;

public final class SearchRemoteGroupsUseCase {
   public final GroupsRepository groupsRepository;

   @Inject
   public SearchRemoteGroupsUseCase(GroupsRepository groupsRepository) {
      this.groupsRepository = groupsRepository;
   }
}
