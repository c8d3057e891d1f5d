/*
 * Holds the four collaborators used to build post list items and provides resolveItemTime, which
 * gives a timestamp for messages still in transit. Only the sending and file-upload message kinds
 * can get a time; every other kind yields null.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.user.repository.UsersRepository;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import javax.inject.Inject;

import unnamed.ChatMessage;
import unnamed.SessionPreferences;

public final class BuildPostItemsUseCase {
  public final SessionPreferences dataSource;
  public final UsersRepository usersRepository;
  public final PostCellChromeResolver postCellChromeResolver;
  public final BuildPostCellUseCase buildPostCellUseCase;

  @Inject
  public BuildPostItemsUseCase(
      SessionPreferences dataSource,
      UsersRepository usersRepository,
      PostCellChromeResolver postCellChromeResolver,
      BuildPostCellUseCase buildPostCellUseCase) {
    this.dataSource = dataSource;
    this.usersRepository = usersRepository;
    this.postCellChromeResolver = postCellChromeResolver;
    this.buildPostCellUseCase = buildPostCellUseCase;
  }

  /**
   * Callers must handle null: it comes back for any other message kind, and for an upload whose
   * start time was never set.
   */
  public static OffsetDateTime resolveItemTime(ChatMessage message) {
    if (message instanceof ChatMessage.SendingMessage) {
      return ((ChatMessage.SendingMessage) message).getPost().getTimeCreated();
    }
    if (message instanceof ChatMessage.FileUploadMessage) {
      long startTime = ((ChatMessage.FileUploadMessage) message).getStatus().getUploadInfo().getStartTime();
      // A start time of zero or below counts as not recorded and gives null; for example, 1000
      // becomes the instant one second after the epoch.
      if (startTime > 0) {
        Instant instantOfEpochMilli = Instant.ofEpochMilli(startTime);
        // Uses the device's default zone, so the offset of the result follows the system setting
        // at call time.
        return OffsetDateTime.ofInstant(instantOfEpochMilli, ZoneId.systemDefault());
      }
      return null;
    }
    return null;
  }
}
