/*
 * Maps a status code to fixed text from a single table, built when the object is first used.
 */
package app.network.volley

/**
 * The reason phrase of an HTTP status code, as the network wrapper logs and reports it; a 201 reports
 * the insert confirmation that the grievance and chat screens look for.
 */
object StatusText {
    private val texts = mapOf(
        200 to "OK", 201 to "Inserted Successfully", 202 to "Accepted", 204 to "No Content",
        400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
        408 to "Request Timeout", 409 to "Conflict", 500 to "Internal Server Error",
        502 to "Bad Gateway", 503 to "Service Unavailable", 504 to "Gateway Timeout"
    )

    @JvmStatic
    fun of(code: Int): String = texts[code] ?: "HTTP $code"
}
