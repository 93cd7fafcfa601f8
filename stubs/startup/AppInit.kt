// Stand-in for the ads helper library's start-up: nothing to set up here.
package startup

import android.content.Context

object AppInit {
    fun setup(context: Context) {}
}
