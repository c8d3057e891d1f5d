/*
 * Checks a proposed section title and either rejects it with a SectionTitleError or returns it
 * trimmed. validateTitle trims the characters in whitespaceChars from both ends and lowercases the
 * result with Locale.ROOT. It then tests, in order, for an empty title, one longer than 50, one
 * not matching titlePattern, and one equal to an existing title ignoring case. The first failing
 * test decides the Left value; only a title passing all four comes back as Right, in its original
 * case.
 */
package io.ralravio.core.data.sections.edit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import arrow.core.Either;
import unnamed.SectionTitleError;
import kotlin.collections.CollectionsKt;
import java.util.Set;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.CharRange;
import kotlin.text.Regex;

public final class SectionTitleValidator {
    static {
        new Companion(
                null
        );
        // The whole string must consist of letters of any script, digits, '_', '-', '!', '#', '$'
        // or plain spaces. A tab or other whitespace inside a title fails the match.
        titlePattern = new Regex("^[\\p{L}\\d_\\-!#$ ]+$");
        // Characters treated as whitespace when trimming a title
        SetBuilder builder = new SetBuilder();
        CollectionsKt.addAll(builder, new CharRange('\t', '\r'));
        Collection collection = builder;
        Character[] chars = new Character[9];
        chars[0] = Character.valueOf(' ');
        chars[1] = Character.valueOf('\u00A0');
        chars[2] = Character.valueOf('\u1680');
        chars[3] = Character.valueOf('\u2028');
        chars[4] = Character.valueOf('\u2029');
        chars[5] = Character.valueOf('\u202f');
        chars[6] = Character.valueOf('\u205f');
        chars[7] = Character.valueOf('\u3000');
        chars[8] = Character.valueOf('\ufeff');
        collection.addAll(
                (Collection) CollectionsKt.listOf(chars)
        );
        CollectionsKt.addAll(builder, new CharRange('\u2000', '\u200a'));
        // Holds 25 characters: the five from tab to carriage return, the nine listed above, and
        // the eleven from U+2000 to U+200A.
        whitespaceChars = (Set<Character>) builder.build();
    }

    public static final Regex titlePattern;
    public static final Set<Character> whitespaceChars;

    @Inject
    public SectionTitleValidator() {
    }

    public static Either validateTitle(
            String str,
            ArrayList existingTitles
    ) {
        // Throws NullPointerException for a null title. A null existingTitles fails at isEmpty,
        // once the first three checks pass.
        str.getClass();

        int i = 0;
        CharSequence charSequence = str;
        int length = charSequence.length() - 1;
        // i is the first kept index and length the last; startTrimmed switches the loop from
        // moving i forward to moving length back.
        boolean startTrimmed = false;

        // Trim characters from whitespaceChars off both ends
        while (true) {
            boolean isWhitespace;
            if (i <= length) {
                char charAt;
                // The loop ends when a non-whitespace char is found at the end, or when the
                // indices cross. For "  ab " i stops at 2 and length at 3, giving "ab".
                if (!startTrimmed) {
                    charAt = charSequence.charAt(i);
                } else {
                    charAt = charSequence.charAt(length);
                }
                isWhitespace = whitespaceChars.contains(charAt);
                if (!startTrimmed) {
                    if (isWhitespace) {
                        i++;
                        continue;
                    } else {
                        startTrimmed = true;
                        continue;
                    }
                } else if (isWhitespace) {
                    length--;
                    continue;
                }
            }

            // For an empty or all-whitespace input, i ends at length + 1, so this yields an empty
            // string and the EMPTY check fires.
            String trimmedTitle = charSequence.subSequence(i, length + 1).toString();

            String fail;
            Either.Left
                    invalidCharactersFailure;
            // Locale.ROOT keeps the comparison independent of the device locale. The lowered form
            // is used for every check but is never returned.
            fail = trimmedTitle.toLowerCase(Locale.ROOT);
            fail.getClass();

            if (fail.length() == 0) {
                invalidCharactersFailure = new Either.Left(
                        SectionTitleError.EMPTY
                );
                return invalidCharactersFailure;
            }

            // Counts UTF-16 chars of the lowercased title: 50 passes, 51 is TOO_LONG.
            if (fail.length() > 50) {
                invalidCharactersFailure = new Either.Left(
                        SectionTitleError.TOO_LONG
                );
                return invalidCharactersFailure;
            }

            if (!titlePattern.matches(fail)) {
                invalidCharactersFailure = new Either.Left(
                        SectionTitleError.INVALID_CHARACTERS
                );
                return invalidCharactersFailure;
            }

            if (!existingTitles.isEmpty()) {
                Iterator iterator = existingTitles.iterator();
                while (iterator.hasNext()) {
                    String existingTitle = (String) iterator.next();

                    existingTitle =
                            existingTitle.toLowerCase(Locale.ROOT);
                    existingTitle.getClass();

                    // Existing titles are lowercased but not trimmed, so "Work" matches an
                    // existing "WORK" but not "work ".
                    if (existingTitle.equals(fail)) {
                        invalidCharactersFailure =
                                new Either.Left(
                                        SectionTitleError.DUPLICATE
                                );
                        return invalidCharactersFailure;
                    }
                }
            }

            // Returns the trimmed text in its original case: "  My Notes " gives "My Notes".
            return new Either.Right<>(trimmedTitle);
        }
    }

    /**
     * Created once in the static initializer and not kept; it has no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
