// Stand-in for the scanner plugin's detection speed.
package J2

enum class c_2 { NO_DUPLICATES, NORMAL, UNRESTRICTED }
