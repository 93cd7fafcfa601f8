// Stand-in for the ads helper library's statistics: the configuration is accepted.
package stats

class Statistics private constructor() {
    fun configure(level: Int, enabled: Boolean) {}

    companion object {
        private val instance = Statistics()
        fun getInstance() = instance
    }
}
