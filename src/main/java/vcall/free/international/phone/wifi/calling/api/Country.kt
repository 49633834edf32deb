/*
 * Holds one country row. isHot is declared in the body, not the constructor, so it is left out of
 * equals, hashCode, toString and copy.
 */
package vcall.free.international.phone.wifi.calling.api

/**
 * One row of the country table: English name, ISO code, calling code, length of a national number
 * and the national dialling prefix. isHot marks the rows the countries screen lists first.
 */
data class Country(val country: String, val iso: String, val code: String, val length: Int, val prefix: String) {
    var isHot: Boolean = false
}
