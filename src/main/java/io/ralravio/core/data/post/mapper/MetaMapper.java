/*
 * Translates post metadata field by field between MetaDto and Meta. toPostMeta goes from API to
 * domain, and toApiMeta reverses it through the same fourteen constructor slots. Scalars and the
 * reactions map pass through unchanged. Each of the nine nested parts (chat, user, reply, file,
 * poll, branch, forwarded-from, thread, preview) is rebuilt, and the poll options and share-editor
 * lists are rebuilt element by element. The nine mapper parameters are only null-checked and
 * neither method calls them, so there is no shared state and no required call order.
 */
package io.ralravio.core.data.post.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ForwardedMetaInfo;
import unnamed.Meta;
import unnamed.MetaBranch;
import unnamed.MetaBranchDto;
import unnamed.MetaDto;
import unnamed.MetaForwardedFromDto;
import unnamed.MetaPreview;
import unnamed.MetaPreviewDto;
import unnamed.MetaReplyDto;
import unnamed.MetaShareEditor;
import unnamed.MetaShareEditorDto;
import unnamed.MetaThread;
import unnamed.MetaThreadDto;
import unnamed.MetaUserDto;
import unnamed.RalravioFileDto;
import unnamed.Poll;
import unnamed.PollDto;
import unnamed.PollOption;
import unnamed.PollOptionDto;
import unnamed.RalravioFile;
import unnamed.MetaReply;
import unnamed.MetaUser;
import kotlin.collections.CollectionsKt;

/**
 * Converts post metadata between the API form (MetaDto) and the domain form (Meta) in both
 * directions. Nested objects are copied field by field, and an absent one stays null rather than
 * getting a default.
 */
public final class MetaMapper {
    /**
     * Each of the nine mappers is checked for null through getClass and then dropped. No field
     * keeps them, so a null argument fails construction, but the instances are never used.
     */
    @Inject
    public MetaMapper(MetaThreadMapper metaThreadMapper, MetaUserMapper metaUserMapper, MetaReplyMapper metaReplyMapper, RalravioFileMapper ralravioFileMapper, PollMapper pollMapper, MetaShareEditorMapper metaShareEditorMapper, MetaBranchMapper metaBranchMapper, MetaForwardedMapper metaForwardedMapper, MetaPreviewMapper metaPreviewMapper) {
        metaThreadMapper.getClass();
        metaUserMapper.getClass();
        metaReplyMapper.getClass();
        ralravioFileMapper.getClass();
        pollMapper.getClass();
        metaShareEditorMapper.getClass();
        metaBranchMapper.getClass();
        metaForwardedMapper.getClass();
        metaPreviewMapper.getClass();
    }

