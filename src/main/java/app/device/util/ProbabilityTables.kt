/*
 * Picks a random index from an integer weight table; the companion tables pair values with weights
 * out of 1000.
 */
package app.device.util

import kotlin.random.Random

class ProbabilityTables {

    /**
     * Draws a number from 0 to 999 and walks the cumulative ranges. With weightsA, 0–849 gives 0,
     * 850–949 gives 1 and 950–979 gives 2. Zero weights are never chosen, and a draw beyond the
     * table's total returns 0.
     */
    fun pickIndex(probabilities: IntArray): Int {
        val randomNum = Random.nextInt(0, 1000)
        var sum = 0

        for (i in probabilities.indices) {

            if (randomNum >= sum && randomNum < sum + probabilities[i]) {
                return i
            }

            sum += probabilities[i]

        }


        return 0

    }


    companion object{
        /**
         * amounts pairs index by index with weightsA to weightsI, eight entries each; index 6 has
         * weight 0 in every one of those tables, so it is never picked.
         */
        val amounts = intArrayOf(5, 10, 20, 50, 100, 200, 5, 500)
        //Tỷ lệ quay random theo mỗi sản phẩm, tổng là 1000
        val weightsA = intArrayOf(850, 100, 30, 10, 10, 0, 0, 0)

        val weightsB = intArrayOf(650, 220, 100, 20, 10, 0, 0, 0)

        val weightsC = intArrayOf(400, 450, 100, 30, 10, 10, 0, 0)

        val weightsD = intArrayOf(350, 350, 200, 60, 20, 20, 0, 0)

        val weightsE = intArrayOf(100, 250, 400, 200, 30, 20, 0, 0)

        val weightsF = intArrayOf(100, 200, 250, 370, 50, 20, 0, 10)
        val weightsG = intArrayOf(50, 100, 260, 400, 150, 30, 0, 10)
        val weightsH = intArrayOf(30, 120, 200, 400, 140, 80, 0, 30)
        val weightsI = intArrayOf(60, 70, 80, 200, 400, 160, 0, 30)

        /**
         * sizes pairs index by index with weightsJ and weightsK, six entries each.
         */
        val sizes = intArrayOf(10, 20, 50, 100, 200, 500)

        val weightsJ = intArrayOf(51, 400, 500, 40, 7, 2 )
        val weightsK = intArrayOf(42, 200, 520, 200, 35, 3 )
    }
}
