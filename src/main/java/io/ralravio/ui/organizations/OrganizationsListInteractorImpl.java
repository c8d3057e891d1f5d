/*
 * Supplies the organizations as a stream observed from OrgsRepository and starts refreshLegacy on
 * the repository whenever that stream is subscribed to. Each subscriber therefore triggers one
 * refresh while it receives the observed lists.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.EditServerInfo;
import unnamed.OrganizationsListInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

public final class OrganizationsListInteractorImpl implements OrganizationsListInteractor {
   private final OrgsRepository orgsRepository;

   @Inject
   public OrganizationsListInteractorImpl(OrgsRepository orgsRepository) {
      this.orgsRepository = orgsRepository;
   }

   /**
    * Wraps the repository flow in FlowableDoOnLifecycle with a hook that calls refreshLegacy for
    * each Subscription it receives. Functions.EMPTY_LONG_CONSUMER and Functions.EMPTY_ACTION
    * fill the other two handlers.
    */
   @Override
   public Flowable<List<EditServerInfo>> getOrganizations() {
      Flowable source = this.orgsRepository.observeOrgsFlowable();
      Function1 onSubscribe = it -> getOrganizations$lambda$0(this, (Subscription) it);
      return new io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle<>(source, it -> getOrganizations$lambda$1(onSubscribe, it), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
   }

   private static final Unit getOrganizations$lambda$0(OrganizationsListInteractorImpl this$0, Subscription it) {
      // Runs at subscribe time, before any list arrives, so subscribing twice triggers two
      // refreshes.
      this$0.orgsRepository.refreshLegacy();
      return Unit.INSTANCE;
   }

   /**
    * Adapts the Kotlin Function1 to the consumer the lifecycle operator expects, dropping its Unit
    * result.
    */
   private static final void getOrganizations$lambda$1(Function1 var0, Object p0) {
      var0.invoke(p0);
   }
}
