/*
 * Shows a two-tab ViewPager2 screen whose pages are each built from the DeferredBundle that
 * newInstance stores under the "arguments" key and the bundle delegate reads back. installModules
 * binds that bundle and the interactor implementation into the Toothpick scope. Back presses from
 * the system or the app bar go to the presenter. onViewCreated creates the adapter and attaches
 * the tab mediator; onDestroyView detaches the mediator and drops the adapter.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import io.ralravio.databinding.FragmentDeferredPostsBinding
import io.ralravio.ui.deferredposts.DeferredPostsInteractorImpl
import io.ralravio.ui.deferredposts.DeferredPostsPresenter
import androidx.viewpager2.adapter.FragmentStateAdapter
import toothpick.Scope
import toothpick.config.Module

class DeferredPostsFragment : BaseBindingFragment<FragmentDeferredPostsBinding>(),
    DeferredPostsView {

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Positions shared by the tab titles and the adapter pages; getItemCount's 2 matches these two
     * entries.
     */
    enum class TabPosition(val position: Int) {
        SEND_TAB(0),
        IN_QUEUE_TAB(1),
    }

    // Reads the DeferredBundle stored under "arguments" in the fragment arguments
    val bundle: DeferredBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val defaultValue: Any? = null
        // A missing key gives null. A value of another type fails through error with
        // IllegalStateException, and a null value fails at the cast below, so the fragment must be
        // created with a DeferredBundle argument.
        val value = fragment.arguments?.get(key) ?: defaultValue
        if (value != null && value !is DeferredBundle) {
            error("Property $key has different class type")
        }
        value as DeferredBundle
    }

    private val presenter: DeferredPostsPresenter by injectPresenter<DeferredPostsPresenter>()

    override fun goToSendTabToEdit() {
        onBinding {
            pager.currentItem = TabPosition.SEND_TAB.position
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        val module = Module()
        // Reading bundle here means the arguments must already be set when the scope is built.
        module.bind(DeferredBundle::class.java).toInstance(bundle)
        module.bind(DeferredPostsInteractor::class.java).to(DeferredPostsInteractorImpl::class.java)

        scope.installModules(module)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        onBinding { val binding = this;
            tabLayoutMediator?.let {
                if (it.isAttached) {
                    it.detach()
                    tabLayoutMediator = null
                }
            }
            // The adapter is dropped with the view; onViewCreated makes a new TabsAdapter each
            // time.
            binding.pager.adapter = null
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding { val binding = this;
            binding.appBar.setNavigationIconListener {
                presenter.onBackPressed()
            }

            binding.pager.also { viewPager ->
                viewPager.adapter = TabsAdapter(this@DeferredPostsFragment)

                // The mediator is attached only after the adapter is set, since
                // TabLayoutMediator.attach requires the ViewPager2 to have one.
                tabLayoutMediator = TabLayoutMediator(
                    binding.tabLayout,
                    viewPager
                ) { tab, position ->
                    when (position) {
                        TabPosition.SEND_TAB.position -> {
                            tab.text = getString(R.string.deferred_posts_send_tab)
                        }
                        TabPosition.IN_QUEUE_TAB.position -> {
                            tab.text = getString(R.string.deferred_posts_in_queue_tab)
                        }
                    }
                }.apply {
                    attach()
                }
            }
        }
    }

    /**
     * Inner, so createFragment can read the enclosing fragment's bundle.
     */
    inner class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                TabPosition.SEND_TAB.position -> {
                    DeferredPostsSendFragment.newInstance(bundle)
                }
                TabPosition.IN_QUEUE_TAB.position -> {
                    DeferredPostsInQueueFragment.newInstance(bundle)
                }
                else -> {
                    // Only reached for positions beyond the two tabs, which an item count of 2
                    // rules out; this page gets no bundle.
                    DeferredPostsSendFragment()
                }
            }
        }
    }

    companion object {
        fun newInstance(deferredBundle: DeferredBundle): DeferredPostsFragment {
            return DeferredPostsFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putSerializable("arguments", deferredBundle)
                }
            }
        }
    }
}
