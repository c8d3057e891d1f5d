/*
 * Adds emoji handling to an EditText. The constructor checks the view with t03.w, attaches a new
 * ch3 text watcher, and installs an editable factory that is created lazily once and shared by
 * every helper.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final EmojiHelperImpl impl;

    public static class HelperBase {
    }

    public EmojiEditTextHelper(EditText editText) {
        this(editText, true);
    }

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        t03.w(editText, "editText cannot be null");
        this.impl = new EmojiHelperImpl(editText, enabled);
    }

    public static final class EmojiHelperImpl extends HelperBase {
        public final EditText editText;
        public final ch3 textWatcher;

        public EmojiHelperImpl(EditText editText, boolean enabled) {
            this.editText = editText;
            ch3 emojiTextWatcher = new ch3(editText, enabled);
            this.textWatcher = emojiTextWatcher;
            editText.addTextChangedListener(emojiTextWatcher);
            // Double-checked creation: the outer test avoids locking once the factory exists, and
            // the inner test under zf3.a stops two threads from both creating one.
            if (zf3.b == null) {
                synchronized (zf3.a) {
                    if (zf3.b == null) {
                        zf3 instance = new zf3();
                        try {
                            // The class is looked up without being initialized; if the lookup
                            // throws, the factory is still created and published.
                            zf3.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, zf3.class.getClassLoader());
                        } catch (Throwable unused) {
                            // the watcher class is optional
                        }
                        zf3.b = instance;
                    }
                }
            }
            editText.setEditableFactory(zf3.b);
        }
    }
}
