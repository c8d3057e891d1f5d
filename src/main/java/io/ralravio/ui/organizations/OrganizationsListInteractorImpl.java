package io.ralravio.ui.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.EditServerInfo;
import unnamed.OrganizationsListInteractor;
import unnamed.hd4;
import unnamed.j44;
import unnamed.n44;
import unnamed.qe4;
import unnamed.vja;
import unnamed.zfb;

public final class OrganizationsListInteractorImpl implements OrganizationsListInteractor {
   private final OrgsRepository orgsRepository;

   @Inject
   public OrganizationsListInteractorImpl(OrgsRepository orgsRepository) {
      this.orgsRepository = orgsRepository;
   }

   /**
    * Wraps the repository flow in n44 with a hook that calls refreshLegacy for each vja it
    * receives. qe4.f and qe4.c fill the other two handlers.
    */
   @Override
   public j44<List<EditServerInfo>> getOrganizations() {
      n44 source = this.orgsRepository.observeOrgsFlowable();
      hd4 onSubscribe = it -> getOrganizations$lambda$0(this, (vja) it);
      return new n44<>(source, it -> getOrganizations$lambda$1(onSubscribe, it), qe4.f, qe4.c);
   }

   private static final zfb getOrganizations$lambda$0(OrganizationsListInteractorImpl this$0, vja it) {
      this$0.orgsRepository.refreshLegacy();
      return zfb.a;
   }

   private static final void getOrganizations$lambda$1(hd4 var0, Object p0) {
      var0.invoke(p0);
   }
}
