/*
 * Builds GetRosterFlowUseCase objects for Toothpick: createInstance asks the supplied scope for a
 * ContactsRepository and passes it straight to the constructor.
 */
package io.ralravio.core.domain.roster;

import io.ralravio.core.data.contacts.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRosterFlowUseCase__Factory implements Factory<GetRosterFlowUseCase> {
   /**
    * Returning the given scope unchanged means the repository is looked up in whichever scope
    * requests the use case.
    */
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * Every annotation flag here is false, so Toothpick treats the class as unscoped and builds a
    * new instance per request.
    */
   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }

   @Override
   public GetRosterFlowUseCase createInstance(Scope scope) {
      ContactsRepository contactsRepository = this.getTargetScope(scope).getInstance(ContactsRepository.class);
      return new GetRosterFlowUseCase(contactsRepository);
   }
}
