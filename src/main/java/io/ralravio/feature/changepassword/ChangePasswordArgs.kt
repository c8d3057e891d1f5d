package io.ralravio.feature.changepassword

import java.io.Serializable

/**
 * The change password screen's argument: the account's email. Serializable, so it travels in the
 * fragment arguments under "arguments".
 */
data class ChangePasswordArgs(val userEmail: String) : Serializable
