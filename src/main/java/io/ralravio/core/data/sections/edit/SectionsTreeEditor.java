/*
 * Applies one section-edit action to a deep copy of a settings JSON tree and returns either the
 * edited copy or a SectionEditError. apply dispatches on the action's subtype to one handler, and
 * every handler reaches into "sections", its "custom" and "mainSettings" objects through
 * getOrCreateObject, getCustomSection, getExistingSection and getDefaultSection, which raise
 * UnsupportedFormat when a node has the wrong JSON type. All handlers share the DefaultRaise
 * passed from apply; raising unwinds straight back to apply, so half-done edits stay on the
 * discarded copy. Actions carrying a SectionSnapshot are first compared with the normalized title
 * and chat ids, and a mismatch raises ChangedElsewhere.
 */
package io.ralravio.core.data.sections.edit;

import arrow.core.NonFatalOrThrowKt;
import arrow.core.raise.DefaultRaise;
import arrow.core.raise.RaiseCancellationException;
import arrow.core.raise.RaiseKt;

import io.ralravio.core.data.sections.normalize.SectionsNormalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ChatSectionKeys;
import unnamed.JsonValues;
import unnamed.NormalizedSection;
import arrow.core.Either;
import unnamed.SectionEditError;
import unnamed.SectionSnapshot;
import unnamed.SortType;
import unnamed.SectionTitleError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class SectionsTreeEditor {

	@Inject
	public SectionsTreeEditor(SectionsNormalizer normalizer, SectionTitleValidator titleValidator) {
	}

	/**
	 * Handlers only touch the deep copy, so the caller's object is left unchanged whether the
	 * result is Right or Left.
	 */
	public final Either<SectionEditError, JsonObject> apply(JsonObject original, SectionEditAction action) {
		DefaultRaise raise = new DefaultRaise(false);
		try {
			JsonObject object = original.deepCopy();

			if (action instanceof SectionEditAction.Move) {
				insertSection(raise, object, (SectionEditAction.Move) action);
			} else if (action instanceof SectionEditAction.Create) {
				createSection(raise, object, (SectionEditAction.Create) action);
			} else if (action instanceof SectionEditAction.Rename) {
				renameSection(raise, object, (SectionEditAction.Rename) action);
			} else if (action instanceof SectionEditAction.Delete) {
				deleteSection(raise, object, (SectionEditAction.Delete) action);
			} else if (action instanceof SectionEditAction.AddChats) {
				addChatsToSection(raise, object, (SectionEditAction.AddChats) action);
			} else if (action instanceof SectionEditAction.RemoveChat) {
				removeChatFromSection(raise, object, (SectionEditAction.RemoveChat) action);
			} else if (action instanceof SectionEditAction.SetHidden) {
				applyHideable(raise, object, (SectionEditAction.SetHidden) action);
			} else if (action instanceof SectionEditAction.SetSort) {
				setSectionSort(raise, object, (SectionEditAction.SetSort) action);
			} else {
				if (!(action instanceof SectionEditAction.SetTeamFilter)) {
					throw new NoWhenBranchMatchedException();
				}
				setSectionFilter(raise, object, (SectionEditAction.SetTeamFilter) action);
			}

			// complete() closes the raise scope on each exit path, so the DefaultRaise cannot be
			// used after apply returns.
			raise.complete();
			return new Either.Right<>(object);
		} catch (RaiseCancellationException e) {
			raise.complete();
			// Yields the raised SectionEditError if the exception came from this raise instance,
			// otherwise rethrows it.
			Object error = RaiseKt.raisedOrRethrow(e, raise);
			return new Either.Left<>(error);
		} catch (Throwable e) {
			raise.complete();
			// Fatal throwables are thrown here; any other throwable is rethrown on the next line,
			// so only raised errors become Left.
			NonFatalOrThrowKt.nonFatalOrThrow(e);
			throw e;
		}
	}

	/**
	 * Moves key into the stored section list using its neighbours in newOrder instead of
	 * newOrder's raw index, so keys in newOrder that are not current sections are ignored.
	 */
	public final void insertSection(DefaultRaise raise, JsonObject root, SectionEditAction.Move action) {
		String previousKey;
		ArrayList currentKeys = SectionsNormalizer.fromSettings(root).sectionKeys();
		String key = action.key;
		SectionSnapshot sectionSnapshot = action.expected;
		List<String> newOrder = action.newOrder;
		// Both the current keys and the requested order must contain the key, otherwise
		// SectionNotFound.
		if (!currentKeys.contains(key) || !newOrder.contains(key)) {
			raise.raise(SectionEditError.SectionNotFound.INSTANCE);
			throw null;
		}
		if (sectionSnapshot != null) {
			NormalizedSection section = SectionsNormalizer.fromSettings(root).findSection(key);
			SectionSnapshot sectionSnapshot2 = section != null ? new SectionSnapshot(section.title, section.chatIds) : null;
			if (!Intrinsics.areEqual(sectionSnapshot2, sectionSnapshot)) {
				raise.raise(SectionEditError.ChangedElsewhere.INSTANCE);
				throw null;
			}
		}
		JsonObject mainSettings = getOrCreateObject(raise, getOrCreateObject(raise, root, "sections"), "mainSettings");
		// otherKeys is the current order with the moved key taken out; positions below are indexes
		// into this list.
		ArrayList otherKeys = (ArrayList) CollectionsKt.minus(currentKeys, key);
		int newIndex = newOrder.indexOf(key);
		List<String> keysBefore = newOrder.subList(0, newIndex);
		// Walks backwards from the slot just before key in newOrder.
		ListIterator<String> listIterator = keysBefore.listIterator(keysBefore.size());
		// Nearest preceding section in the new order that is still in the list
		while (true) {
			if (!listIterator.hasPrevious()) {
				previousKey = null;
				break;
			}
			previousKey = listIterator.previous();
			if (otherKeys.contains(previousKey)) {
				break;
			}
		}
		// Nearest following section in the new order that is still in the list
		Object next = null;
		for (Object obj : newOrder.subList(newIndex + 1, newOrder.size())) {
			if (otherKeys.contains((String) obj)) {
				next = obj;
				break;
			}
		}
		String nextKey = (String) next;
		// Example: current [a,b,c,d], move c, newOrder [a,c,b,d] gives otherKeys [a,b,d] and
		// previousKey a, so insertAt = 0 + 1 = 1 and the list becomes [a,c,b,d]. With no known
		// neighbour on either side, the key goes back to its old index, capped at the list size.
		int insertAt = previousKey != null ? otherKeys.indexOf(previousKey) + 1 : nextKey != null ? otherKeys.indexOf(nextKey) : Math.min(currentKeys.indexOf(key), otherKeys.size());
		ArrayList listPlus = new ArrayList(otherKeys);
		listPlus.add(insertAt, key);
		// The whole sectionList is rewritten from the normalized keys, replacing whatever array
		// was stored before.
		mainSettings.add("sectionList", toSectionList(listPlus));
	}

	/**
	 * Creates a custom section under the first unused custom key and appends it to the end of the
	 * section list. The new entry defaults to isFilterByTeam false and sort "lastMessage", and its
	 * chats are taken out of every other custom section.
	 */
	public final void createSection(DefaultRaise raise, JsonObject root, SectionEditAction.Create action) {
		JsonObject sections = getOrCreateObject(raise, root, "sections");
		JsonObject custom = getOrCreateObject(raise, sections, "custom");
		JsonObject mainSettings = getOrCreateObject(raise, sections, "mainSettings");
		Iterable iterable = ChatSectionKeys.INSTANCE.getCUSTOM_KEYS();
		ArrayList usedKeys = new ArrayList();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (!JsonValues.isNullOrJsonNull(custom.get((String) next))) {
				usedKeys.add(next);
			}
		}
		// At 15 or more occupied custom keys creation fails before any key is chosen or anything
		// is written.
		if (usedKeys.size() >= 15) {
			raise.raise(SectionEditError.LimitReached.INSTANCE);
			throw null;
		}
		// First custom key that is not in use yet
		Object freeKey;
		Iterator it2 = ChatSectionKeys.INSTANCE.getCUSTOM_KEYS().iterator();
		while (true) {
			if (!it2.hasNext()) {
				freeKey = null;
				break;
			}
			freeKey = it2.next();
			if (!usedKeys.contains((String) freeKey)) {
				break;
			}
		}
		// Covers the case where every custom key is occupied even though fewer than 15 were
		// counted.
		if (freeKey == null) {
			raise.raise(SectionEditError.LimitReached.INSTANCE);
			throw null;
		}
		String key = (String) freeKey;
		// A null currentKey means the title is checked against the titles of all custom sections.
		String title = validateTitle(raise, custom, action.title, null);
		ArrayList listPlus = (ArrayList) CollectionsKt.plus(SectionsNormalizer.fromSettings(root).sectionKeys(), key);
		// Duplicate chat ids are collapsed, first occurrence kept, so the stored array holds each
		// id once.
		List chatIds = CollectionsKt.toList(CollectionsKt.distinct(action.chatIds));
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("title", title);
		JsonArray jsonArray = new JsonArray();
		Iterator it3 = chatIds.iterator();
		while (it3.hasNext()) {
			long chatId = ((Number) it3.next()).longValue();
			JsonPrimitive jsonPrimitive = new JsonPrimitive(Long.valueOf(chatId));
			jsonArray.add(jsonPrimitive);
		}
		jsonObject.add("chatIds", jsonArray);
		jsonObject.addProperty("isFilterByTeam", Boolean.FALSE);
		jsonObject.addProperty("sort", "lastMessage");
		custom.add(key, jsonObject);
		Iterator it4 = chatIds.iterator();
		while (it4.hasNext()) {
			// The new key is skipped by removeChatFromOtherSections, so only other custom sections
			// lose these chats.
			removeChatFromOtherSections(custom, key, ((Number) it4.next()).longValue());
		}
		mainSettings.add("sectionList", toSectionList(listPlus));
	}

	/**
	 * Own key is excluded from the duplicate check, so renaming a section to its current title
	 * passes.
	 */
	public final void renameSection(DefaultRaise raise, JsonObject root, SectionEditAction.Rename action) {
		JsonObject customSections = getCustomSection(raise, root, action.key, action.expected);
		String key = action.key;
		getExistingSection(raise, customSections, key).addProperty("title", validateTitle(raise, customSections, action.title, key));
	}

	/**
	 * getCustomSection has already required "sections" to be an object, which makes the cast on
	 * the next line hold.
	 */
	public final void deleteSection(DefaultRaise raise, JsonObject root, SectionEditAction.Delete action) {
		String key = action.key;
		JsonObject customSection = getCustomSection(raise, root, key, action.expected);
		JsonElement jsonElement = ((JsonObject) root.get("sections")).get("mainSettings");
		// A mainSettings of the wrong type raises UnsupportedFormat before the section itself is
		// removed.
		if (JsonValues.isNullOrJsonNull(jsonElement) || (jsonElement instanceof JsonObject)) {
			customSection.remove(key);
			JsonObject mainSettings = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
			JsonElement sectionList = mainSettings != null ? mainSettings.get("sectionList") : null;
			JsonArray jsonArrayOrNull = sectionList instanceof JsonArray ? (JsonArray) sectionList : null;
			if (jsonArrayOrNull != null) {
				List<JsonElement> arrayList = jsonArrayOrNull.asList();
				// Iterates backwards so removing an entry does not shift the indexes still to be
				// visited; every occurrence of the key is removed. asList is a live view, so
				// removals change the JsonArray itself.
				for (int size = arrayList.size() - 1; -1 < size; size += -1) {
					if (Intrinsics.areEqual(JsonValues.asStringOrNull(arrayList.get(size)), key)) {
						arrayList.remove(size);
					}
				}
				return;
			}
			return;
		}
		raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
		throw null;
	}

	/**
	 * Adds chats to a custom section, creating its chatIds array when missing or JSON null.
	 * Example: existing [5], request [5,7,7] becomes distinct [5,7]; 5 is already present, 7 is
	 * appended, giving [5,7].
	 */
	public final void addChatsToSection(DefaultRaise raise, JsonObject root, SectionEditAction.AddChats action) {
		JsonObject customSections = getCustomSection(raise, root, action.key, action.expected);
		String key = action.key;
		JsonObject existingSection = getExistingSection(raise, customSections, key);
		JsonElement chatIdsElement = existingSection.get("chatIds");
		JsonArray jsonArray = chatIdsElement instanceof JsonArray ? (JsonArray) chatIdsElement : null;
		JsonArray chatIds = jsonArray;
		if (jsonArray == null) {
			if (!JsonValues.isNullOrJsonNull(chatIdsElement)) {
				raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
				throw null;
			}
			chatIds = new JsonArray();
			existingSection.add("chatIds", chatIds);
		}
		List<JsonElement> arrayList = chatIds.asList();
		Iterator it = CollectionsKt.toList(CollectionsKt.distinct(action.chatIds)).iterator();
		loop1: while (true) {
			if (!it.hasNext()) {
				return;
			}
			long chatId = ((Number) it.next()).longValue();
			// Runs before the presence check, so a chat is taken out of other custom sections even
			// when it is already in this one.
			removeChatFromOtherSections(customSections, key, chatId);
			Collection collection = (Collection) arrayList;
			if (!collection.isEmpty()) {
				for (JsonElement jsonElement : arrayList) {
					// Chat is already in this section
					if (JsonValues.matchesChatId(jsonElement, chatId)) {
						continue loop1;
					}
				}
			}
			arrayList.add(new JsonPrimitive(Long.valueOf(chatId)));
		}
	}

	/**
	 * A missing or JSON-null chatIds is a no-op; any other non-array value is UnsupportedFormat.
	 * All entries matching the chat id are removed.
	 */
	public final void removeChatFromSection(DefaultRaise raise, JsonObject root, SectionEditAction.RemoveChat action) {
		JsonElement jsonElement = getExistingSection(raise, getCustomSection(raise, root, action.key, action.expected), action.key).get("chatIds");
		JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
		if (jsonArray != null) {
			List<JsonElement> arrayList = jsonArray.asList();
			for (int size = arrayList.size() - 1; -1 < size; size += -1) {
				if (JsonValues.matchesChatId(arrayList.get(size), action.chatId)) {
					arrayList.remove(size);
				}
			}
			return;
		}
		if (JsonValues.isNullOrJsonNull(jsonElement)) {
			return;
		}
		raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
		throw null;
	}

	/**
	 * Only keys in HIDEABLE_KEYS are editable; the stored flag is the inverse of isHidden, and
	 * missing "sections" or key objects are created.
	 */
	public static void applyHideable(DefaultRaise raise, JsonObject root, SectionEditAction.SetHidden action) {
		if (!ChatSectionKeys.INSTANCE.getHIDEABLE_KEYS().contains(action.key)) {
			raise.raise(SectionEditError.NotEditable.INSTANCE);
			throw null;
		}
		getOrCreateObject(raise, getOrCreateObject(raise, root, "sections"), action.key).addProperty("isGroupEnabled", !action.isHidden);
	}

	/**
	 * Custom sections store the order under "sort", while "normal" (in mainSettings) and default
	 * sections use "sortType".
	 */
	public final void setSectionSort(DefaultRaise raise, JsonObject root, SectionEditAction.SetSort action) {
		String jsonValue;
		SortType sortType = action.sort;
		String key = action.key;
		switch (sortType) {
			case ALPHABETICAL:
				jsonValue = "alphabet";
				break;
			case LAST_MESSAGE:
				jsonValue = "lastMessage";
				break;
			case LAST_VISITED:
				jsonValue = "lastVisited";
				break;
			case UNREAD:
				jsonValue = "unread";
				break;
			default:
				throw new kotlin.NoWhenBranchMatchedException();
		}
		if (ChatSectionKeys.INSTANCE.isCustomKey(key)) {
			getExistingSection(raise, getCustomSection(raise, root, key, action.expected), key).addProperty("sort", jsonValue);
		} else if (key.equals("normal")) {
			getOrCreateObject(raise, getOrCreateObject(raise, root, "sections"), "mainSettings").addProperty("sortType", jsonValue);
		} else {
			getDefaultSection(raise, root, key).addProperty("sortType", jsonValue);
		}
	}

	/**
	 * Custom sections use "isFilterByTeam" and default sections "isFilterEnabled"; "normal" has no
	 * filter and raises NotEditable.
	 */
	public final void setSectionFilter(DefaultRaise raise, JsonObject root, SectionEditAction.SetTeamFilter action) {
		String key = action.key;
		boolean enabled = action.isEnabled;
		if (ChatSectionKeys.INSTANCE.isCustomKey(key)) {
			getExistingSection(raise, getCustomSection(raise, root, key, action.expected), key).addProperty("isFilterByTeam", Boolean.valueOf(enabled));
		} else if (key.equals("normal")) {
			raise.raise(SectionEditError.NotEditable.INSTANCE);
			throw null;
		} else {
			getDefaultSection(raise, root, key).addProperty("isFilterEnabled", Boolean.valueOf(enabled));
		}
	}

	/**
	 * Returns the "custom" container object, not the section itself; callers pass it to
	 * getExistingSection. Missing "sections" or "custom" ends in SectionNotFound, while a
	 * wrong-typed node ends in UnsupportedFormat.
	 */
	public final JsonObject getCustomSection(DefaultRaise raise, JsonObject root, String key, SectionSnapshot expected) {
		if (!ChatSectionKeys.INSTANCE.isCustomKey(key)) {
			raise.raise(SectionEditError.SectionNotFound.INSTANCE);
			throw null;
		}
		JsonElement jsonElement = root.get("sections");
		if (!JsonValues.isNullOrJsonNull(jsonElement) && !(jsonElement instanceof JsonObject)) {
			raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
			throw null;
		}
		JsonObject sections = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
		JsonElement customElement = sections != null ? sections.get("custom") : null;
		if (!JsonValues.isNullOrJsonNull(customElement) && !(customElement instanceof JsonObject)) {
			raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
			throw null;
		}
		JsonObject custom = customElement instanceof JsonObject ? (JsonObject) customElement : null;
		if (JsonValues.isNullOrJsonNull(custom != null ? custom.get(key) : null)) {
			raise.raise(SectionEditError.SectionNotFound.INSTANCE);
			throw null;
		}
		// The snapshot check runs only when the caller supplied an expected state.
		if (expected != null) {
			NormalizedSection section = SectionsNormalizer.fromSettings(root).findSection(key);
			SectionSnapshot sectionSnapshot = section != null ? new SectionSnapshot(section.title, section.chatIds) : null;
			if (!Intrinsics.areEqual(sectionSnapshot, expected)) {
				raise.raise(SectionEditError.ChangedElsewhere.INSTANCE);
				throw null;
			}
		}
		return (JsonObject) customElement;
	}

	/**
	 * A missing or JSON-null node is replaced by a new empty object attached to json, so later
	 * writes land in the tree; any other non-object value raises UnsupportedFormat.
	 */
	public static JsonObject getOrCreateObject(DefaultRaise raise, JsonObject json, String key) {
		JsonElement element = json.get(key);
		JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
		if (jsonObject == null) {
			if (!JsonValues.isNullOrJsonNull(element)) {
				raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
				throw null;
			}
			JsonObject jsonObject2 = new JsonObject();
			json.add(key, jsonObject2);
			return jsonObject2;
		}
		return jsonObject;
	}

	/**
	 * Unlike getOrCreateObject, this never creates: a missing or non-object entry raises
	 * UnsupportedFormat.
	 */
	public static JsonObject getExistingSection(DefaultRaise raise, JsonObject json, String key) {
		JsonElement element = json.get(key);
		JsonObject jsonObjectOrNull = element instanceof JsonObject ? (JsonObject) element : null;
		if (jsonObjectOrNull == null) {
			raise.raise(SectionEditError.UnsupportedFormat.INSTANCE);
			throw null;
		}
		return jsonObjectOrNull;
	}

	/**
	 * Keys outside DEFAULT_KEYS raise SectionNotFound; the section object is created if absent.
	 */
	public static JsonObject getDefaultSection(DefaultRaise raise, JsonObject root, String key) {
		if (!ChatSectionKeys.INSTANCE.getDEFAULT_KEYS().contains(key)) {
			raise.raise(SectionEditError.SectionNotFound.INSTANCE);
			throw null;
		}
		JsonObject orCreateObject = getOrCreateObject(raise, root, "sections");
		// The "favorite" section is stored under "favs"
		if (key.equals("favorite")) {
			key = "favs";
		}
		return getOrCreateObject(raise, orCreateObject, key);
	}

	/**
	 * Only entries whose key is a custom key other than currentKey are touched; sections that are
	 * not objects or lack an array chatIds are skipped. Matches are removed back to front so
	 * indexes stay valid, and every match in each array goes.
	 */
	public static void removeChatFromOtherSections(JsonObject customSections, String currentKey, long chatId) {
		ArrayList otherSections = new ArrayList();
		for (Object obj : customSections.entrySet()) {
			Map.Entry entry = (Map.Entry) obj;
			if (Intrinsics.areEqual(entry.getKey(), currentKey)) {
				continue;
			} else {
				ChatSectionKeys chatSectionKeys = ChatSectionKeys.INSTANCE;
				Object key = entry.getKey();
				if (chatSectionKeys.isCustomKey((String) key)) {
					otherSections.add(obj);
				}
			}
		}
		ArrayList chatIdArrays = new ArrayList();
		for (Object entry : otherSections) {
			Object value = ((Map.Entry) entry).getValue();
			JsonObject section = value instanceof JsonObject ? (JsonObject) value : null;
			JsonElement chatIdsElement = section != null ? section.get("chatIds") : null;
			JsonArray jsonArrayOrNull = chatIdsElement instanceof JsonArray ? (JsonArray) chatIdsElement : null;
			if (jsonArrayOrNull != null) {
				chatIdArrays.add(jsonArrayOrNull);
			}
		}
		Iterator it = chatIdArrays.iterator();
		while (it.hasNext()) {
			List<JsonElement> chatIds = ((JsonArray) it.next()).asList();
			for (int size = chatIds.size() - 1; -1 < size; size += -1) {
				if (JsonValues.matchesChatId(chatIds.get(size), chatId)) {
					chatIds.remove(size);
				}
			}
		}
	}

	/**
	 * Each key becomes a JSON string, keeping the list order.
	 */
	public static JsonArray toSectionList(ArrayList keys) {
		JsonArray jsonArray = new JsonArray();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			jsonArray.add(new JsonPrimitive((String) it.next()));
		}
		return jsonArray;
	}

	/**
	 * Titles come only from custom sections whose title reads as a string; currentKey is left out
	 * so a section is not compared with itself. A SectionTitleError is wrapped in InvalidTitle and
	 * raised by bind; on success the validator's returned string is what callers store.
	 */
	public final String validateTitle(DefaultRaise raise, JsonObject customSections, String title, String currentKey) {
		Iterable customKeys = ChatSectionKeys.INSTANCE.getCUSTOM_KEYS();
		ArrayList otherKeys = new ArrayList();
		for (Object obj : customKeys) {
			if (!Intrinsics.areEqual((String) obj, currentKey)) {
				otherKeys.add(obj);
			}
		}
		// Titles of the other custom sections
		ArrayList otherTitles = new ArrayList();
		for (Object obj : otherKeys) {
			JsonElement element = customSections.get((String) obj);
			JsonObject section = element instanceof JsonObject ? (JsonObject) element : null;
			String otherTitle = JsonValues.asStringOrNull(section != null ? section.get("title") : null);
			if (otherTitle != null) {
				otherTitles.add(otherTitle);
			}
		}
		Either result = SectionTitleValidator.validateTitle(title, otherTitles);
		Either mapped;
		if (result instanceof Either.Left) {
			SectionEditError.InvalidTitle error = new SectionEditError.InvalidTitle((SectionTitleError) ((Either.Left) result).getValue());
			mapped = new Either.Left<>(error);
		} else {
			if (!(result instanceof Either.Right)) {
				throw new kotlin.NoWhenBranchMatchedException();
			}
			mapped = new Either.Right<>(((Either.Right) result).getValue());
		}
		return (String) raise.bind(mapped);
	}
}
