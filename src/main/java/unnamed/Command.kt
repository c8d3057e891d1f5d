package unnamed

import io.ralravio.R

/**
 * The chat commands typed after '#'. Each tag is the command word, as its description string's
 * name (chat_command_<tag>_description) spells it.
 */
enum class Command(val tag: String, val descriptionRes: Int) {
    SND_CALL("snd_call", R.string.chat_command_snd_call_description),
    SND_FAIL("snd_fail", R.string.chat_command_snd_fail_description),
    SND_OK("snd_ok", R.string.chat_command_snd_ok_description),
    SND_SILENT("snd_silent", R.string.chat_command_snd_silent_description);

    companion object {
        /** The commands whose tag starts with [prefix]; an empty prefix gives them all. */
        @JvmStatic
        fun matching(prefix: String): List<Command> = entries.filter { it.tag.startsWith(prefix) }
    }
}
