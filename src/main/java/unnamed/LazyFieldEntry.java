/*
 * Map.Entry view over an entry whose value is a LazyFieldValue. getKey passes through, getValue
 * unwraps the field's value, and setValue swaps in a new LiteMessage and returns the message it
 * replaced.
 */
package unnamed;

import java.util.Map;

// Ленивое entry
public final class LazyFieldEntry implements Map.Entry {
        public final Map.Entry entry;

        public LazyFieldEntry(Map.Entry entry) {
            this.entry = entry;
        }

        @Override
        public Object getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            // A null underlying value yields null instead of throwing when it is unwrapped.
            if ((LazyFieldValue) this.entry.getValue() != null) {
                return ((LazyFieldValue) this.entry.getValue()).value;
            }
            return null;
        }

        @Override
        public Object setValue(Object value) {
            if (value instanceof LiteMessage) {
                LazyFieldBase field = (LazyFieldValue) this.entry.getValue();
                LiteMessage message = (LiteMessage) value;
                // The previous message is read before the overwrite so it can be returned, as
                // Map.Entry.setValue requires.
                LiteMessage previous = field.value;
                field.cached = null;
                field.value = message;
                return previous;
            }
            // Any value that is not a LiteMessage is rejected through InitService.fail, and null
            // is returned if that call comes back.
            InitService.fail("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }
