/*
 * A base fragment that hosts a nested navigation flow in its child fragment manager, using the
 * mainFlowContainer view as the flow's container. Three dependencies are injected through
 * delegates: the parent Router, a NavigatorHolder and a FlowRouter. The last two are looked up
 * under the qualifier returned by flowRouterQualifierClass, so a subclass can override it to pick
 * other bindings. On a first creation with no children it opens getLaunchScreen through a lazily
 * built FlowNavigator. That navigator is attached to the holder only between onResume and onPause.
 * Back presses go to the current child when it is one of two base fragment types. scopeRestored
 * binds this fragment's FlowRouter into a restored scope.
 */
package io.ralravio.core.presentation.flow;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.ralravio.core.di.UnqualifiedFlowRouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import toothpick.ktp.delegate.DelegateProvider;
import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

import unnamed.BaseBindingFragment;
import unnamed.BaseFragment;
import unnamed.BaseScopedFragment;
import com.github.terrakok.cicerone.Command;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import unnamed.LogCategory;
import timber.log.Timber;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.JvmClassMappingKt;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.LogCategoryKt;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

public abstract class FlowFragment<T extends ViewBinding> extends BaseBindingFragment<T> {
    /**
     * Property references indexed 0 router, 1 navigatorHolder, 2 flowRouter; the constructor and
     * each getter pass the entry at the matching index to the delegate, so the order here must
     * stay in step with those indices.
     */
    static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(FlowFragment.class, "router",
            "getRouter()Lcom/github/terrakok/cicerone/Router;", 0),
            new PropertyReference1Impl(FlowFragment.class, "navigatorHolder",
            "getNavigatorHolder()Lcom/github/terrakok/cicerone/NavigatorHolder;", 0),
            new PropertyReference1Impl(FlowFragment.class, "flowRouter",
            "getFlowRouter()Lio/ralravio/core/presentation/flow/FlowRouter;", 0)};
    public static final int $stable;
    private final InjectDelegate router$delegate;
    private final InjectDelegate navigatorHolder$delegate;
    private final InjectDelegate flowRouter$delegate;
    /**
     * Built on first access and then cached, so onResume and the launch-screen step both use the
     * same FlowNavigator instance.
     */
    private final Lazy navigator$delegate;

    static {
        $stable = 8;
    }

    public FlowFragment() {
        // Router is requested without a qualifier, so it resolves to the scope's plain Router
        // binding; this is the parent router that FlowNavigator sends root and exit commands to.
        DelegateProvider provider = new EagerDelegateProvider<>(Router.class);
        KProperty<Object>[] properties = $$delegatedProperties;
        router$delegate = provider.provideDelegate(this, properties[0]);
        Class holderClass = NavigatorHolder.class;
        // This overridable method runs inside the base constructor, before any subclass field
        // initializers, so an override must return a fixed class and must not read subclass state.
        KClass<? extends Annotation> holderQualifier = flowRouterQualifierClass();
        navigatorHolder$delegate = new EagerDelegateProvider<>(holderClass, JvmClassMappingKt.getJavaClass(holderQualifier))
                .provideDelegate(this, properties[1]);
        Class flowRouterClass = FlowRouter.class;
        KClass<? extends Annotation> flowRouterQualifier = flowRouterQualifierClass();
        flowRouter$delegate = new EagerDelegateProvider<>(flowRouterClass,
                JvmClassMappingKt.getJavaClass(flowRouterQualifier)).provideDelegate(this, properties[2]);
        navigator$delegate = LazyKt.lazy(() -> navigator_delegate$lambda$0(this));
    }

    /**
     * Builds a fresh FlowNavigator on every call, separate from the cached one that getNavigator
     * returns.
     */
    public static FlowNavigator newNavigator(FlowFragment fragment) {
        return navigator_delegate$lambda$0(fragment);
    }

    /**
     * Returns null both when the container is empty and when its fragment is not a
     * BaseScopedFragment.
     */
    private final BaseScopedFragment getCurrentFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(ViewIds.mainFlowContainer);
        if (fragment instanceof BaseScopedFragment) {
            return (BaseScopedFragment) fragment;
        }
        return null;
    }

    /**
     * Same lookup as getCurrentFragment but for BaseFragment; onBackPressed checks this type
     * first.
     */
    private final BaseFragment getCurrentMvpFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(ViewIds.mainFlowContainer);
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    private final NavigatorHolder getNavigatorHolder() {
        return (NavigatorHolder) navigatorHolder$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private static final FlowNavigator navigator_delegate$lambda$0(FlowFragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // first navigator access must happen after attachment.
        FragmentActivity activity = fragment.requireActivity();
        int mainFlowContainer = ViewIds.mainFlowContainer;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        return new FlowNavigator(fragment, activity, mainFlowContainer, childFragmentManager);
    }

    private final void setLaunchScreen(Navigator navigator, Screen screen) {
        // BackTo(null) returns the flow to its root, and Forward then pushes the screen, so the
        // launch screen ends up as the only screen in the flow.
        navigator.applyCommands(new Command[]{new BackTo(null), new Forward(screen)});
    }

    /**
     * The default qualifier is UnqualifiedFlowRouter; an override changes the lookup for both the
     * NavigatorHolder and the FlowRouter at once.
     */
    public KClass<? extends Annotation> flowRouterQualifierClass() {
        return (KClass<? extends Annotation>) Reflection.getOrCreateKotlinClass(UnqualifiedFlowRouter.class);
    }

    public final FlowRouter getFlowRouter() {
        return (FlowRouter) flowRouter$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public Navigator getNavigator() {
        return (Navigator) navigator$delegate.getValue();
    }

    public final Router getRouter() {
        return (Router) router$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onBackPressed() {
        // A child that is a BaseFragment takes precedence; a BaseScopedFragment is tried next.
        // Only when neither matches, including when the container is empty, does the base class
        // handle the back press.
        if (getCurrentMvpFragment() != null) {
            BaseFragment currentMvpFragment = getCurrentMvpFragment();
            if (currentMvpFragment != null) {
                currentMvpFragment.onBackPressed();
                return;
            }
        } else {
            if (getCurrentFragment() == null) {
                super.onBackPressed();
                return;
            }
            BaseScopedFragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launch screen is opened only on a first creation with no children. On restore, the
        // fragment manager rebuilds the children, and launching again would push a duplicate
        // screen.
        if (bundle == null && getChildFragmentManager().getFragments().isEmpty()) {
            setLaunchScreen(getNavigator(), getLaunchScreen());
        }
        // Logs the fragment's class name, whether it was restored, and the tags of its current
        // child fragments, under the UI log category.
        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.UI);
        String simpleName = getClass().getSimpleName();
        boolean restored = bundle != null;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Iterable<Fragment> iterable = fragments;
        // Presized to the list's size, since collectionSizeOrDefault returns the size for a
        // collection and 10 otherwise.
        ArrayList stack = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Fragment fragment : iterable) {
            String tag = fragment.getTag();
            // Untagged children are listed by class simple name instead, so the logged stack has
            // one entry per child fragment.
            if (tag == null) {
                tag = fragment.getClass().getSimpleName();
            }
            stack.add(tag);
        }
        logger.i(simpleName + ".onCreate restored=" + restored + " stack=" + stack);
    }

    @Override
    public void onPause() {
        // The navigator is detached before the base pause runs, so this navigator applies commands
        // only while the fragment is resumed.
        getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached after the base resume completes; onPause undoes this.
        getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public void scopeRestored(Scope scope) {
        // Binds FlowRouter, without a name, to this fragment's existing instance. Children that
        // resolve FlowRouter from the restored scope then share it instead of getting a new one
        // from FlowRouter__Factory, which builds a new router on every request.
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        new CanBeNamed<>(module.bind(FlowRouter.class)).toInstance(getFlowRouter());
        scope.installModules(modules);
    }

    @Deprecated
    private static void getCurrentMvpFragment$annotations() {}

    /**
     * Used only on a first creation with an empty child stack, as the flow's single root screen.
     */
    public abstract Screen getLaunchScreen();
}
