/*
 * Callback interface for user actions on posts shown in a list. It covers clicks and long clicks,
 * reactions, polls, audio playback and seeking, links, folding and showing more or less, and
 * viewed or removed items. Implementations receive a post, a post item, a link, or numeric ids.
 */
package unnamed;

import java.util.List;

public interface PostActionListener {
    void loadMore(PostItem postItem);

    void onAudioPlayPauseClick(Post post);

    void onAudioSeek(Post post, float f);

    void onBotActionClick(int postNo, BotAction botAction);

    void onBranchRepliesClick(Post post);

    void onBrokenClick(String str);

    void onCheckboxClick(int postNo, String str);

    void onEditorsClick(Post post);

    void onFileClick(Post post);

    void onFileContextMenuClick(Post post);

    /**
     * The second id is a boxed Integer, so callers may pass null here, unlike the int ids
     * elsewhere.
     */
    void onForwardedClick(int chatId, Integer num);

    void onGroupClick(int groupId);

    void onInnerUrl(InnerLink innerLink);

    void onLongImageClick(Post post);

    void onLongItemClick(Post post);

    void onLongReactionClick(int postNo, ReactionItem reactionItem);

    void onOuterUrl(String str);

    void onPhoneNumberClick(String str);

    void onPollSubmit(Post post, List<Integer> list);

    void onPollUsersClick(Post post);

    void onPostClick(Post post);

    void onPostViewedByUser(PostItem postItem);

    void onReactionClick(int postNo, ReactionItem reactionItem);

    void onRemoveBroken(String str);

    void onReplyClick(int chatId, int postNo);

    void onShowLessClick(int chatId, int postNo);

    void onShowMoreClick(int chatId, int postNo);

    void onTooltipClick(String str);

    void onUserClick(int userId);

    void removeVisible(PostItem postItem);

    void unfoldDown(int postNo);

    void unfoldUp(int postNo);
}
