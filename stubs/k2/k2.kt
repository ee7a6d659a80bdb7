// Stand-in for Play services' location settings response and its states.
package k2

class d_2(val a: Result)

class Result(val b: States?)

/** [a]: GPS location usable; [b]: network location usable. */
class States(val a: Boolean, val b: Boolean)
