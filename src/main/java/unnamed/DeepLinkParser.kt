package unnamed

import toothpick.ktp.KTP

/**
 * Reads a link as one of the app's pages when it points at the current frontend host, and as an
 * OuterUrl otherwise. The page is the part after the host: "#/threads/..." routes, or a bare
 * invite key.
 */
class DeepLinkParser {
    companion object {
        private val BRANCH_POST = Regex("""#/threads/(\d+)/(\d+)#post_no-(\d+)""")
        private val POST = Regex("""#/threads/(\d+)#post_no-(\d+)""")
        private val CHAT = Regex("""#/threads/(\d+)/?""")
        private val NEW_PM = Regex("""#/threads/new-pm/([^/?#]+)/?""")
        private val KEY = Regex("""#/activate/([^/?#]+)/?""")
        private val QR_LOGIN = Regex("""#/qr-login/([^/?#]+)/?""")
        private val INVITE_KEY = Regex("""[A-Za-z0-9_-]+""")

        @JvmStatic
        fun parseDeepLink(url: String): InnerLink {
            val link = url.trim()
            val host = hostOf(link)
            val frontendHost = runCatching {
                hostOf(KTP.openScope("app scope").getInstance(HostConfig::class.java).frontendHost)
            }.getOrNull()
            if (host == null || !host.equals(frontendHost, ignoreCase = true)) {
                return OuterUrl(url)
            }
            // The page: what follows the host and its first slash, if any.
            val page = link.substringAfter("://").substringAfter(host).removePrefix("/")
            BRANCH_POST.matchEntire(page)?.let {
                return PostRef(it.groupValues[1].toInt(), it.groupValues[2].toInt(), it.groupValues[3].toInt())
            }
            POST.matchEntire(page)?.let { return PostLink(it.groupValues[1].toInt(), it.groupValues[2].toInt()) }
            CHAT.matchEntire(page)?.let { return ThreadLink(it.groupValues[1].toInt()) }
            NEW_PM.matchEntire(page)?.let {
                val user = it.groupValues[1]
                return user.toIntOrNull()?.let(::InnerUrl) ?: UniqueNameLink(user)
            }
            KEY.matchEntire(page)?.let { return KeyLink(it.groupValues[1]) }
            QR_LOGIN.matchEntire(page)?.let { return QrLoginLink(it.groupValues[1], host) }
            if (INVITE_KEY.matches(page)) return InviteLink(page)
            return OuterUrl(url)
        }

        private fun hostOf(url: String): String? =
            url.substringAfter("://", "").substringBefore('/').substringBefore('#').substringBefore('?')
                .substringAfter('@').takeIf { it.isNotEmpty() }
    }
}
