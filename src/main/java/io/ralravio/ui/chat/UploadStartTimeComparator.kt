/*
 * Orders upload statuses by start time, latest first, by comparing negated start times.
 */
package io.ralravio.ui.chat

import unnamed.UploadStatus

class UploadStartTimeComparator<T> : Comparator<UploadStatus> {
        override fun compare(o1: UploadStatus, o2: UploadStatus): Int {
            return (-o1.uploadInfo.startTime).compareTo(-o2.uploadInfo.startTime)
        }
    }
