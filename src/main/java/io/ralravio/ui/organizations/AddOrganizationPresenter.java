/*
 * Holds the add-organization form and submits it. The view reports edits through changeTitle,
 * changeDesc and changeEnable, which only store values. createOrg validates the stored title and,
 * if it passes, asks the interactor to create the organization on the io scheduler, with the
 * outcome observed on the ui scheduler. Success makes the main screen the router's new root, and
 * back leaves through the router.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;

import javax.inject.Inject;

import unnamed.AddOrganizationInteractor;
import unnamed.AddOrganizationView;
import unnamed.SchedulersProvider;
import unnamed.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class AddOrganizationPresenter extends BasePresenter<AddOrganizationView> {
   private final AddOrganizationInteractor interactor;
   private final FlowRouter flowRouter;
   private final SchedulersProvider schedulers;
   /**
    * Starts false, so the request asks for no two-step setting unless changeEnable(true) was
    * called first.
    */
   private boolean enable2Step;
   private String title;
   private String description;

   @Inject
   public AddOrganizationPresenter(AddOrganizationInteractor interactor, FlowRouter flowRouter, SchedulersProvider schedulers) {
      super();
      this.interactor = interactor;
      this.flowRouter = flowRouter;
      this.schedulers = schedulers;
      // Empty start values mean createOrg before any typing reports the required-title error, and
      // an untouched description is sent as an empty string.
      this.title = "";
      this.description = "";
   }

   public final void changeTitle(String title) {
      this.title = title;
   }

   public final void changeDesc(String desc) {
      this.description = desc;
   }

   public final void changeEnable(boolean enable2Step) {
      this.enable2Step = enable2Step;
   }

   /**
    * A blank title gets the required error first. Any other title under 2
    * characters gets the length error, so "a" is rejected and "ab" is sent.
    */
   public final void createOrg() {
      if (StringsKt.isBlank(this.title)) {
         this.getViewState().showTitleRequiredError();
      } else if (this.title.length() < 2) {
         this.getViewState().showTitleMinSymbolsError();
      } else {
         // The request runs on the io scheduler and its result is delivered on the ui scheduler,
         // so the router is called from the ui side.
         Single single = this.interactor.createOrganization(this.title, this.description, this.enable2Step).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui());
         Function1 onError = error -> createOrg$lambda$1((Throwable) error);
         ConsumerSingleObserver observer = new ConsumerSingleObserver<>(it -> createOrg$lambda$0(this, it), error -> createOrg$lambda$2(onError, error));
         single.subscribe(observer);
         this.connect(observer);
      }
   }

   private static final void createOrg$lambda$0(AddOrganizationPresenter this$0, Object it) {
      // Success resets the router to the main screen as the new root instead of returning to the
      // screen that opened this form.
      this$0.flowRouter.newRootScreen(Screens.mainScreen);
   }

   /**
    * Errors only go to Timber.Forest.e. The view is not told, so the form keeps what was typed.
    */
   private static final Unit createOrg$lambda$1(Throwable e) {
      Timber.Forest.e(e);
      return Unit.INSTANCE;
   }

   private static final void createOrg$lambda$2(Function1 var0, Object p0) {
      var0.invoke(p0);
   }

   public final void onBackPressed() {
      this.flowRouter.exit();
   }
}
