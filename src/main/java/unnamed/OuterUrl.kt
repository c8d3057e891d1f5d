package unnamed

/** Any link that is not one of the current frontend's pages; it opens in a browser. */
data class OuterUrl(val url: String) : InnerLink()
