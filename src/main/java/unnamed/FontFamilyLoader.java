/*
 * Chooses which font file best fits a requested bold/italic style, and loads a Typeface from a
 * font resource by copying it to a temporary file first. The list-based fallback creator rejects
 * every call with IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class FontFamilyLoader {
    public FontFamilyLoader() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns null when entities is empty. The target is weight 700 if the BOLD bit is set, else
     * 400, and italic if the ITALIC bit is set.
     */
    public static FontFileInfo selectBestMatch(int inputStyle, FontFileInfo[] entities) {
        int targetWeight = (inputStyle & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (inputStyle & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        FontFileInfo bestMatch = null;

        for (FontFileInfo font : entities) {
            // The weight gap is doubled, so any gap of at least 1 scores 2 or more and outweighs
            // the 1-point italic mismatch. For example, with a BOLD|ITALIC target, a 700 upright
            // font scores 1 and beats a 400 italic font, which scores 600.
            int score = Math.abs(font.weight - targetWeight) * 2;
            if (font.italic != targetItalic) {
                score += 1;
            }
            // The strict comparison keeps the earlier entry on a tie.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public Typeface createFromFontFamily(Context context, FontResourcesParser.FamilyFilesEntry entry, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfoFallback(Context context, List fileToOpen, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromFontInfo(Context context, FontFileInfo[] fonts, int style) {
        throw null;
    }

    /**
     * Returns null when no temp file is available, when the copy fails, or when loading throws a
     * RuntimeException. The temp file is deleted on every path, including other Throwables, which
     * are rethrown after deletion.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String file, int fontStyle) {
        File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        Typeface typeface;
        try {
            if (!FontFileUtils.copyResourceToFile(tempFile, resources, id)) {
                tempFile.delete();
                return null;
            }
            // The Typeface is read from the file before the file is deleted, since deletion must
            // wait until loading has finished.
            Typeface typeface2 = Typeface.createFromFile(tempFile.getPath());
            tempFile.delete();
            typeface = typeface2;
        } catch (RuntimeException unused) {
            tempFile.delete();
            typeface = null;
        } catch (Throwable th) {
            tempFile.delete();
            throw th;
        }
        return typeface;
    }
}
