/*
 * Turns section chat data into row models for the section screen. buildSectionChats walks chat ids
 * in order, looks each one up, and assembles a SectionChatRowUiModel with an avatar thumbnail URL
 * and, when the chat sits in some other custom section, that section's title. getAvatarUrl picks
 * an edit timestamp to use as the image invalidate key. resolveCustomSection works only from the
 * maps and key it is given.
 */
package io.ralravio.feature.chatsections.section;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.sections.SearchSectionChatsUseCase;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatListSection;
import unnamed.ChatSectionKeys;
import unnamed.ErrorMessage;
import unnamed.RalravioUrl;
import unnamed.SectionChat;
import unnamed.SectionChatRowUiModel;
import unnamed.SectionTitles;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSectionRenderer {
   public final GetImageUrlUseCase imageUrlUseCase;

   @Inject
   public ChatSectionRenderer(GetImageUrlUseCase imageUrlUseCase, SearchSectionChatsUseCase searchSectionChats) {
      this.imageUrlUseCase = imageUrlUseCase;
   }

   /**
    * Output order follows chatIds. An id with no entry in chatItemsById is dropped, so the result
    * can be shorter than the input. A null isFavorite counts as not favourite, because only
    * Boolean.TRUE matches.
    */
   public final ArrayList buildSectionChats(List chatIds, LinkedHashMap chatItemsById, LinkedHashMap sectionsById, String currentSectionKey) {
      ArrayList rows = new ArrayList<>();

      for (Object element : chatIds) {
         // Ids are read as Numbers and looked up as boxed longs, so chatItemsById must be keyed by
         // Long.
         long chatId = ((Number)element).longValue();
         SectionChat chatItem = (SectionChat)chatItemsById.get(chatId);
         SectionChatRowUiModel row;
         if (chatItem == null) {
            row = null;
         } else {
            Chat chat = chatItem.chat;
            row = new SectionChatRowUiModel(chatId, chatItem.title, this.getAvatarUrl(chat), chatItem.kind, Intrinsics.areEqual(chat.isFavorite(), Boolean.TRUE), resolveCustomSection(chatItem, sectionsById, currentSectionKey));
         }

         if (row != null) {
            rows.add(row);
         }
      }

      return rows;
   }

   /**
    * A label appears only for a custom placement other than the current section. A chat placed in
    * section A gets null when viewed from A, and A's title when viewed from elsewhere. A key
    * missing from sectionsById also gives null.
    */
   public static ErrorMessage resolveCustomSection(SectionChat chatItem, LinkedHashMap sectionsById, String currentSectionKey) {
      String sectionKey = chatItem.placement;
      String customKey = null;
      if (ChatSectionKeys.INSTANCE.isCustomKey(sectionKey) && !sectionKey.equals(currentSectionKey)) {
         customKey = sectionKey;
      }

      String key = customKey;
      ErrorMessage label;
      if (key != null) {
         ChatListSection section = (ChatListSection)sectionsById.get(key);
         if (section != null) {
            label = SectionTitles.toText(section);
         } else {
            label = null;
         }
      } else {
         label = null;
      }

      return label;
   }

   /**
    * Private chats try userTimeEdited, then timeUpdated, then timeEdited; other chats try
    * timeEdited, then timeUpdated. The chosen time in epoch milliseconds becomes the invalidate
    * key, so an edit changes the thumbnail URL.
    */
   public final String getAvatarUrl(Chat chat) {
      OffsetDateTime editTime;
      if (chat.getPm()) {
         editTime = chat.getUserTimeEdited();
         if (editTime == null) {
            editTime = chat.getTimeUpdated();
            if (editTime == null) {
               editTime = chat.getTimeEdited();
            }
         }
      } else {
         editTime = chat.getTimeEdited();
         if (editTime == null) {
            editTime = chat.getTimeUpdated();
         }
      }

      GetImageUrlUseCase useCase = this.imageUrlUseCase;
      long invalidateKey;
      if (editTime != null) {
         Instant instant = editTime.toInstant();
         if (instant != null) {
            invalidateKey = instant.toEpochMilli();
            return useCase.getImageUrl(invalidateKey, chat).getThumbUrl();
         }
      }

      // Without an edit time the default invalidate key is used
      invalidateKey = RalravioUrl.Companion.getInvalidateKey();
      return useCase.getImageUrl(invalidateKey, chat).getThumbUrl();
   }
}
