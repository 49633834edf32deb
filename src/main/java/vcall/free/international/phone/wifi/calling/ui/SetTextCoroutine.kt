/*
 * Writes the count given at construction into goText, e.g. 3 becomes "3".
 */
package vcall.free.international.phone.wifi.calling.ui

class SetTextCoroutine(private val fragment: CoinsFragment, private val count: Int) {
    suspend operator fun invoke() {
        fragment.binding.goText.text = count.toString()
    }
}
