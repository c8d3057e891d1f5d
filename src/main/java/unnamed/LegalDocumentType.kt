package unnamed

/** The legal documents the app shows: the terms of service and the privacy policy. */
enum class LegalDocumentType {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
}
