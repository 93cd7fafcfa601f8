/*
 * Declares an empty final class that implements w2.a_2 and adds no members.
 */
package com.fyber.inneractive.sdk.ignite.events.wrappers;

public final class a_2 implements w2.a_2 {
}
