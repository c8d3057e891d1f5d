/*
 * RecyclerView adapter delegate that claims list items of type PostEventItem, inflates an item
 * layout for them and binds each one into a single spanned line of event text. Each holder
 * remembers the item it last showed and, before binding a new one, passes the old item to the
 * shared PostActionListener's removeVisible. The line is chosen by the post's event type: group
 * quits, new threads with users and groups, joins, leaves and call events get composed sentences
 * with bold names. Any other type, or a missing one, falls back to the post's own text.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import io.ralravio.R;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.databinding.ItemPostEventBinding;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PostEventDelegate extends AdapterDelegate<List<Object>> {
    public static final int $stable = 8;
    private final PostActionListener interactions;

    public PostEventDelegate(PostActionListener postActionListener) {
        this.interactions = postActionListener;
    }

    public final PostActionListener getInteractions() {
        return this.interactions;
    }

    /**
     * This delegate is chosen by item type alone; position must be a valid index into list.
     */
    @Override
    public boolean isForViewType(List<Object> list, int position) {
        return list.get(position) instanceof PostEventItem;
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item; the holder must be one
     * that this delegate created.
     */
    @Override
    public void onBindViewHolder(List<Object> list, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        PostEventViewHolder postEventViewHolder = (PostEventViewHolder) holder;
        Object obj = list.get(position);
        postEventViewHolder.bind((PostEventItem) obj);
    }

    /**
     * Inflates item_post_event under the parent and wraps the generated binding; requireNonNull
     * fails at once if the binding call returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new PostEventViewHolder(Objects.requireNonNull(ItemPostEventBinding.bind(ViewUtils2.inflate(viewGroup, R.layout.item_post_event))));
    }

    /**
     * Holds the binding for one row; viewModel remembers the shown item so that the next bind can
     * pass it to removeVisible.
     */
    public final class PostEventViewHolder extends RecyclerView.ViewHolder {
        private final ItemPostEventBinding bindings;
        public PostEventItem viewModel;

        public PostEventViewHolder(ItemPostEventBinding itemPostEventBinding) {
            super(itemPostEventBinding.getRoot());
            this.bindings = itemPostEventBinding;
        }

        public final void bind(PostEventItem postEventItem) {
            // The field is read directly rather than through getViewModel, so the first bind, when
            // nothing has been set yet, skips the removal instead of throwing.
            if (this.viewModel != null) {
                PostEventDelegate.this.getInteractions().removeVisible(getViewModel());
            }
            setViewModel(postEventItem);
            ItemPostEventBinding itemPostEventBinding = this.bindings;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            PostEvent event = postEventItem.getPost().getEvent();
            // Event and type both tolerate null: a post without an event, or an event without a
            // type, ends up in the plain-text branch below.
            String type = postEventItem.getPost().getEvent() != null ? postEventItem.getPost().getEvent().getType() : null;
            Meta meta = postEventItem.getPost().getMeta();
            MetaUser user;
            // The author name comes from meta.user; a missing meta, user or name gives null, and a
            // null result of unescaping is replaced by an empty string so later appends never
            // receive null.
            String name = meta != null && (user = meta.getUser()) != null ? user.getName() : null;
            String unescapeHtml = TextUtils2.unescapeHtml(name);
            if (unescapeHtml == null) {
                unescapeHtml = "";
            }
            EventData data2 = postEventItem.getPost().getEvent() != null ? postEventItem.getPost().getEvent().getData() : null;
            SpannableString spannableString = new SpannableString(unescapeHtml);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (type != null) {
                // Empty fallback list shared by the cases below; a case swaps in the event data
                // list only when that list exists.
                List list2 = EmptyList.INSTANCE;
                switch (type) {
                    // Shows the quit prefix, then the quitting groups' names in bold separated by
                    // commas, then the suffix; with no groups, only the prefix and suffix appear,
                    // separated by two spaces.
                    case "GROUPSQUIT_FROM_THREAD":
                        spannableStringBuilder.append(itemPostEventBinding.getRoot().getContext().getString(StringResourceIds5.event_roles_quit_prefix)).append(" ");
                        if (data2 != null) {
                            List<GroupsAndUsers> groupsQuit = data2.getGroups_quit();
                            if (groupsQuit != null) {
                                list2 = groupsQuit;
                            }
                        }
                        int size = list2.size();
                        for (int i = 0; i < size; i++) {
                            String name2 = ((GroupsAndUsers) list2.get(i)).getName();
                            SpannableString spannableString2 = new SpannableString(name2);
                            // Each participant name is set in bold.
                            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append((CharSequence) spannableString2);
                            // A comma follows every name except the last: for three names, size -
                            // i takes the values 3, 2 and 1, giving "A, B, C".
                            if (size - i > 1) {
                                spannableStringBuilder.append((CharSequence) ", ");
                            }
                        }
                        spannableStringBuilder.append((CharSequence) " ").append(itemPostEventBinding.getRoot().getContext().getString(StringResourceIds5.event_roles_quit_suffix));
                        break;
                    // Reads as "<author> created chat with" followed by the users, then " and "
                    // plus the groups only when the group list is non-empty; user names are
                    // HTML-unescaped, while group names are appended as given.
                    case "NEW_THREAD":
                        spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) " created chat with ");
                        List usersAdd;
                        if (data2 == null || (usersAdd = data2.getUsersAdd()) == null) {
                            usersAdd = list2;
                        }
                        if (data2 != null) {
                            List<GroupsAndUsers> groupsAdd = data2.getGroups_add();
                            if (groupsAdd != null) {
                                list2 = groupsAdd;
                            }
                        }
                        int size2 = usersAdd.size();
                        for (int i = 0; i < size2; i++) {
                            String unescapeHtml2 = TextUtils2.unescapeHtml(((GroupsAndUsers) usersAdd.get(i)).getName());
                            SpannableString spannableString3 = new SpannableString(unescapeHtml2);
                            spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append((CharSequence) spannableString3);
                            if (usersAdd.size() - i > 1) {
                                spannableStringBuilder.append((CharSequence) ", ");
                            }
                        }
                        if (!list2.isEmpty()) {
                            spannableStringBuilder.append((CharSequence) " and ");
                            int size3 = list2.size();
                            for (int i = 0; i < size3; i++) {
                                String name3 = ((GroupsAndUsers) list2.get(i)).getName();
                                SpannableString spannableString4 = new SpannableString(name3);
                                spannableString4.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.append((CharSequence) spannableString4);
                                if (list2.size() - i > 1) {
                                    spannableStringBuilder.append((CharSequence) ", ");
                                }
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        break;
                    case "ENTER_TO_THREAD":
                        spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) " joined chat");
                        break;
                    case "QUIT_FROM_THREAD":
                        spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) " left the chat");
                        break;
                    // Appends nothing when the event has no data or when none of the leave, join
                    // or reject patterns match, which leaves the line empty.
                    case "CALL_THREAD":
                        if ((event != null ? event.getData() : null) != null) {
                            String exit_type = event.getData().getExit_type();
                            String enter_type = event.getData().getEnter_type();
                            Boolean start_call = event.getData().getStart_call();
                            if (exit_type != null && exit_type.equals("leave")) {
                                spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) " call duration: ");
                                Post post = postEventItem.getPost();
                                OffsetDateTime timeEdited = post.getTimeEdited();
                                Date editedDate;
                                long time;
                                // A missing edited or created time counts as 0 ms.
                                if (timeEdited != null && (editedDate = Date.from(timeEdited.toInstant())) != null) {
                                    time = editedDate.getTime();
                                } else {
                                    time = 0L;
                                }
                                OffsetDateTime timeCreated = post.getTimeCreated();
                                Date createdDate;
                                long createdTime;
                                if (timeCreated != null && (createdDate = Date.from(timeCreated.toInstant())) != null) {
                                    createdTime = createdDate.getTime();
                                } else {
                                    createdTime = 0L;
                                }
                                // The duration is the edited time minus the created time in ms;
                                // for example, 3725000 ms gives hours 1 and remainder 125000, then
                                // minutes 2 and seconds 5, shown as "1:02:05".
                                long duration = time - createdTime;
                                long hours = duration / 3600000L;
                                long remainder = duration % 3600000L;
                                long minutes = remainder / 60000L;
                                long seconds = (remainder % 60000L) / 1000L;
                                // Hours appear only when positive, and single-digit minutes or
                                // seconds get a leading zero, so 65000 ms shows as "01:05".
                                spannableStringBuilder.append((CharSequence) (hours > 0 ? hours + ":" : "")).append((CharSequence) (String.valueOf(minutes).length() < 2 ? ("0" + minutes + ":") : minutes + ":")).append((CharSequence) (String.valueOf(seconds).length() < 2 ? ("0" + seconds) : String.valueOf(seconds)));
                            } else if (enter_type != null && start_call != null && enter_type.equals("join")) {
                                // A join needs both enter_type and start_call; start_call decides
                                // between the started and joined wording.
                                spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) (start_call.booleanValue() ? " started audio session" : " joined audio session"));
                            } else if (enter_type != null && enter_type.equals("reject")) {
                                spannableStringBuilder.append((CharSequence) unescapeHtml).append((CharSequence) " call end");
                            }
                        }
                        Unit unit2 = Unit.INSTANCE;
                        break;
                    // Any unknown type shows the post text as is.
                    default:
                        spannableStringBuilder.append((CharSequence) postEventItem.getPost().getText());
                        break;
                }
            } else {
                spannableStringBuilder.append((CharSequence) postEventItem.getPost().getText());
            }
            // The finished line replaces whatever text the view showed before.
            itemPostEventBinding.eventText.setText(spannableStringBuilder);
        }

        public final ItemPostEventBinding getBindings() {
            return this.bindings;
        }

        /**
         * Throws if called before the first bind has set the item.
         */
        public final PostEventItem getViewModel() {
            PostEventItem postEventItem = this.viewModel;
            if (postEventItem != null) {
                return postEventItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        public final void setViewModel(PostEventItem postEventItem) {
            this.viewModel = postEventItem;
        }
    }
}
