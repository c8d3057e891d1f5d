package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import io.ralravio.databinding.FragmentDeferredPostsSendBinding
import io.ralravio.ui.deferredposts.send.DeferredPostsSendInteractorImpl
import io.ralravio.ui.deferredposts.send.DeferredPostsSendPresenter
import java.util.Calendar
import kotlin.properties.ReadOnlyProperty
import toothpick.Scope
import toothpick.config.Module
import unnamed.CacheRegistry.formatDate
import unnamed.CacheRegistry.formatTime

/**
 * The send tab of the deferred posts screen: the post's text, when to send it (a delay from now,
 * or a date and a time), and send. A queued post chosen for editing fills the form.
 */
class DeferredPostsSendFragment : BaseBindingFragment<FragmentDeferredPostsSendBinding>(), EditFormView {

    // Reads the DeferredBundle stored under "arguments" in the fragment arguments
    val bundle: DeferredBundle by ReadOnlyProperty<Fragment, DeferredBundle> { fragment, _ ->
        fragment.arguments?.get("arguments") as DeferredBundle
    }

    private val presenter: DeferredPostsSendPresenter by injectPresenter<DeferredPostsSendPresenter>()

    /** When the post is to be sent; an hour from now until the user picks another time. */
    private val calendar: Calendar = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(Module().apply {
            bind(DeferredBundle::class.java).toInstance(bundle)
            bind(DeferredPostsSendInteractor::class.java).to(DeferredPostsSendInteractorImpl::class.java)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            message.doAfterTextChanged { presenter.onTextChanged(it?.toString().orEmpty()) }
            // One delay at a time: picking one clears the others and sets the time from now.
            val delays = listOf(
                hourDelayBtn to 1, threeHourDelayBtn to 3, sixHourDelayBtn to 6, twelveHoursDelayBtn to 12,
                twentyFourHoursDelayBtn to 24, threeDaysDelayBtn to 72, weekDelayBtn to 168,
            )
            delays.forEach { (button, hours) ->
                button.setOnClickListener {
                    delays.forEach { (other, _) -> other.isChecked = other == button }
                    calendar.timeInMillis = System.currentTimeMillis()
                    calendar.add(Calendar.HOUR_OF_DAY, hours)
                    bind(DeferredPostsBinder(calendar, this@DeferredPostsSendFragment))
                }
            }
            hourDelayBtn.isChecked = true
            setDateLayout.setOnClickListener {
                DatePickerDialog(requireContext(), { _, year, month, day ->
                    calendar.set(year, month, day)
                    clearDelays()
                    bind(DeferredPostsBinder(this@DeferredPostsSendFragment, calendar, 0))
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
            setTimeLayout.setOnClickListener {
                TimePickerDialog(requireContext(), { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    clearDelays()
                    bind(DeferredPostsBinder(this@DeferredPostsSendFragment, calendar, 1))
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
            }
            sendBtn.setOnClickListener { presenter.sendDeferredPost(calendar) }
        }
        bind(DeferredPostsBinder(calendar, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    /** A read-only chat takes no posts: its note shows instead of the input. */
    override fun renderReadOnlyInputStyle(readOnly: Boolean) {
        onBinding {
            inputLine.isVisible = !readOnly
            readOnlyInfo.isVisible = readOnly
        }
    }

    override fun setEditValues(deferredPost: DeferredPost) {
        calendar.timeInMillis = deferredPost.timeSending.toInstant().toEpochMilli()
        onBinding {
            message.setText(deferredPost.data.text)
        }
        clearDelays()
        bind(DeferredPostsBinder(calendar, this))
    }

    private fun clearDelays() = onBinding {
        listOf(hourDelayBtn, threeHourDelayBtn, sixHourDelayBtn, twelveHoursDelayBtn, twentyFourHoursDelayBtn,
            threeDaysDelayBtn, weekDelayBtn).forEach { it.isChecked = false }
    }

    /** Runs one of the form's updates below (a DeferredPostsBinder) on the binding. */
    private fun bind(binder: DeferredPostsBinder) = onBinding { binder.invoke(this) }

    companion object {
        private fun Calendar.offsetTime() = toInstant().atZone(java.time.ZoneId.systemDefault()).toOffsetDateTime()

        /** The picked day, as the queue shows it. */
        @JvmStatic
        fun applyDate(fragment: DeferredPostsSendFragment, calendar: Calendar, binding: FragmentDeferredPostsSendBinding): Any {
            binding.selectedDate.text = formatDate(calendar.offsetTime())
            return Unit
        }

        /** The picked time of day, as the queue shows it. */
        @JvmStatic
        fun applyTime(fragment: DeferredPostsSendFragment, calendar: Calendar, binding: FragmentDeferredPostsSendBinding): Any {
            binding.selectedTime.text = formatTime(calendar.offsetTime(), false)
            return Unit
        }

        /** The whole send time (a delay from now, or an edited post's): its date and its time. */
        @JvmStatic
        fun applySchedule(fragment: DeferredPostsSendFragment, calendar: Calendar, binding: FragmentDeferredPostsSendBinding): Any {
            applyDate(fragment, calendar, binding)
            return applyTime(fragment, calendar, binding)
        }

        fun newInstance(bundle: DeferredBundle): DeferredPostsSendFragment {
            return DeferredPostsSendFragment().apply {
                arguments = Bundle().apply { putSerializable("arguments", bundle) }
            }
        }
    }
}
