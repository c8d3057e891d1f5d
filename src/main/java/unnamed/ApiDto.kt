/*
 * Holds an API response: a status string, a payload of any type and an optional message that
 * defaults to empty.
 */
package unnamed

data class ApiDto<T>(
    var status: String,
    var data: T,
    var message: String? = ""
)
