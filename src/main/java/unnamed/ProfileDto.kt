package unnamed

import java.time.OffsetDateTime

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
    @gs9("id") val id: Int,
    @gs9("active") val active: Boolean,
    @gs9("deleted") val deleted: Boolean,
    @gs9("info") val info: String?,
    @gs9("name") val name: String?,
    @gs9("name_trans") val translatedName: String?,
    @gs9("organizations") val organizations: List<Int>?,
    @gs9("time_created") val timeCreated: OffsetDateTime?,
    @gs9("time_updated") val timeUpdated: OffsetDateTime?,
    @gs9("unique_name") val uniqueName: String?,
    @gs9("two_step_enabled") val twoStepEnabled: Boolean,
    @gs9("phonenumber") val phone: String?,
    @gs9("email") val email: String?,
    @gs9("has_password") val hasPassword: Boolean,
    @gs9("url") val url: String?,
)
