/*
 * Holds the GroupsRepository supplied through constructor injection and exposes it as a public
 * final field; it adds no behavior of its own.
 */
package io.ralravio.core.data.group;

import javax.inject.Inject;

public final class GroupsInteractor {
   public final GroupsRepository repository;

   @Inject
   public GroupsInteractor(GroupsRepository groupsRepository) {
      this.repository = groupsRepository;
   }
}
