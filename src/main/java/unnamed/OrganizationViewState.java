/*
 * Moxy view state for OrganizationView. Each of the three view calls is packed into a command,
 * registered with viewCommands.beforeApply, passed to every attached view and then marked with
 * afterApply. Each command keeps its arguments so that apply can repeat the call on a view later.
 * Every command uses AddToEndSingleStrategy, which in Moxy keeps only the latest command of a
 * given name in the queue.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrganizationViewState extends MvpViewState<OrganizationView> implements OrganizationView {
   @Override
   public void showInviter(UserInfo2 user) {
      // The command is registered before the view check, so a call made with no view attached is
      // still kept.
      OrganizationViewState.ShowInviterCommand showInviterCommand = new OrganizationViewState.ShowInviterCommand(user);
      this.viewCommands.beforeApply(showInviterCommand);
      // Returning here also skips afterApply for this command.
      if (this.hasNotView()) {
         return;
      }

      // Every attached view receives the same argument values.
      for(OrganizationView view : this.views) {
         view.showInviter(user);
      }

      this.viewCommands.afterApply(showInviterCommand);
   }

   @Override
   public void showOrganizationInfo(String name, int users, int guests, RalravioUrl avatarUrl) {
      OrganizationViewState.ShowOrganizationInfoCommand showOrganizationInfoCommand = new OrganizationViewState.ShowOrganizationInfoCommand(
         name, users, guests, avatarUrl
      );
      this.viewCommands.beforeApply(showOrganizationInfoCommand);
      if (this.hasNotView()) {
         return;
      }

      for(OrganizationView view : this.views) {
         view.showOrganizationInfo(name, users, guests, avatarUrl);
      }

      this.viewCommands.afterApply(showOrganizationInfoCommand);
   }

   @Override
   public void showTitle(String title) {
      OrganizationViewState.ShowTitleCommand showTitleCommand = new OrganizationViewState.ShowTitleCommand(title);
      this.viewCommands.beforeApply(showTitleCommand);
      if (this.hasNotView()) {
         return;
      }

      for(OrganizationView view : this.views) {
         view.showTitle(title);
      }

      this.viewCommands.afterApply(showTitleCommand);
   }

   /**
    * Holds the user so that apply can repeat showInviter on a view attached later.
    */
   public class ShowInviterCommand extends ViewCommand<OrganizationView> {
      public final UserInfo2 user;

      public ShowInviterCommand(UserInfo2 user) {
         super("showInviter", AddToEndSingleStrategy.class);
         this.user = user;
      }

      @Override
      public void apply(OrganizationView view) {
         view.showInviter(this.user);
      }
   }

   /**
    * Declares its four fields in a different order from the constructor; apply passes them back in
    * the interface's order.
    */
   public class ShowOrganizationInfoCommand extends ViewCommand<OrganizationView> {
      public final int guests;
      public final String name;
      public final RalravioUrl avatarUrl;
      public final int users;

      public ShowOrganizationInfoCommand(String name, int users, int guests, RalravioUrl avatarUrl) {
         super("showOrganizationInfo", AddToEndSingleStrategy.class);
         this.name = name;
         this.users = users;
         this.guests = guests;
         this.avatarUrl = avatarUrl;
      }

      @Override
      public void apply(OrganizationView view) {
         view.showOrganizationInfo(this.name, this.users, this.guests, this.avatarUrl);
      }
   }

   /**
    * The field is named name but holds the title passed to showTitle.
    */
   public class ShowTitleCommand extends ViewCommand<OrganizationView> {
      public final String name;

      public ShowTitleCommand(String name) {
         super("showTitle", AddToEndSingleStrategy.class);
         this.name = name;
      }

      @Override
      public void apply(OrganizationView view) {
         view.showTitle(this.name);
      }
   }
}
