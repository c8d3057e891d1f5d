/*
 * Creates an organization by wrapping the title, description and two-step flag in a
 * CreateOrganizationRequest and sending it through the API object that OrgsRepository returns,
 * handing back the Single unsubscribed so the call waits for a subscriber.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import javax.inject.Inject;

import unnamed.AddOrganizationInteractor;
import unnamed.CreateOrganizationRequest;
import io.reactivex.Single;

public final class AddOrganizationInteractorImpl implements AddOrganizationInteractor {
   private final OrgsRepository orgsRepository;

   @Inject
   public AddOrganizationInteractorImpl(OrgsRepository orgsRepository) {
      this.orgsRepository = orgsRepository;
   }

   @Override
   public Single<Object> createOrganization(String title, String description, boolean enable2Step) {
      return this.orgsRepository.getApi().createOrganization(new CreateOrganizationRequest(title, description, enable2Step));
   }
}
