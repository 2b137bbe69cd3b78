/*
 * Invalidates a visualizer every 120 ms by reposting itself on it.
 */
package com.welveno.play.view

class InvalidateRunnable(private val visualizer: MusicVisualizer) : Runnable {
    override fun run() {
        visualizer.postDelayed(this, 120)
        visualizer.invalidate()
    }
}
