/*
 * Binds the screen for scheduling a post: a message field, date and time pickers shown as text
 * rows, a send control and six delay presets as MaterialRadioButtons. bind looks up eighteen
 * children in order and stores sixteen views including the root. sendContainer and sendImage only
 * have to exist. The first missing id ends the search with a NullPointerException that names it,
 * so no partial binding is ever returned.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeferredPostsSendBinding implements ViewBinding {

    /**
     * Root view, cast from rootView in bind, so the layout must have a LinearLayout at its top.
     */
    public final LinearLayout rootLayout;

    /**
     * One of six delay presets (hour, three hours, six hours, twelve hours, twenty-four hours,
     * three days, week, going by the field names). This class does not group them or read their
     * checked state.
     */
    public final MaterialRadioButton hourDelayBtn;

    /**
     * Shares its id name with the chat layout's inputLine, but here the view is cast to
     * LinearLayout, so each layout needs its own type under that id.
     */
    public final LinearLayout inputLine;

    /**
     * Editable message text; typed as EditText, so a view of another class under the message id
     * throws ClassCastException at the assignment in bind.
     */
    public final EditText message;

    public final TextView readOnlyInfo;

    /**
     * selectedDate and selectedTime are plain TextViews; the binding only holds them and formats
     * nothing.
     */
    public final TextView selectedDate;

    public final TextView selectedTime;

    /**
     * Bound from the send id and typed as FrameLayout, so the tap target is a container rather
     * than a Button.
     */
    public final FrameLayout sendBtn;

    /**
     * Bound from the setDate id; setTimeLayout is bound the same way from setTime.
     */
    public final LinearLayout setDateLayout;

    public final LinearLayout setTimeLayout;

    public final MaterialRadioButton sixHourDelayBtn;

    public final MaterialRadioButton threeDaysDelayBtn;

    public final MaterialRadioButton threeHourDelayBtn;

    public final MaterialRadioButton twelveHoursDelayBtn;

    public final MaterialRadioButton twentyFourHoursDelayBtn;

    public final MaterialRadioButton weekDelayBtn;

    /**
     * Takes the sixteen kept views in the same order as the fields. Nothing is checked here, which
     * is why callers should go through bind.
     */
    public FragmentDeferredPostsSendBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialRadioButton hourDelayBtn,
            @NonNull LinearLayout inputLine,
            @NonNull EditText message,
            @NonNull TextView readOnlyInfo,
            @NonNull TextView selectedDate,
            @NonNull TextView selectedTime,
            @NonNull FrameLayout sendBtn,
            @NonNull LinearLayout setDateLayout,
            @NonNull LinearLayout setTimeLayout,
            @NonNull MaterialRadioButton sixHourDelayBtn,
            @NonNull MaterialRadioButton threeDaysDelayBtn,
            @NonNull MaterialRadioButton threeHourDelayBtn,
            @NonNull MaterialRadioButton twelveHoursDelayBtn,
            @NonNull MaterialRadioButton twentyFourHoursDelayBtn,
            @NonNull MaterialRadioButton weekDelayBtn) {
        this.rootLayout = rootLayout;
        this.hourDelayBtn = hourDelayBtn;
        this.inputLine = inputLine;
        this.message = message;
        this.readOnlyInfo = readOnlyInfo;
        this.selectedDate = selectedDate;
        this.selectedTime = selectedTime;
        this.sendBtn = sendBtn;
        this.setDateLayout = setDateLayout;
        this.setTimeLayout = setTimeLayout;
        this.sixHourDelayBtn = sixHourDelayBtn;
        this.threeDaysDelayBtn = threeDaysDelayBtn;
        this.threeHourDelayBtn = threeHourDelayBtn;
        this.twelveHoursDelayBtn = twelveHoursDelayBtn;
        this.twentyFourHoursDelayBtn = twentyFourHoursDelayBtn;
        this.weekDelayBtn = weekDelayBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentDeferredPostsSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeferredPostsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root comes back. The optional addView afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_deferred_posts_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eighteen lookups run in the order of the id assignments below. A null at any of them
     * jumps straight to the error code, and the lookups after it are skipped.
     */
    public static FragmentDeferredPostsSendBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = ResourceIds2.hourDelay;
            MaterialRadioButton hourDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (hourDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.inputLine;
            LinearLayout inputLine = ViewBindings.findChildViewById(rootView, id);
            if (inputLine == null) {
                break missingId;
            }

            id = ResourceIds2.message;
            EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = ResourceIds2.readOnlyInfo;
            TextView readOnlyInfo = ViewBindings.findChildViewById(rootView, id);
            if (readOnlyInfo == null) {
                break missingId;
            }

            id = ResourceIds2.selectedDate;
            TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
            if (selectedDate == null) {
                break missingId;
            }

            id = ResourceIds2.selectedTime;
            TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
            if (selectedTime == null) {
                break missingId;
            }

            id = ResourceIds2.send;
            FrameLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // sendContainer must exist but is not stored; it is checked only for presence.
            id = ResourceIds2.sendContainer;
            LinearLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
            if (sendContainer == null) {
                break missingId;
            }

            // sendImage is likewise required but discarded, so the binding gives no direct access
            // to the send icon.
            id = ResourceIds2.sendImage;
            ImageView sendImage = ViewBindings.findChildViewById(rootView, id);
            if (sendImage == null) {
                break missingId;
            }

            id = ResourceIds2.setDate;
            LinearLayout setDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (setDateLayout == null) {
                break missingId;
            }

            id = ResourceIds2.setTime;
            LinearLayout setTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (setTimeLayout == null) {
                break missingId;
            }

            id = ResourceIds2.sixHourDelay;
            MaterialRadioButton sixHourDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (sixHourDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.threeDaysDelay;
            MaterialRadioButton threeDaysDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (threeDaysDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.threeHourDelay;
            MaterialRadioButton threeHourDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (threeHourDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.twelveHoursDelay;
            MaterialRadioButton twelveHoursDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (twelveHoursDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.twentyFourHoursDelay;
            MaterialRadioButton twentyFourHoursDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (twentyFourHoursDelayBtn == null) {
                break missingId;
            }

            id = ResourceIds2.weekDelay;
            MaterialRadioButton weekDelayBtn = ViewBindings.findChildViewById(rootView, id);
            if (weekDelayBtn == null) {
                break missingId;
            }

            // Every stored local is non-null here; sendContainer and sendImage are left out of the
            // constructor call.
            return new FragmentDeferredPostsSendBinding(
                    (LinearLayout) rootView,
                    hourDelayBtn,
                    inputLine,
                    message,
                    readOnlyInfo,
                    selectedDate,
                    selectedTime,
                    sendBtn,
                    setDateLayout,
                    setTimeLayout,
                    sixHourDelayBtn,
                    threeDaysDelayBtn,
                    threeHourDelayBtn,
                    twelveHoursDelayBtn,
                    twentyFourHoursDelayBtn,
                    weekDelayBtn);
        }
        // id names the lookup that failed, because each lookup assigns id before it searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
