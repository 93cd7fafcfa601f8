// Stand-in for the ads helper library's native ad layout size (also named NativeAdLayout and
// AdConfig.nativeLayout() by its callers).
package app.resources

data class NativeAdSize(val height: Int)
