/*
 * Adds no methods of its own and only gives AdController a separate type.
 */
package app.ads;

public interface InterstitialHandler extends AdController {
}
