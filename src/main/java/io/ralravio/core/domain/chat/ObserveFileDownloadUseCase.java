/*
 * Holds an injected FileDownloader and defines DownloadState, a set of three value types for a
 * download's state. Progress carries byte counts, Completed carries the resulting File, and Failed
 * is a shared singleton. Each type defines equality by its fields, so two states holding the same
 * values compare equal.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.file.FileDownloader;

import java.io.File;

import javax.inject.Inject;


public final class ObserveFileDownloadUseCase {

  public final FileDownloader fileDownloader;

  @Inject
  public ObserveFileDownloadUseCase(FileDownloader fileDownloader) {
    this.fileDownloader = fileDownloader;
  }

  /** State of a file download: in progress, completed with the file, or failed. */
  public interface DownloadState {
    /**
     * Progress compares and hashes by both counts, and nothing here checks that bytesLoaded stays
     * at or below totalBytes or that either count is non-negative.
     */
    final class Progress implements DownloadState {
      public final long bytesLoaded;
      public final long totalBytes;

      public Progress(long bytesLoaded, long totalBytes) {
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
      }

      @Override
      public final String toString() {
        return new StringBuilder("Progress(bytesLoaded=").append(bytesLoaded).append(", totalBytes=")
            .append(totalBytes).append(")").toString();
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Progress)) {
          return false;
        }
        Progress other = (Progress) o;
        if (bytesLoaded != other.bytesLoaded) {
          return false;
        }
        return totalBytes == other.totalBytes;
      }

      @Override
      public final int hashCode() {
        // The hash is 31 times the hash of bytesLoaded plus the hash of totalBytes, wrapping on
        // int overflow; for Progress(2, 10) that gives 31*2 + 10 = 72.
        int result = Long.hashCode(bytesLoaded) * 31;
        return Long.hashCode(totalBytes) + result;
      }
    }

    final class Completed implements DownloadState {
      public final File file;

      public Completed(File file) {
        this.file = file;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Completed)) {
          return false;
        }
        Completed other = (Completed) o;
        // Equality and hashing go through File.equals and File.hashCode, which compare path names
        // rather than contents, so the file must be non-null.
        return file.equals(other.file);
      }

      @Override
      public final int hashCode() {
        return file.hashCode();
      }

      @Override
      public final String toString() {
        return "Completed(file=" + file + ")";
      }
    }

    final class Failed implements DownloadState {
      /**
       * Failed holds no data, so every Failed compares equal to every other one and to INSTANCE;
       * reuse INSTANCE rather than constructing new objects.
       */
      public static final Failed INSTANCE = new Failed();

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Failed)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        // Returns a fixed value, which stays consistent with equals treating all Failed objects as
        // equal.
        return -1484023794;
      }

      @Override
      public final String toString() {
        return "Failed";
      }
    }
  }
}
