/*
 * Finds the reply preview for a quoted post by walking the chat items in order. The first text,
 * file, audio or robot message whose post number matches yields a ReplyPreviewData built from its
 * author name and a kind-specific preview text. Items of other kinds and items that don't match
 * are skipped, and null comes back when nothing matches.
 */
package io.ralravio.feature.chat;

import java.util.Iterator;
import java.util.List;

import unnamed.ChatMessage;
import unnamed.DecryptionResult;
import unnamed.Post;
import unnamed.RalravioFile;
import unnamed.MessageTextExtractor;
import unnamed.PostType;
import kotlin.text.StringsKt;

/**
 * Declares no state; its single static method depends only on its arguments.
 */
public final class ChatItems {
    // Builds the reply preview for the first list item whose post has the given number, or returns null.
    public static ChatUiState.ReplyPreviewData findItemByPostNo(int postNo, List items) {
        ChatMessage item;
        // A null list throws NullPointerException here, before any item is read.
        items.getClass();
        Iterator it = items.iterator();
        while (true) {
            // replyPreview is reset on each pass, so only a match in the current item can end the
            // loop. Later items with the same post number are never reached.
            ChatUiState.ReplyPreviewData replyPreview = null;
            if (!it.hasNext()) {
                return null;
            }
            item = (ChatMessage) it.next();
            if (item instanceof ChatMessage.TextMessage) {
                ChatMessage.TextMessage message = (ChatMessage.TextMessage) item;
                ChatMessage.TextMessage match = message.getPost().getPostNo() == postNo ? message : null;
                if (match != null) {
                    String userName = message.getUserName();
                    String textPreview = MessageTextExtractor.extractText(message.getPost());
                    Post post = message.getPost();
                    post.getClass();
                    // The sixth argument is true only for an ENCRYPTED post whose decrypted text
                    // is not DecryptedData. Plain posts and posts holding DecryptedData give
                    // false.
                    replyPreview = new ChatUiState.ReplyPreviewData(
                        postNo,
                        userName,
                        textPreview,
                        false,
                        false,
                        (post.getPostType() != PostType.ENCRYPTED || (post.getDecryptedText() instanceof DecryptionResult.DecryptedData)) ? false : true,
                        24,
                        null
                    );
                }
            } else if (item instanceof ChatMessage.FileMessage) {
                ChatMessage.FileMessage message2 = (ChatMessage.FileMessage) item;
                ChatMessage.FileMessage match = message2.getPost().getPostNo() == postNo ? message2 : null;
                if (match != null) {
                    RalravioFile file = message2.getPost().getFile();
                    // An audio file gives an empty preview text and sets the fourth argument. Any
                    // other file, or a missing file, takes the text path below.
                    boolean isAudio = file != null && file.isAudio();
                    String textPreview2 = "";
                    // For example, a file post with blank text and a file named report.pdf
                    // previews as "report.pdf".
                    if (!isAudio) {
                        String text = MessageTextExtractor.extractText(message2.getPost());
                        // When the preview text is blank, the file name is used instead. With
                        // no file this becomes null, and the check below turns it into "".
                        textPreview2 = StringsKt.isBlank(text) ? file != null ? file.getName() : null : text;
                        if (textPreview2 == null) {
                            textPreview2 = "";
                        }
                    }
                    replyPreview = new ChatUiState.ReplyPreviewData(postNo, message2.getUserName(), textPreview2, isAudio, false, false, 48, null);
                }
            } else if (item instanceof ChatMessage.AudioMessage) {
                ChatMessage.AudioMessage message3 = (ChatMessage.AudioMessage) item;
                ChatMessage.AudioMessage match = message3.getPost().getPostNo() == postNo ? message3 : null;
                if (match != null) {
                    // An audio message never carries preview text; the true after the empty string
                    // is the same flag the file branch sets for audio files.
                    replyPreview = new ChatUiState.ReplyPreviewData(postNo, message3.getUserName(), "", true, false, false, 48, null);
                }
            } else if (item instanceof ChatMessage.RobotMessage) {
                ChatMessage.RobotMessage message4 = (ChatMessage.RobotMessage) item;
                ChatMessage.RobotMessage match = message4.getPost().getPostNo() == postNo ? message4 : null;
                if (match != null) {
                    // A robot message uses its extracted post text and passes false for both
                    // flags.
                    replyPreview = new ChatUiState.ReplyPreviewData(postNo, message4.getUserName(), MessageTextExtractor.extractText(message4.getPost()), false, false, false, 48, null);
                }
            }
            // A match ends the search at once; otherwise the loop moves on to the next item.
            if (replyPreview != null) {
                return replyPreview;
            }
        }
    }
}
