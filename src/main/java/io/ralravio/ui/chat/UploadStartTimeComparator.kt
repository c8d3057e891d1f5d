package io.ralravio.ui.chat

import unnamed.UploadState

class UploadStartTimeComparator<T> : Comparator<UploadState> {
        override fun compare(o1: UploadState, o2: UploadState): Int {
            // Negating both start times sorts uploads by start time, latest first.
            return (-o1.uploadInfo.startTime).compareTo(-o2.uploadInfo.startTime)
        }
    }
