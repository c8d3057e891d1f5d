package unnamed

/**
 * Body of AccountApi.resendEmailCode (`user/email/resend`); it carries nothing.
 */
class ResendEmailCodeRequest
