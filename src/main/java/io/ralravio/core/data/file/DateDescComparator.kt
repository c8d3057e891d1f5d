/*
 * Orders dated media newest first by comparing b's dateMillis against a's.
 */
package io.ralravio.core.data.file

internal class DateDescComparator : Comparator<FileRepositoryV2.DatedMedia> {
    override fun compare(a: FileRepositoryV2.DatedMedia, b: FileRepositoryV2.DatedMedia): Int {
        return b.dateMillis.compareTo(a.dateMillis)
    }
}
