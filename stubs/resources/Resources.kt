// Stand-in for the ads helper library's resource set and reward binder.
package resources

class ResourceSet private constructor() {
    companion object {
        fun defaults() = ResourceSet()
    }
}

class MyRewardBinder
