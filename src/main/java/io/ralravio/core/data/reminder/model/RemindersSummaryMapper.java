/*
 * Converts reminder summaries between the stored RemindersSummaryEntity and RemindersSummaryModel,
 * copying the counters and read flag unchanged. The posts field is the only one that is reshaped:
 * the entity keeps it as one string of '|'-separated groups of ':'-separated integers, and the
 * model keeps it as a list of integer lists. The two static methods undo each other, except that
 * an empty posts list comes back as null.
 */
package io.ralravio.core.data.reminder.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.RemindersSummaryEntity;
import unnamed.RemindersSummaryModel;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RemindersSummaryMapper {
    @Inject
    public RemindersSummaryMapper() {
    }

    /**
     * Builds one RemindersSummaryModel per entity, in input order. A null or empty posts string becomes
     * a null list, not an empty one.
     */
    public static ArrayList mapDtosToReminders(List remindersSummary) {
        // Throws NullPointerException on a null list. Each element must be a
        // RemindersSummaryEntity, or the cast below throws ClassCastException.
        remindersSummary.getClass();
        Iterable iterable = (Iterable) remindersSummary;
        // A List is a Collection, so this is sized to the input's size; the 10 applies only to
        // other iterables.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object t : iterable) {
            RemindersSummaryEntity remindersEntity = (RemindersSummaryEntity) t;
            String posts = remindersEntity.getPosts();
            ArrayList postsList = null;
            // Example: "1:2|3" becomes [[1, 2], [3]]. An empty or non-numeric part, as in "1::2"
            // or "4|", makes parseInt throw NumberFormatException, which ends the whole mapping.
            if (posts != null && posts.length() != 0) {
                // Posts are stored as groups separated by '|', each holding ':'-separated integers
                Iterable groups = (Iterable) StringsKt.split(posts, new String[]{"|"}, false, 0);
                postsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (Object group : groups) {
                    Iterable parts = (Iterable) StringsKt.split((String) group, new String[]{":"}, false, 0);
                    ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (Object part : parts) {
                        numbers.add(Integer.valueOf(Integer.parseInt((String) part)));
                    }
                    postsList.add(numbers);
                }
            }
            // Arguments follow the model's constructor order: actual, all, expired, getIn_queue,
            // read flag, then the parsed posts.
            collection.add(
                    new RemindersSummaryModel(
                            remindersEntity.getActual(),
                            remindersEntity.getAll(),
                            remindersEntity.getExpired(),
                            remindersEntity.getIn_queue(),
                            remindersEntity.is_read(),
                            postsList
                    )
            );
        }

        return (ArrayList) collection;
    }

    /**
     * Reverses mapDtosToReminders for one model: [[1, 2], [3]] becomes "1:2|3". A limit of -1
     * means joinToString never truncates, so the "..." marker is never written. An empty posts
     * list gives "", and reading that back yields null.
     */
    public static RemindersSummaryEntity mapRemindersToDto(RemindersSummaryModel reminders) {
        reminders.getClass();
        String posts;
        List<List<Integer>> postGroups = reminders.getPosts();
        if (postGroups != null) {
            posts = CollectionsKt.joinToString(postGroups, "|", "", "", -1, "...", group -> CollectionsKt.joinToString(group, ":", "", "", -1, "...", null));
        } else {
            posts = null;
        }

        return new RemindersSummaryEntity(
                reminders.getActual(),
                reminders.getAll(),
                reminders.getExpired(),
                reminders.getInQueue(),
                reminders.isRead(),
                posts
        );
    }
}
