/*
 * Polls the condition, sleeping 20 ms and then running queued main-looper tasks each round; on
 * timeout it returns without error, leaving the caller's asserts to fail.
 */
package com.solvolia.fastfoodrecipes;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Glide posts its results to the main looper: idles it until done holds, 5 s at most. */
final class Idle {
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
