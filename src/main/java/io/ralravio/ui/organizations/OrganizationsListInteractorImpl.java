package io.ralravio.ui.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.EditServerInfo;
import unnamed.OrganizationsListInteractor;
import unnamed.n44;
import unnamed.qe4;
import unnamed.vja;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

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
   public Flowable<List<EditServerInfo>> getOrganizations() {
      n44 source = this.orgsRepository.observeOrgsFlowable();
      Function1 onSubscribe = it -> getOrganizations$lambda$0(this, (vja) it);
      return new n44<>(source, it -> getOrganizations$lambda$1(onSubscribe, it), qe4.f, qe4.c);
   }

   private static final Unit getOrganizations$lambda$0(OrganizationsListInteractorImpl this$0, vja it) {
      this$0.orgsRepository.refreshLegacy();
      return Unit.INSTANCE;
   }

   private static final void getOrganizations$lambda$1(Function1 var0, Object p0) {
      var0.invoke(p0);
   }
}
