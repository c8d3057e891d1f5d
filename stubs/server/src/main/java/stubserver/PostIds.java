package stubserver;

// Stand-in for the backend's reading of the app's post-id lists (unnamed/PostIdCodec): chats joined
// by "/", each "chat-post-post" with a run written "first--last", numbers in base 64 over the alphabet below.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PostIds {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_.";

    private PostIds() {
    }

    static int number(String s) {
        long n = 0;
        for (char ch : s.toCharArray()) {
            int d = DIGITS.indexOf(ch);
            if (d < 0) throw ApiException.badRequest("bad_ids", "Bad post id list");
            n = n * 64 + d;
        }
        return (int) n;
    }

    static Map<Integer, List<Integer>> decode(String ids) {
        Map<Integer, List<Integer>> byChat = new LinkedHashMap<>();
        if (ids == null || ids.isBlank()) return byChat;
        for (String chat : ids.split("/")) {
            String[] parts = chat.replace("--", "|").split("-");
            List<Integer> posts = new ArrayList<>();
            byChat.put(number(parts[0]), posts);
            for (int i = 1; i < parts.length; i++) {
                String[] bounds = parts[i].split("\\|");
                int first = number(bounds[0]);
                int last = number(bounds[bounds.length - 1]);
                for (int no = first; no <= last; no++) posts.add(no);
            }
        }
        return byChat;
    }
}
