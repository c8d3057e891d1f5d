/*
 * Converts HTML markup to plain text using Android's Html parser, and is injectable with no
 * dependencies.
 */
package io.ralravio.core.data.string;

import android.text.Html;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.StringManager;

public final class StringManagerImpl implements StringManager {

    @Inject
    public StringManagerImpl() {}

    @Override
    public String stripHtml(final String text) {
        Objects.requireNonNull(text);
        // Flag 0 is FROM_HTML_MODE_LEGACY; toString keeps the text and drops the markup spans.
        return Html.fromHtml(text, 0).toString();
    }

}
