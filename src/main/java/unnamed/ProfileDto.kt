package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Информация профиля пользователя.
 *
 * @param id идентификатор пользователя
 * @param active признак активации пользователя
 * @param deleted признак удаленности пользователя
 * @param info дополнительная информация о пользователе
 * @param name имя пользователя
 * @param translatedName переведённое имя пользователя
 * @param organizations id организаций пользователя
 * @param timeCreated дата создания профиля
 * @param timeUpdated дата обновления профиля
 * @param uniqueName уникальное имя пользователя
 * @param twoStepEnabled признак включена ли 2х шаговая аутентификация
 * @param phone номер телефона
 * @param email email пользователя
 * @param hasPassword признак установлен ли пароль
 */
data class ProfileDto(
    @SerializedName("id") val id: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("info") val info: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_trans") val translatedName: String?,
    @SerializedName("organizations") val organizations: List<Int>?,
    @SerializedName("time_created") val timeCreated: OffsetDateTime?,
    @SerializedName("time_updated") val timeUpdated: OffsetDateTime?,
    @SerializedName("unique_name") val uniqueName: String?,
    @SerializedName("two_step_enabled") val twoStepEnabled: Boolean,
    @SerializedName("phonenumber") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("has_password") val hasPassword: Boolean,
    @SerializedName("url") val url: String?,
)
