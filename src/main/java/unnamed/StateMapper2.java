/*
 * A single Function1 that performs one of 29 numbered mappings or a default, chosen by variant.
 * The mappings bind list items, produce updated copies of email, code and password form states,
 * call adapter and logging helpers, refresh a view and format posts as text. The last argument of
 * each copy call is a Kotlin default mask: a set bit keeps the existing field and a clear bit
 * takes the supplied value. Any variant outside 0-28, negatives included, falls to token
 * rendering.
 */
package unnamed;

import io.ralravio.core.data.post.repository.PostClipboardManager;
import io.ralravio.databinding.FragmentPinsBinding;
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep2ViewModel;
import io.ralravio.ui.pins.PinsPresenter;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.DiffUtil;

public final class StateMapper2 implements Function1 {
   // Selects which mapping this instance performs
   public final int variant;

   public StateMapper2(int variant) {
      this.variant = variant;
   }

   /**
    * The host argument is not read; this constructor only fixes variant 24, the label/value
    * formatter.
    */
   public StateMapper2(ValueLabelHost host) {
      this.variant = 24;
   }

   @Override
   public final Object invoke(Object input) {
      Object result;
      switch (this.variant) {
         case 0: {
            k5 holder = (k5)input;
            DiffUtil.ItemCallback diffCallback = PrimaryListAdapter.DIFF_CALLBACK;
            holder.getClass();
            // Variants 0 and 1 differ only in the ItemBindings tag, 5 or 6, that is attached
            // through holder.a.
            holder.a(new ItemBindings(holder, 5));
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            k5 holder = (k5)input;
            DiffUtil.ItemCallback diffCallback = SecondaryListAdapter.DIFF_CALLBACK;
            holder.getClass();
            holder.a(new ItemBindings(holder, 6));
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            EmailStepState state = (EmailStepState)input;
            state.getClass();
            // Mask 3 keeps the first two fields and sets the third to true; variants 4 and 5 apply
            // the same mask with false.
            result = EmailStepState.copy(state, null, null, true, 3);
            break;
         }
         case 3: {
            EmailStepState state = (EmailStepState)input;
            state.getClass();
            // Mask 5 keeps fields one and three and replaces the second with the email error text,
            // so the false argument is ignored.
            result = EmailStepState.copy(state, null, km8.b(StringResourceIds.password_recovery_email_error), false, 5);
            break;
         }
         case 4:
            result = EmailStepState.copy((EmailStepState)input, null, null, false, 3);
            break;
         case 5:
            result = EmailStepState.copy((EmailStepState)input, null, null, false, 3);
            break;
         case 6: {
            CodeStepState state = (CodeStepState)input;
            int defaultStep = PasswordRecoveryStep2ViewModel.DEFAULT_STEP;
            state.getClass();
            // Mask 11 (bits 0, 1 and 3) keeps fields one, two and four and sets only the third.
            // Variants 6 and 7 set it to true; variants 8, 9, 11 and 12 set it to false.
            result = CodeStepState.copy(state, null, null, true, 0, 11);
            break;
         }
         case 7: {
            CodeStepState state = (CodeStepState)input;
            int defaultStep = PasswordRecoveryStep2ViewModel.DEFAULT_STEP;
            state.getClass();
            result = CodeStepState.copy(state, null, null, true, 0, 11);
            break;
         }
         case 8:
            result = CodeStepState.copy((CodeStepState)input, null, null, false, 0, 11);
            break;
         case 9:
            result = CodeStepState.copy((CodeStepState)input, null, null, false, 0, 11);
            break;
         case 10:
            // Mask 13 (bits 0, 2 and 3) replaces only the second field, with the code error text.
            result = CodeStepState.copy((CodeStepState)input, null, km8.b(StringResourceIds.password_recovery_code_error), false, 0, 13);
            break;
         case 11:
            result = CodeStepState.copy((CodeStepState)input, null, null, false, 0, 11);
            break;
         case 12:
            result = CodeStepState.copy((CodeStepState)input, null, null, false, 0, 11);
            break;
         case 13:
            // Mask 7 leaves only the fourth field open. This case starts it at 60, and variant 14
            // lowers it by one from resendSeconds, so 60 becomes 59.
            result = CodeStepState.copy((CodeStepState)input, null, null, false, 60, 7);
            break;
         case 14: {
            CodeStepState state = (CodeStepState)input;
            result = CodeStepState.copy(state, null, null, false, state.resendSeconds - 1, 7);
            break;
         }
         case 15: {
            PasswordFormState state = (PasswordFormState)input;
            state.getClass();
            // Each of these masks clears one bit: 223 clears bit 5, 251 bit 2, 247 bit 3 and 239
            // bit 4. So variant 15 sets the sixth field false, and variants 16 to 18 set the
            // third, fourth or fifth field true.
            result = PasswordFormState.copy(state, null, null, false, false, false, false, 223);
            break;
         }
         case 16: {
            PasswordFormState state = (PasswordFormState)input;
            state.getClass();
            result = PasswordFormState.copy(state, null, null, true, false, false, false, 251);
            break;
         }
         case 17: {
            PasswordFormState state = (PasswordFormState)input;
            state.getClass();
            result = PasswordFormState.copy(state, null, null, false, true, false, false, 247);
            break;
         }
         case 18: {
            PasswordFormState state = (PasswordFormState)input;
            state.getClass();
            result = PasswordFormState.copy(state, null, null, false, false, true, false, 239);
            break;
         }
         case 19:
            // Mask 207 clears bits 4 and 5, so this sets the fifth field false and the sixth true
            // in one step. Variant 20 writes false to the fifth field only.
            result = PasswordFormState.copy((PasswordFormState)input, null, null, false, false, false, true, 207);
            break;
         case 20:
            result = PasswordFormState.copy((PasswordFormState)input, null, null, false, false, false, false, 239);
            break;
         case 21:
            // Variants 21 and 22 delegate to fragment and presenter helpers and return whatever
            // those return.
            result = PinsFragment.clearRecyclerAdapter((FragmentPinsBinding)input);
            break;
         case 22:
            result = PinsPresenter.logPinsError((Throwable)input);
            break;
         case 23: {
            // The event is cast, which rejects other types, but is otherwise unused.
            IgnoredEvent event = (IgnoredEvent)input;
            result = Unit.INSTANCE;
            break;
         }
         case 24: {
            LabeledValue entry = (LabeledValue)input;
            // For example, label size and value 3 give 'size' 3.
            result = "'" + entry.getLabel() + "' " + entry.getValue();
            break;
         }
         case 25:
            result = PollOptionAdapter.setupVotedItem((k5)input);
            break;
         case 26: {
            RefreshableView view = (RefreshableView)input;
            StateMapper2 refreshAction = RefreshableView.REFRESH_ACTION;
            // The refresh is skipped while the view is detached, and the result is Unit either
            // way.
            if (view.isAttachedToWindow()) {
               view.refresh();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 27: {
            Post post = (Post)input;
            int mode = PostClipboardManager.MODE;
            post.getClass();
            // Builds a clipboard line of the form [date time], then the name followed by a colon,
            // then the text. A post with no time and no author name becomes its text alone.
            OffsetDateTime timeCreated = post.getTimeCreated();
            String timePrefix;
            if (timeCreated != null) {
               // withZone converts the post's offset time into the system default zone before it
               // is formatted down to the minute.
               timePrefix = ("[" + (timeCreated.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                       .withZone(ZoneId.systemDefault()))) + "] ");
            } else {
               timePrefix = null;
            }

            String emptyAuthor = "";
            if (timePrefix == null) {
               timePrefix = "";
            }

            // A missing meta, user or name leaves the author part empty rather than failing.
            String author = null;
            Meta meta = post.getMeta();
            if (meta != null) {
               UserInfo2 user = meta.getUser();
               if (user != null) {
                  String name = user.getName();
                  if (name != null) {
                     author = name.concat(": ");
                  }
               }
            }

            result = ("" + timePrefix + (author != null ? author : emptyAuthor) + post.getText());
            break;
         }
         case 28: {
            Post post = (Post)input;
            post.getClass();
            // Variant 28 returns the post's parsed text; every other unmatched variant treats the
            // input as a ParsedTextToken and renders it.
            result = post.getTextParsed();
            break;
         }
         default: {
            ParsedTextToken token = (ParsedTextToken)input;
            token.getClass();
            result = ViewUtils.render(token);
         }
      }

      return result;
   }
}
