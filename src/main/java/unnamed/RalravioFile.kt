/*
 * Describes a file by guid, MIME type, name and size, sorts it into audio, image or video, and
 * trims names to a UTF-8 byte budget. Audio is detected by the MIME prefix first and then by the
 * file extension. Name trimming keeps a short extension and cuts the rest at a code-point
 * boundary, so the result stays within the byte limit.
 */
package unnamed

import java.io.Serializable

data class RalravioFile(
    val guid: String,
    val mimeType: String?,
    val name: String,
    val size: Int,
) : Serializable {

    fun getFileStorageName(): String {
        // The guid is placed before the name, so trimming cuts from the name's end and leaves the
        // guid whole unless the guid alone exceeds the limit.
        return limitFileName(guid + name)
    }

    fun isAudio(): Boolean {
        if (mimeType?.startsWith("audio/") == true) return true
        return isAudioFileName(name)
    }

    fun isImage(): Boolean = mimeType?.startsWith("image/") == true

    fun isVideo(): Boolean {
        return mimeType?.startsWith("video/") == true
    }

    fun previewText(): ErrorMessage {
        // Audio files show a fixed resource text, and every other file shows its own name.
        return if (isAudio()) {
            IdTextResource(StringResourceIds11.audio_voice_message, null)
        } else {
            PlainErrorMessage(name)
        }
    }

    companion object {
        private const val MAX_DISPLAY_NAME_BYTES = 235
        private const val MAX_FILE_NAME_BYTES = 255
        private const val MAX_EXTENSION_LENGTH = 16
        
        val AUDIO_EXTENSIONS: Set<String> = setOf("ogg", "ttogg")

        fun isAudioFileName(name: String): Boolean {
            // A name with no dot gives an empty extension, so it is never treated as audio.
            val ext = name.substringAfterLast('.', "").lowercase()
            return ext.isNotEmpty() && AUDIO_EXTENSIONS.contains(ext)
        }

        fun limitDisplayName(name: String): String = limitTo(name, MAX_DISPLAY_NAME_BYTES)

        fun limitFileName(name: String): String = limitTo(name, MAX_FILE_NAME_BYTES)

        /**
         * Example: a 300-byte ASCII name ending in ".pdf" has a 4-byte suffix, so the base limit
         * is 251. The first 251 bytes of the whole name plus ".pdf" gives a 255-byte result.
         */
        private fun limitTo(name: String, maxBytes: Int): String {
            if (name.utf8Size() <= maxBytes) return name
            // An extension longer than 16 characters, or a missing one, is dropped from the kept
            // suffix.
            val ext = name.substringAfterLast('.', "")
                .takeIf { it.isNotEmpty() && it.length <= MAX_EXTENSION_LENGTH }
                ?.let { "." + it }
                .orEmpty()
            val suffixSize = ext.utf8Size()
            val baseLimit = maxBytes - suffixSize
            val base = name.takeUtf8Bytes(baseLimit)
            return base + ext
        }

        private fun String.utf8Size(): Int = toByteArray(Charsets.UTF_8).size

        private fun String.takeUtf8Bytes(maxBytes: Int): String {
            if (maxBytes <= 0) return ""
            val builder = StringBuilder()
            var bytes = 0
            var index = 0
            while (index < length) {
                val codePoint = codePointAt(index)
                val next = index + Character.charCount(codePoint)
                val chunk = substring(index, next)
                val size = chunk.utf8Size()
                // The loop stops at the first code point that would overflow, so a multi-byte
                // character is never split.
                if (bytes + size > maxBytes) break
                builder.append(chunk)
                bytes += size
                index = next
            }
            return builder.toString()
        }
    }
}
