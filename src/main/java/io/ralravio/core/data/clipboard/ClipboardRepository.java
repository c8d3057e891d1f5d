/*
 * Copies text to the system clipboard as plain text under the given label, after HTML escapes in
 * the text have been unescaped with TextUtils2.
 */
package io.ralravio.core.data.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Inject;

import unnamed.TextUtils2;

public final class ClipboardRepository {

	public final Context context;

	@Inject
	public ClipboardRepository(Context context) {
		this.context = context;
	}

	public final void copyText(String label, String text) {
		// "clipboard" is the value of Context.CLIPBOARD_SERVICE, and it is what makes the cast on
		// the next line valid.
		Object systemService = context.getSystemService("clipboard");
		ClipboardManager clipboardManager = (ClipboardManager)systemService;
		ClipData clipData = ClipData.newPlainText((CharSequence)label, (CharSequence) TextUtils2.unescapeHtml(text));
		clipboardManager.setPrimaryClip(clipData);
	}
}
