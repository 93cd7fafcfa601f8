// Stand-in for the ads helper library's onboarding page DSL: each page is a layout, the binding
// made from it, a bind block and a scroll block that gets the page offset (0 at rest).
package slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SliderConfig(build: SliderConfig.() -> Unit) {
    class Page<T : ViewBinding>(val layout: Int, val bind: (View) -> T) {
        internal var bindBlock: T.() -> Unit = {}
        internal var scrollBlock: (T, Float) -> Unit = { _, _ -> }
        fun onPageBind(block: T.() -> Unit) { bindBlock = block }
        fun onPageScroll(block: (T, Float) -> Unit) { scrollBlock = block }
        internal fun create(parent: ViewGroup): View {
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            val binding = bind(view)
            view.tag = { offset: Float -> scrollBlock(binding, offset) }
            binding.bindBlock()
            return view
        }
    }

    private val pages = mutableListOf<Page<*>>()

    init { build() }

    fun <T : ViewBinding> page(layout: Int, bind: (View) -> T, setup: Page<T>.() -> Unit) {
        pages += Page(layout, bind).apply(setup)
    }

    fun lastPageIndex() = pages.size - 1

    @Suppress("UNCHECKED_CAST")
    internal fun scroll(page: View, offset: Float) = (page.tag as? (Float) -> Unit)?.invoke(offset)

    internal fun adapter() = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pages.size
        override fun getItemViewType(position: Int) = position
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(pages[viewType].create(parent)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