    /**
     * Each nullable DTO part is converted into a local that starts as null and is replaced only
     * when the source part exists. All fourteen values then go to the Meta constructor at once.
     */
    public final Meta toPostMeta(MetaDto metaDto) {
        ArrayList<PollOption> arrayList;
        ArrayList<MetaShareEditor> arrayList2;
        // chat and thread are both MetaThreadDto, and both become a MetaThread built from the
        // title alone. They land in the first and thirteenth Meta slots.
        MetaThreadDto chat = metaDto.getChat();
        MetaThread metaThread = null;
        if (chat != null) {
            metaThread = new MetaThread(chat.getTitle());
        }
        MetaUserDto user = metaDto.getUser();
        MetaUser userInfo = null;
        if (user != null) {
            userInfo = new MetaUser(user.getId(), user.getName(), user.getUniqName());
        }
        MetaReplyDto reply = metaDto.getReply();
        MetaReply reply2 = null;
        if (reply != null) {
            reply2 = new MetaReply(reply.getInThreadNo(), reply.getText(), reply.getUserId(), reply.getUserName());
        }
        // reactions is handed over as the same map object, with no copying or null check in this
        // method, so null stays null.
        Map<String, List<Integer>> reactions = metaDto.getReactions();
        Integer ver = metaDto.getVer();
        RalravioFileDto file = metaDto.getFile();
        RalravioFile postFile = null;
        if (file != null) {
            postFile = new RalravioFile(file.getGuid(), file.getMimeType(), file.getName(), file.getSize());
        }
        Integer organizationId = metaDto.getOrganizationId();
        PollDto vote = metaDto.getVote();
        Poll poll = null;
        if (vote != null) {
            Boolean anonymous = vote.getAnonymous();
            Integer chatId = vote.getChatId();
            String mode = vote.getMode();
            List<PollOptionDto> options = vote.getOptions();
            // A poll whose options list is null keeps null options rather than an empty list,
            // while an empty list gives an empty ArrayList.
            if (options == null) {
                arrayList = null;
            } else {
                // collectionSizeOrDefault returns the list's size because a List is a Collection,
                // so 3 options preallocate exactly 3 slots. The 10 applies only to iterables that
                // are not collections.
                ArrayList<PollOption> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                Iterator<PollOptionDto> it = options.iterator();
                while (it.hasNext()) {
                    PollOptionDto pollOptionDto = it.next();
                    // getClass throws a NullPointerException on a null element, so one null option
                    // aborts the whole conversion instead of being skipped.
                    pollOptionDto.getClass();
                    arrayList3.add(new PollOption(pollOptionDto.getId(), pollOptionDto.getText(), pollOptionDto.getCount(), pollOptionDto.getVoteUsers()));
                }
                arrayList = arrayList3;
            }
            String question = vote.getQuestion();
            Integer totalAnswer = vote.getTotalAnswer();
            Integer totalUser = vote.getTotalUser();
            Integer userId = vote.getUserId();
            String voteUid = vote.getVoteUid();
            // Poll takes its nine values positionally, and totalAnswer, totalUser and userId are
            // adjacent Integers. Swapping any two of them would still compile but put the counts
            // in the wrong fields.
            poll = new Poll(anonymous, chatId, mode, arrayList, question, totalAnswer, totalUser, userId, voteUid);
        }
        Boolean shareEdit = metaDto.getShareEdit();
        List<MetaShareEditorDto> shareEditEditors = metaDto.getShareEditEditors();
        // shareEditEditors follows the same null-versus-empty rule as poll options. shareEdit is
        // copied independently, so a true flag with a null editor list passes through as is.
        if (shareEditEditors == null) {
            arrayList2 = null;
        } else {
            ArrayList<MetaShareEditor> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shareEditEditors, 10));
            Iterator<MetaShareEditorDto> it2 = shareEditEditors.iterator();
            while (it2.hasNext()) {
                MetaShareEditorDto metaShareEditorDto = it2.next();
                metaShareEditorDto.getClass();
                arrayList4.add(new MetaShareEditor(metaShareEditorDto.getUserId(), metaShareEditorDto.getTimeEdited()));
            }
            arrayList2 = arrayList4;
        }
        MetaBranchDto branch = metaDto.getBranch();
        MetaBranch metaBranch = null;
        if (branch != null) {
            metaBranch = new MetaBranch(branch.getChatId());
        }
        MetaForwardedFromDto forwardedFrom = metaDto.getForwardedFrom();
        ForwardedMetaInfo forwardedMetaInfo = null;
        if (forwardedFrom != null) {
            forwardedMetaInfo = new ForwardedMetaInfo(forwardedFrom.getChatId(), forwardedFrom.getPostNo(), forwardedFrom.getUserId());
        }
        MetaThreadDto thread = metaDto.getThread();
        MetaThread metaThread2 = null;
        if (thread != null) {
            metaThread2 = new MetaThread(thread.getTitle());
        }
        MetaPreviewDto preview = metaDto.getPreview();
        MetaPreview metaPreview = null;
        if (preview != null) {
            metaPreview = new MetaPreview(preview.getUrl(), preview.getTitle(), preview.getDescription(), preview.getImage());
        }
        // Worked case: a MetaDto with a chat titled "General", a poll of two options and
        // everything else null yields a Meta holding MetaThread("General") first, a Poll with two
        // PollOption entries eighth, and null in the other twelve slots.
        return new Meta(metaThread, userInfo, reply2, reactions, ver, postFile, organizationId, poll, shareEdit, arrayList2, metaBranch, forwardedMetaInfo, metaThread2, metaPreview);
    }

    /**
     * Mirrors toPostMeta branch for branch with DTO and domain types swapped. A change to one
     * direction needs the matching change in the other, or the round trip drops that field.
     */
    public final MetaDto toApiMeta(Meta messageMeta) {
        ArrayList<PollOptionDto> arrayList;
        ArrayList<MetaShareEditorDto> arrayList2;
        MetaThread chat = messageMeta.getChat();
        MetaThreadDto metaThreadDto = null;
        if (chat != null) {
            metaThreadDto = new MetaThreadDto(chat.getTitle());
        }
        MetaUser user = messageMeta.getUser();
        MetaUserDto metaUserDto = null;
        if (user != null) {
            metaUserDto = new MetaUserDto(user.getId(), user.getName(), user.getUniqName());
        }
        MetaReply reply = messageMeta.getReply();
        MetaReplyDto metaReplyDto = null;
        if (reply != null) {
            metaReplyDto = new MetaReplyDto(reply.getInThreadNo(), reply.getText(), reply.getUserId(), reply.getUserName());
        }
        // reactions, ver and organizationId pass through by reference, as in toPostMeta.
        Map<String, List<Integer>> reactions = messageMeta.getReactions();
        Integer ver = messageMeta.getVer();
        RalravioFile file = messageMeta.getFile();
        RalravioFileDto ralravioFileDto = null;
        if (file != null) {
            ralravioFileDto = new RalravioFileDto(file.getGuid(), file.getMimeType(), file.getName(), file.getSize());
        }
        Integer organizationId = messageMeta.getOrganizationId();
        Poll vote = messageMeta.getVote();
        PollDto pollDto = null;
        if (vote != null) {
            Boolean anonymous = vote.getAnonymous();
            Integer chatId = vote.getChatId();
            String mode = vote.getMode();
            List<PollOption> options = vote.getOptions();
            if (options == null) {
                arrayList = null;
            } else {
                // Capacity here equals the option count, as in toPostMeta.
                ArrayList<PollOptionDto> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                Iterator<PollOption> it = options.iterator();
                while (it.hasNext()) {
                    PollOption pollOption = it.next();
                    // A null PollOption in the list throws here, just as a null PollOptionDto does
                    // in toPostMeta.
                    pollOption.getClass();
                    arrayList3.add(new PollOptionDto(pollOption.getId(), pollOption.getText(), pollOption.getCount(), pollOption.getVoteUsers()));
                }
                arrayList = arrayList3;
            }
            String question = vote.getQuestion();
            Integer totalAnswer = vote.getTotalAnswer();
            Integer totalUser = vote.getTotalUser();
            Integer userId = vote.getUserId();
            String voteUid = vote.getVoteUid();
            // PollDto uses the same nine-slot order as Poll, so adding a poll field means updating
            // both constructors and both loops.
            pollDto = new PollDto(anonymous, chatId, mode, arrayList, question, totalAnswer, totalUser, userId, voteUid);
        }
        Boolean shareEdit = messageMeta.getShareEdit();
        List<MetaShareEditor> shareEditEditors = messageMeta.getShareEditEditors();
        if (shareEditEditors == null) {
            arrayList2 = null;
        } else {
            ArrayList<MetaShareEditorDto> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shareEditEditors, 10));
            Iterator<MetaShareEditor> it2 = shareEditEditors.iterator();
            while (it2.hasNext()) {
                MetaShareEditor metaShareEditor = it2.next();
                metaShareEditor.getClass();
                // Editors are copied in list order, and duplicates are kept because neither loop
                // filters or sorts.
                arrayList4.add(new MetaShareEditorDto(metaShareEditor.getUserId(), metaShareEditor.getTimeEdited()));
            }
            arrayList2 = arrayList4;
        }
        MetaBranch branch = messageMeta.getBranch();
        MetaBranchDto metaBranchDto = null;
        if (branch != null) {
            metaBranchDto = new MetaBranchDto(branch.getChatId());
        }
        ForwardedMetaInfo forwardedFrom = messageMeta.getForwardedFrom();
        MetaForwardedFromDto metaForwardedFromDto = null;
        if (forwardedFrom != null) {
            metaForwardedFromDto = new MetaForwardedFromDto(forwardedFrom.getChatId(), forwardedFrom.getPostNo(), forwardedFrom.getUserId());
        }
        MetaThread thread = messageMeta.getThread();
        MetaThreadDto metaThreadDto2 = null;
        if (thread != null) {
            metaThreadDto2 = new MetaThreadDto(thread.getTitle());
        }
        MetaPreview preview = messageMeta.getPreview();
        MetaPreviewDto metaPreviewDto = null;
        if (preview != null) {
            metaPreviewDto = new MetaPreviewDto(preview.getUrl(), preview.getTitle(), preview.getDescription(), preview.getImage());
        }
        // Argument order mirrors the Meta call in toPostMeta. metaThreadDto (chat) comes
        // first and metaThreadDto2 (thread) thirteenth.
        return new MetaDto(metaThreadDto, metaUserDto, metaReplyDto, reactions, ver, ralravioFileDto, organizationId, pollDto, shareEdit, arrayList2, metaBranchDto, metaForwardedFromDto, metaThreadDto2, metaPreviewDto);
    }
}
