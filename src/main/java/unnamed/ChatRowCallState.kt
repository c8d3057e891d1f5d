package unnamed

/** A chat row's call buttons: an incoming call offers answer, an active one hang-up. */
enum class ChatRowCallState {
    None,
    Incoming,
    Active,
}
