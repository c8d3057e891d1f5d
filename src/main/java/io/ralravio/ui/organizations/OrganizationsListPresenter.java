/*
 * Shows the organizations list. When the first view attaches, the presenter subscribes to the
 * interactor's stream. Each non-null list replaces the contents of orgList, and a copy is mapped
 * on the io scheduler into OrgItemData items carrying image URLs, which go to showOrgs. Both
 * subscriptions are passed to connect, and errors on either path are only logged. Back exits
 * through the flow router, and the create button opens the add-organization screen.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.EditServerInfo;
import unnamed.ImageUrlProvider;
import unnamed.OrgItemData;
import unnamed.OrganizationsListInteractor;
import unnamed.OrgsView;
import unnamed.RalravioUrl;
import unnamed.SchedulersProvider;
import unnamed.Screens;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class OrganizationsListPresenter extends BasePresenter<OrgsView> {
   private final OrganizationsListInteractor interactor;
   private final FlowRouter flowRouter;
   private final ImageUrlProvider urlRepository;
   private final SchedulersProvider schedulers;
   /**
    * Holds the latest emitted list. It is replaced as a whole on each emission and copied before
    * mapping, so the mapping never reads this list.
    */
   private final List<EditServerInfo> orgList;

   @Inject
   public OrganizationsListPresenter(OrganizationsListInteractor interactor, FlowRouter flowRouter, ImageUrlProvider urlRepository, SchedulersProvider schedulers) {
      super();
      this.interactor = interactor;
      this.flowRouter = flowRouter;
      this.urlRepository = urlRepository;
      this.schedulers = schedulers;
      this.orgList = new ArrayList<>();
   }

   @Override
   public void onFirstViewAttach() {
      super.onFirstViewAttach();
      // Moxy calls onFirstViewAttach once per presenter, so a reattached view does not open a
      // second stream or trigger a second repository refresh.
      this.observeOrgs();
   }

   private final void observeOrgs() {
      // Subscribing here triggers the repository refresh inside getOrganizations, and lists arrive
      // on the ui scheduler, where orgList is changed.
      Flowable orgs = this.interactor.getOrganizations().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui());
      Function1 onOrgs = list -> observeOrgs$lambda$0(this, (List) list);
      Function1 onError = error -> observeOrgs$lambda$2((Throwable) error);
      this.connect(orgs.subscribe(it -> observeOrgs$lambda$1(onOrgs, it), error -> observeOrgs$lambda$3(onError, error)));
   }

   private static final Unit observeOrgs$lambda$0(OrganizationsListPresenter this$0, List list) {
      // A null list is skipped, so the view keeps the items it already shows.
      if (list != null) {
         this$0.orgList.clear();
         this$0.orgList.addAll((Collection)list);
         this$0.renderOrgs();
      }

      return Unit.INSTANCE;
   }

   private static final void observeOrgs$lambda$1(Function1 var0, Object p0) {
      var0.invoke(p0);
   }

   /**
    * Stream errors are only logged, and the view keeps its last list.
    */
   private static final Unit observeOrgs$lambda$2(Throwable e) {
      Timber.Forest.e(e);
      return Unit.INSTANCE;
   }

   private static final void observeOrgs$lambda$3(Function1 var0, Object p0) {
      var0.invoke(p0);
   }

   private final void renderOrgs() {
      // A snapshot copy is mapped, so a later emission that clears orgList cannot change the list
      // while the io thread walks it.
      Single single = this.getOrgViewModels(new ArrayList<>(this.orgList)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui());
      Function1 onOrgs = list -> renderOrgs$lambda$0(this, (List) list);
      Function1 onError = error -> renderOrgs$lambda$2((Throwable) error);
      ConsumerSingleObserver observer = new ConsumerSingleObserver<>(it -> renderOrgs$lambda$1(onOrgs, it), error -> renderOrgs$lambda$3(onError, error));
      single.subscribe(observer);
      this.connect(observer);
   }

   private static final Unit renderOrgs$lambda$0(OrganizationsListPresenter this$0, List it) {
      OrgsView viewState = this$0.getViewState();
      viewState.showOrgs(it);
      return Unit.INSTANCE;
   }

   private static final void renderOrgs$lambda$1(Function1 var0, Object p0) {
      var0.invoke(p0);
   }

   private static final Unit renderOrgs$lambda$2(Throwable e) {
      Timber.Forest.e(e);
      return Unit.INSTANCE;
   }

   private static final void renderOrgs$lambda$3(Function1 var0, Object p0) {
      var0.invoke(p0);
   }

   /**
    * The items are built inside a SingleFromCallable, so the mapping runs only when the single is subscribed.
    */
   private final Single<List<OrgItemData>> getOrgViewModels(List<EditServerInfo> list) {
      return new SingleFromCallable<List<OrgItemData>>(() -> getOrgViewModels$lambda$0(list, this)).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui());
   }

   private static final List getOrgViewModels$lambda$0(List $list, OrganizationsListPresenter this$0) {
      Iterable orgs = (Iterable)$list;
      // The result is presized by collectionSizeOrDefault, which uses the size of a Collection and
      // 10 otherwise. The input here is an ArrayList copy, so three organizations give a capacity
      // of 3.
      ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orgs, 10));
      for (EditServerInfo it : (Iterable<EditServerInfo>) orgs) {
         // A key is taken from RalravioUrl on every pass, even when an update time
         // replaces it. For example, an update time one second after the epoch gives a key of
         // 1000.
         long invalidateKey = RalravioUrl.Companion.getInvalidateKey();
         OffsetDateTime timeUpdated = it.getTimeUpdated();
         // The update time serves as the image invalidate key when it is known.
         if (timeUpdated != null) {
            invalidateKey = timeUpdated.toInstant().toEpochMilli();
         }
         // Every item gets false for all three boolean OrgItemData arguments and takes its image
         // URL from ImageUrlProvider with the chosen key.
         result.add(new OrgItemData(it, this$0.urlRepository.getImageUrl(it, invalidateKey), false, false, false));
      }

      return result;
   }

   public final void onBackPressed() {
      this.flowRouter.exit();
   }

   public final void onCreateNewOrgClick() {
      // After a successful create, AddOrganizationPresenter makes the main screen the new root
      // instead of coming back here. Back from that form calls exit.
      this.flowRouter.navigateTo(Screens.organizationAddScreen);
   }
}
