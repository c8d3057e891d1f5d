/*
 * Shows a list of language options and applies the chosen language to the app's resources. The
 * constructor wires the presenter through a Moxy delegate whose factory reads from this fragment's
 * scope, and it defers building the list adapter until first use. Once the view binding is
 * available, the toolbar navigation icon and the system back press both go to the presenter's
 * onBackPressed, and tapping a row sends that option's item to onOptionClick. The view methods
 * fill the list, switch the resource locale and restart the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.databinding.FragmentChangeLanguageBinding;
import io.ralravio.ui.profile.language.ChangeLanguagePresenter;

import java.util.List;
import java.util.Locale;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ChangeLanguageFragment extends BaseBindingFragment<FragmentChangeLanguageBinding> implements ChangeLanguageView {
   /**
    * Holds the reference to the presenter property that getPresenter hands to the delegate's
    * getValue.
    */
   static final KProperty1[] $$delegatedProperties;
   public static final int $stable;
   private final MoxyKtxDelegate presenterDelegate;
   /**
    * Lazy, so the adapter is built once on the first getAdapter call and the same instance is
    * reused after that.
    */
   private final Lazy adapterDelegate;

   static {
      $$delegatedProperties = new KProperty1[]{new PropertyReference1Impl(ChangeLanguageFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/profile/language/ChangeLanguagePresenter;", 0)};
      $stable = 8;
   }

   public ChangeLanguageFragment() {
      ChangeLanguageFragment$PresenterFactory presenterFactory = new ChangeLanguageFragment$PresenterFactory(this);
      MvpDelegate mvpDelegate = this.getMvpDelegate();
      // The delegate's tag is the presenter's fully qualified class name followed by ".presenter".
      this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, ChangeLanguagePresenter.class.getName() + ".presenter", presenterFactory);
      this.adapterDelegate = LazyKt.lazy(() -> createAdapter(this));
   }

   public static Unit onViewCreatedBinding$lambda$0(ChangeLanguageFragment fragment, FragmentChangeLanguageBinding binding) {
      return onViewCreated$lambda$0(fragment, binding);
   }

   public static LanguageAdapter createAdapter(ChangeLanguageFragment fragment) {
      return adapter_delegate$lambda$0(fragment);
   }

   /**
    * Static forwarder used by the adapter's click callback; it reaches the presenter through
    * adapter_delegate$lambda$0$0.
    */
   public static Unit onOptionClicked(ChangeLanguageFragment fragment, LanguageOption option) {
      return adapter_delegate$lambda$0$0(fragment, option);
   }

   /**
    * Despite its name, this forwards a navigation-icon click to the presenter's back handling.
    */
   public static void setupRecyclerView$lambda$1(ChangeLanguageFragment fragment, View view) {
      onViewCreated$lambda$0$0(fragment, view);
   }

   private static final LanguageAdapter adapter_delegate$lambda$0(ChangeLanguageFragment fragment) {
      // Each row tap calls onOptionClicked with this fragment and the tapped option.
      return new LanguageAdapter(option -> onOptionClicked(fragment, option));
   }

   private static final Unit adapter_delegate$lambda$0$0(ChangeLanguageFragment fragment, LanguageOption option) {
      // Passes only the option's item to the presenter, not the option wrapper.
      fragment.getPresenter().onOptionClick(option.getItem());
      return Unit.INSTANCE;
   }

   private final LanguageAdapter getAdapter() {
      return (LanguageAdapter)this.adapterDelegate.getValue();
   }

   private final ChangeLanguagePresenter getPresenter() {
      return (ChangeLanguagePresenter)this.presenterDelegate.getValue(this, $$delegatedProperties[0]);
   }

   private static final Unit onViewCreated$lambda$0(ChangeLanguageFragment fragment, FragmentChangeLanguageBinding binding) {
      // The navigation icon takes the same path as a system back press, so both end in
      // presenter.onBackPressed.
      binding.appBar.setNavigationIconListener(view -> setupRecyclerView$lambda$1(fragment, view));
      RecyclerView optionsList = binding.optionsList;
      // Uses a linear layout manager, which lays the options out in a single list.
      optionsList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
      optionsList.setAdapter(fragment.getAdapter());
      return Unit.INSTANCE;
   }

   private static final void onViewCreated$lambda$0$0(ChangeLanguageFragment fragment, View view) {
      fragment.getPresenter().onBackPressed();
   }

   @Override
   public void onBackPressed() {
      this.getPresenter().onBackPressed();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Setup runs inside the onBinding callback, so it always works on the binding that callback
      // receives.
      this.onBinding(binding -> onViewCreatedBinding$lambda$0(this, binding));
   }

   @Override
   public void recreate() {
      Activity activity = this.getActivity();
      // getActivity is null while the fragment is detached, and in that case nothing is recreated.
      if(activity != null) {
         activity.recreate();
      }

   }

   @Override
   public void setCurrentLanguage(AppLanguage language) {
      Resources resources = this.requireContext().getResources();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      Configuration configuration = resources.getConfiguration();
      Locale locale;
      // Default falls back to the device locale. Any other value builds a Locale from its code
      // lower-cased with Locale.ROOT, so "EN" becomes "en" whatever the current locale is.
      if(language == AppLanguage.Default) {
         locale = Locale.getDefault();
      } else {
         String code = language.getCode();
         locale = new Locale(code.toLowerCase(Locale.ROOT));
      }

      configuration.setLocale(locale);
      // Changes the configuration of this context's Resources in place, keeping the current
      // display metrics.
      resources.updateConfiguration(configuration, displayMetrics);
   }

   @Override
   public void showLanguageOptions(List<LanguageOption> options) {
      this.getAdapter().submitList(options);
   }
}
