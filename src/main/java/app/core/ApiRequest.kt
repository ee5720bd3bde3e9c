/*
 * Holds one card date together with a list of route selections as a single request value.
 */
package app.core

data class ApiRequest (
    val request: CardDate,
    val items: List<RouteSelection>
)
{
    companion object {
    }
}
