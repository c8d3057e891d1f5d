/*
 * Gson-mapped response body that carries only a nullable status string.
 */
package io.ralravio.core.network.dto

import com.google.gson.annotations.SerializedName

data class ChangeUniqueNameResponseDto(
    @SerializedName("status")
    val status: String?
)
