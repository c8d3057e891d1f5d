/*
 * Parses emoji-test style lines into ordered emoji groups. parseEmojiGroups keeps fully-qualified
 * entries under group headers listed in groupsByName and attaches single-skin-tone variants to
 * their base emoji. toEmojiString builds the key that links a variant to its base. ParsedEmoji is
 * the mutable working record the parser fills before the results are copied into Emoji and
 * EmojiGroup.
 */
package io.ralravio.core.data.emoji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import unnamed.Emoji;
import unnamed.EmojiCategory;
import unnamed.EmojiGroup;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class EmojiTestParser {
  // Skin tone modifiers U+1F3FB..U+1F3FF
  public static final IntRange skinToneRange;
  /**
   * Keys must match the trimmed text after "# group:" exactly, including case and the ampersand;
   * any other group name maps to null.
   */
  public static final Map<String, EmojiCategory> groupsByName;

  @Inject
  public EmojiTestParser() {
  }

  // Builds a lookup key from the codepoints without the variation selector U+FE0F and skin tone modifiers
  public static String toEmojiString(List<Integer> codepoints) {
    // Kept codepoints are joined as decimal numbers with single spaces and no prefix, suffix or
    // limit: [0x1F44B, 0x1F3FB] and [0x1F44B] both give 128075, and [0x2764, 0xFE0F] gives 10084.
    Iterable iterable = (Iterable) codepoints;
    ArrayList filtered = new ArrayList<>();
    for (Object element : iterable) {
      int codepoint = ((Number) element).intValue();
      if (codepoint != 65039) {
        IntRange range = skinToneRange;
        int first = range.getFirst();
        if (codepoint <= range.getLast() && first <= codepoint) {
          continue;
        }
        filtered.add(element);
      }
    }
    return CollectionsKt.joinToString(filtered, " ", "", "", -1, "...", null);
  }

  // Parses the lines of an emoji-test file into groups of fully-qualified emojis with their skin tone variants
  public static ArrayList parseEmojiGroups(Sequence<String> lines) {
    // Insertion-ordered, so groups come out in the order of their first line in the input, not in
    // the order of groupsByName.
    LinkedHashMap categories = new LinkedHashMap<>();
    // Maps the key of each base emoji to its ParsedEmoji so that later skin tone lines can find
    // it; a repeated key replaces the earlier entry, while both entries stay in their group list.
    HashMap emojis = new HashMap<>();
    EmojiCategory currentGroup = null;
    for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
      String line = (String) iterator.next();
      if (StringsKt.startsWith(line, "# group:", false)) {
        String groupName = StringsKt.trim(StringsKt.removePrefix(line, "# group:")).toString();
        // An unlisted group name sets currentGroup to null, so every line up to the next listed
        // header is ignored; lines before the first header are ignored in the same way.
        currentGroup = groupsByName.get(groupName);
        continue;
      }
      if (currentGroup != null) {
        List codepoints;
        if (!StringsKt.isBlank(line) && !StringsKt.startsWith(line, "#", false)) {
          // A limit of 2 splits only at the first semicolon; a line without one yields a single
          // part and is skipped.
          List parts = StringsKt.split(line, new char[]{';'}, false, 2);
          if (parts.size() == 2) {
            String status = (String) parts.get(1);
            int length = status.length();
            int i = 0;
            CharSequence trimmedStatus;
            // Skip leading whitespace of the status part
            while (true) {
              if (i >= length) {
                trimmedStatus = "";
                break;
              }
              if (!CharsKt.isWhitespace(status.charAt(i))) {
                trimmedStatus = status.subSequence(i, status.length());
                break;
              }
              i++;
            }
            if (StringsKt.startsWith(trimmedStatus.toString(), "fully-qualified", false)) {
              // Codepoints are space-separated hex values. Runs of spaces leave empty strings,
              // which are dropped, and a token that is not hex makes Integer.parseInt throw
              // NumberFormatException, which ends the whole parse.
              Iterable hexValues = (Iterable) StringsKt.split(StringsKt.trim((String) parts.get(0)).toString(),
                  new char[]{' '}, false, 0);
              ArrayList nonEmpty = new ArrayList<>();
              for (Object value : hexValues) {
                if (((String) value).length() > 0) {
                  nonEmpty.add(value);
                }
              }
              ArrayList parsedCodepoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
              codepoints = parsedCodepoints;
              int size = nonEmpty.size();
              int index = 0;
              while (index < size) {
                Object value = nonEmpty.get(index);
                index++;
                String hex = (String) value;
                CharsKt.checkRadix(16);
                parsedCodepoints.add(Integer.valueOf(Integer.parseInt(hex, 16)));
              }
            } else {
              codepoints = null;
            }
          } else {
            codepoints = null;
          }
        } else {
          codepoints = null;
        }
        if (codepoints == null) {
          codepoints = EmptyList.INSTANCE;
        }
        // The group's list is created before the empty check, so a listed group with no kept lines
        // still gets an entry, which the filter after the loop removes.
        Object group = categories.get(currentGroup);
        if (group == null) {
          group = new ArrayList<>();
          categories.put(currentGroup, group);
        }
        List groupEmojis = (List) group;
        if (codepoints.isEmpty()) {
          continue;
        }
        String emoji = new String(CollectionsKt.toIntArray(codepoints), 0, codepoints.size());
        Iterable codepointValues = (Iterable) codepoints;
        ArrayList skinTones = new ArrayList<>();
        for (Object element : codepointValues) {
          int codepoint = ((Number) element).intValue();
          IntRange range = skinToneRange;
          int first = range.getFirst();
          if (codepoint <= range.getLast() && first <= codepoint) {
            skinTones.add(element);
          }
        }
        // Counts distinct tones: a sequence that repeats the same tone counts as one and is
        // handled as a single-tone variant.
        int skinToneCount = CollectionsKt.toList(CollectionsKt.toMutableSet(skinTones)).size();
        if (skinToneCount != 0) {
          // Emojis with a single skin tone are attached to their base emoji, others are skipped
          if (skinToneCount != 1) {
            continue;
          }
          // The base must come earlier in the input; a variant whose key has no base yet is
          // dropped rather than added on its own. Example: "1F44B 1F3FB ; fully-qualified" gets
          // the key 128075 and is appended to the skin tones of an earlier 1F44B line.
          ParsedEmoji base = (ParsedEmoji) emojis.get(toEmojiString(codepoints));
          if (base != null) {
            List<String> baseSkinTones = base.skinTones;
            if (baseSkinTones != null) {
              baseSkinTones.add(emoji);
            }
          }
          continue;
        }
        // Mask 2 gives each base its own new list, which later variants append to.
        ParsedEmoji parsedEmoji = new ParsedEmoji(emoji, null, 2, null);
        groupEmojis.add(parsedEmoji);
        emojis.put(toEmojiString(codepoints), parsedEmoji);
      }
    }
    LinkedHashMap nonEmptyCategories = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
      if (!((List) entry.getValue()).isEmpty()) {
        nonEmptyCategories.put(entry.getKey(), entry.getValue());
      }
    }
    // Each nonempty category becomes one EmojiGroup, with its emojis in input order and their
    // collected skin tone variants.
    ArrayList result = new ArrayList<>(nonEmptyCategories.size());
    for (Map.Entry entry : (Set<Map.Entry>) nonEmptyCategories.entrySet()) {
      EmojiCategory category = (EmojiCategory) entry.getKey();
      Iterable parsedEmojis = (Iterable) entry.getValue();
      ArrayList<Emoji> groupEmojiList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsedEmojis, 10));
      for (ParsedEmoji parsedEmoji : (Iterable<ParsedEmoji>) parsedEmojis) {
        groupEmojiList.add(new Emoji(parsedEmoji.value, parsedEmoji.skinTones));
      }
      result.add(new EmojiGroup(category, groupEmojiList));
    }
    return result;
  }

  /**
   * Working record for one base emoji; skinTones is filled in place as variant lines arrive.
   */
  public static final class ParsedEmoji {
    public final String value;
    public final List<String> skinTones;

    public ParsedEmoji(String value, List<String> skinTones) {
      this.value = value;
      this.skinTones = skinTones;
    }

    public ParsedEmoji(String value, List skinTones, int mask, DefaultConstructorMarker marker) {
      // With bit 2 of mask set, the skinTones argument is ignored and a new ArrayList is used
      // instead.
      this(value, (mask & 2) != 0 ? new ArrayList() : skinTones);
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ParsedEmoji)) {
        return false;
      }
      ParsedEmoji parsedEmoji = (ParsedEmoji) other;
      if (!Intrinsics.areEqual(value, parsedEmoji.value)) {
        return false;
      }
      if (!Intrinsics.areEqual(skinTones, parsedEmoji.skinTones)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Hash and equality both include skinTones, so they change whenever a variant is appended.
      int result = value.hashCode() * 31;
      return skinTones.hashCode() + result;
    }

    @Override
    public final String toString() {
      return "ParsedEmoji(value=" + value + ", skinTones=" + skinTones + ")";
    }
  }

  static {
    new Companion(null);
    // Inclusive at both ends: 127995 to 127999, five codepoints.
    skinToneRange = new IntRange(127995, 127999);
    Pair[] groups = new Pair[9];
    groups[0] = new Pair<>("Smileys & Emotion", EmojiCategory.SMILEYS);
    groups[1] = new Pair<>("People & Body", EmojiCategory.PEOPLE);
    groups[2] = new Pair<>("Animals & Nature", EmojiCategory.ANIMALS);
    groups[3] = new Pair<>("Food & Drink", EmojiCategory.FOOD);
    groups[4] = new Pair<>("Travel & Places", EmojiCategory.TRAVEL);
    groups[5] = new Pair<>("Activities", EmojiCategory.ACTIVITIES);
    groups[6] = new Pair<>("Objects", EmojiCategory.OBJECTS);
    groups[7] = new Pair<>("Symbols", EmojiCategory.SYMBOLS);
    groups[8] = new Pair<>("Flags", EmojiCategory.FLAGS);
    groupsByName = MapsKt.mapOf(groups);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
