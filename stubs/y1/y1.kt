// Stand-in for the location client of Play services: it only records the request it was started with.
package y1

class c_2(val f_2: Any?) {
    var updates: Any? = null

    fun h(request: Any?) {
        updates = request
    }
}
