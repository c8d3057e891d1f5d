package io.ralravio.feature.chatprofile;


/**
 * Actions raised by the chat profile screen. OpenLink carries a URL and behaves as a value: two
 * instances are equal when their URLs are equal, hash by the URL, and print as OpenLink(url=...).
 * A null url makes equals with another instance and hashCode throw NullPointerException.
 */
public interface ChatProfileAction {
    final class OpenLink implements ChatProfileAction {
        public final String url;

        public OpenLink(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChatProfileAction.OpenLink) {
                    ChatProfileAction.OpenLink other = (ChatProfileAction.OpenLink) o;
                    if (url.equals(other.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return ("OpenLink(url=" + url + ")");
        }

        @Override
        public final int hashCode() {
            return url.hashCode();
        }
    }
}
