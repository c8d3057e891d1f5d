package unnamed

/**
 * Body of AuthApi.resendActivationEmail (`POST user/activate`); no caller sets a field.
 */
class ActivationRequest
