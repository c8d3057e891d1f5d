/*
 * Turns stored JSON post entities into domain Posts and turns DTOs into entities, with the
 * encryption decision written inline in fromJsonPost. Reading a post picks the decryption source,
 * which is the top-level text, or the first text_parsed value when the text is blank. It then
 * decides between PLAIN and ENCRYPTED and tries to decrypt. On success it rebuilds the parsed text
 * from the plaintext as text tokens separated by line-break tokens; otherwise it decodes the
 * stored text_parsed. All JSON work uses the injected gson, and there is no mutable state, so the
 * methods can be called in any order.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import unnamed.DecryptionResult;
import unnamed.EncryptionRepository;
import unnamed.EncryptedMessage;
import unnamed.ImageUrlProvider;
import timber.log.Timber;
import unnamed.MetaDto;
import unnamed.ParsedTextToken;
import unnamed.Post;
import unnamed.PostDto;
import unnamed.PostEntity;
import unnamed.PostEventDto;
import unnamed.PostState;
import unnamed.PresenceStatus;
import unnamed.PostType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.JsonElement;

public final class PostMapperV2 {

    /**
     * Injected Gson used for every JSON step in this class: decoding text_parsed, event and meta,
     * and building all three trees in toJsonPosts.
     */
    public final Gson gson;
    public final MetaMapper metaMapper;
    public final ImageUrlProvider downloadLinkMapper;
    /**
     * Used only in fromJsonPost: hasKey decides whether decryption is attempted, and
     * decryptMessage performs it.
     */
    public final EncryptionRepository decryptor;

    @Inject
    public PostMapperV2(
            Gson gson,
            TextParsedMapper textParsedMapper,
            MetaMapper metaMapper,
            PostEventMapper postEventMapper,
            ImageUrlProvider downloadLinkMapper,
            EncryptionRepository decryptor
    ) {
        this.gson = gson;
        this.metaMapper = metaMapper;
        this.downloadLinkMapper = downloadLinkMapper;
        this.decryptor = decryptor;
    }

    /**
     * Converts one entity into a Post; only JsonSyntaxException from text_parsed decoding is
     * absorbed, and any other JSON shape or decoding error propagates to the caller.
     */
    public Post fromJsonPost(PostEntity post) {
        JsonElement textParsedElement;
        JsonElement first;
        JsonElement valueElement;
        String encryptedFromParsed = null;
        if (StringsKt.isBlank(post.getText())) {
            textParsedElement = post.getText_parsed();
            if (textParsedElement != null) {
                if (textParsedElement instanceof JsonNull) {
                    textParsedElement = null;
                }
                // Only the first array element's "value" field is used. getAsJsonArray,
                // getAsJsonObject and getAsString throw, uncaught, if the JSON is not an array of
                // objects with a primitive value. For example, [{"value":"abc"}] gives "abc" and
                // [] gives null.
                if (textParsedElement != null && (first = CollectionsKt.firstOrNull(textParsedElement.getAsJsonArray())) != null && (valueElement = first.getAsJsonObject().get("value")) != null) {
                    encryptedFromParsed = valueElement.getAsString();
                }
            }
        }

        // The top-level text stays the display text in every outcome except a successful
        // decryption, even when text_parsed supplied the ciphertext.
        String encryptedText = post.getText();
        // Use text_parsed as the decryption source when the text is blank
        String textToDecrypt = (StringsKt.isBlank(encryptedText) && encryptedFromParsed != null)
            ? encryptedFromParsed
            : encryptedText;

        EncryptionResult encryptionResult;
        // Three-way decision: not encrypted gives PLAIN with a null result; encrypted without a
        // key gives NoDecryptionKey without calling decryptMessage; otherwise decryption is
        // attempted.
        if (!EncryptedMessage.Companion.isEncrypted(textToDecrypt)) {
            encryptionResult = new EncryptionResult(PostType.PLAIN, null, encryptedText);
        } else if (!decryptor.hasKey()) {
            encryptionResult = new EncryptionResult(
                PostType.ENCRYPTED,
                DecryptionResult.NoDecryptionKey.INSTANCE,
                encryptedText
            );
        } else {
            // A NoSuchElementException becomes NotAvailableOnThisDevice and must be caught before
            // Exception. Any other failure is logged and reported as NoDecryptionKey, the same
            // value as a missing key.
            try {
                String decrypted = decryptor.decryptMessage(textToDecrypt);
                encryptionResult = new EncryptionResult(
                    PostType.ENCRYPTED,
                    new DecryptionResult.DecryptedData(decrypted),
                    decrypted
                );
            } catch (NoSuchElementException e) {
                Timber.Forest.i("Message not encrypted for this device");
                encryptionResult = new EncryptionResult(
                    PostType.ENCRYPTED,
                    DecryptionResult.NotAvailableOnThisDevice.INSTANCE,
                    encryptedText
                );
            } catch (Exception e) {
                Timber.Forest.e(e, "Failed to decrypt post");
                encryptionResult = new EncryptionResult(
                    PostType.ENCRYPTED,
                    DecryptionResult.NoDecryptionKey.INSTANCE,
                    encryptedText
                );
            }
        }

        List<ParsedTextToken> textParsedForPost = null;
        DecryptionResult decryptedText = encryptionResult.decryptedText;
        boolean isDecrypted = decryptedText instanceof DecryptionResult.DecryptedData;
        if (isDecrypted) {
            // Split the decrypted text into lines joined by line-break tokens
            DecryptionResult.DecryptedData decrypted = (DecryptionResult.DecryptedData) decryptedText;
            // Kotlin split with limit 0 keeps empty pieces, so every newline yields a break. For
            // example, "a\nb" gives text a, br, text b; "a\n" gives text a, br, text ""; and ""
            // gives one empty text token.
            List list = StringsKt.split(decrypted.getText(), new String[]{"\n"}, false, 0);
            ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
            int i = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // Guards the running index against int overflow; throwIndexOverflow always throws,
                // so the following throw is never reached.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String word = (String) next;
                // A br token goes before every line except the first, so n lines give n text
                // tokens and n-1 br tokens.
                if (i > 0) {
                    builder.add(new ParsedTextToken("br", "\n", null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false));
                }
                builder.add(new ParsedTextToken("text", word, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false));
                i = nextIndex;
            }
            textParsedForPost = builder.build();
        } else {
            JsonElement textParsedElement2 = post.getText_parsed();
            if (textParsedElement2 != null && !(textParsedElement2 instanceof JsonNull)) {
                // Decoded through the type token because the element type is generic; malformed
                // JSON is logged and leaves the parsed text null without failing the post.
                Type type = new PostMapperV2ParsedTextListType().getType();
                try {
                    List<ParsedTextToken> list2 = (List<ParsedTextToken>)(Object) (List) gson.fromJson(textParsedElement2, type);
                    textParsedForPost = list2;
                } catch (JsonSyntaxException e) {
                    Timber.Forest.e(e);
                    textParsedForPost = null;
                }
            }
        }

        JsonElement postEventElement = post.getEvent();
        PostEventDto postEventDto = null;
        if (postEventElement != null && !(postEventElement instanceof JsonNull)) {
            // A Java null and JsonNull both mean absent, and a decoding failure for event or meta
            // is not caught.
            postEventDto = gson.fromJson(postEventElement, PostEventDto.class);
        }
        PostEventDto postEventDto2 = postEventDto;

        JsonElement metaElement = post.getMeta();
        MetaDto metaDto = null;
        if (metaElement != null && !(metaElement instanceof JsonNull)) {
            metaDto = (MetaDto) gson.fromJson(metaElement, new PostMapperV2MetaType().getType());
        }
        MetaDto metaDto2 = metaDto;

        // The state is always DELIVERED here; postType and decryptedText come from the encryption
        // decision above.
        return new Post(
            post.getChat_id(),
            post.getPost_no(),
            post.getUser_id(),
            postEventDto2 != null ? PostEventMapper.toPostEvent(postEventDto2) : null,
            metaDto2 != null ? metaMapper.toPostMeta(metaDto2) : null,
            post.getReply_no(),
            post.getUuid(),
            encryptionResult.displayText,
            textParsedForPost,
            post.getTime_created(),
            post.getTime_edited(),
            post.getUnique_name(),
            null,
            post.getStatus(),
            ImageUrlProvider.getImageUrlWithDefaultKey(downloadLinkMapper, post),
            PostState.DELIVERED,  // Stored posts are always delivered
            PresenceStatus.NA,
            true,
            encryptionResult.postType,
            encryptionResult.decryptedText
        );
    }

    /**
     * Maps the entities in input order; one failing entity aborts the whole call.
     */
    public ArrayList<Post> fromJsonPosts(List<PostEntity> posts) {
        ArrayList<Post> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (PostEntity post : posts) {
            result.add(fromJsonPost(post));
        }
        return result;
    }

    /**
     * Null event, meta or textParsed become JsonNull trees, a null uuid becomes "", and the
     * version argument is meta.ver, or 0 when meta or ver is null.
     */
    public ArrayList<PostEntity> toJsonPosts(List<PostDto> posts) {
        ArrayList<PostEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (PostDto item : posts) {
            destination.add(new PostEntity(
                item.getChatId(),
                item.getPostNo(),
                gson.toJsonTree(item.getEvent()),
                gson.toJsonTree(item.getMeta()),
                item.getReplyNo(),
                item.getUuid() != null ? item.getUuid() : "",
                item.getText(),
                gson.toJsonTree(item.getTextParsed()),
                item.getTimeCreated(),
                item.getTimeEdited(),
                item.getUniqueName(),
                item.getUserId(),
                item.getMeta() != null && item.getMeta().getVer() != null
                    ? item.getMeta().getVer()
                    : 0,
                item.getStatus()
            ));
        }
        return destination;
    }

    /**
     * Has the same three fields as PostMapper.EncryptionResult but is a separate class, so equals
     * between instances of the two types is always false.
     */
    public static final class EncryptionResult {
        public final PostType postType;
        /**
         * Null only for the PLAIN outcome in fromJsonPost; every ENCRYPTED branch sets one of the
         * three variants.
         */
        public final DecryptionResult decryptedText;
        public final String displayText;

        public EncryptionResult(
                PostType postType,
                DecryptionResult decryptedText,
                String displayText
        ) {
            this.postType = postType;
            this.decryptedText = decryptedText;
            this.displayText = displayText;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EncryptionResult) {
                    EncryptionResult other = (EncryptionResult) o;
                    if (postType == other.postType && Intrinsics.areEqual(decryptedText, other.decryptedText)
                            && displayText.equals(other.displayText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return new StringBuilder("EncryptionResult(postType=").append(postType)
                    .append(", decryptedText=").append(decryptedText).append(", displayText=").append(displayText).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31, consistent with equals; a null decryptedText
            // contributes 0.
            int result = postType.hashCode() * 31;
            DecryptionResult decrypted = decryptedText;
            int combined = (result + (decrypted == null ? 0 : decrypted.hashCode())) * 31;
            return displayText.hashCode() + combined;
        }
    }
}
