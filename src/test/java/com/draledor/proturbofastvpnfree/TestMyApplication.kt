package com.draledor.proturbofastvpnfree

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Robolectric's test twin of MyApplication (found by its name): each test's app is a new process,
 * so ProcessLifecycleOwner, a static, gets a fresh registry and counters before the app observes it.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        val process = ProcessLifecycleOwner.get()
        // These are private field names, so getDeclaredField throws if a lifecycle version renames
        // one. Zero counters with pause and stop already sent mean no activity has started yet.
        val fresh = listOf("mRegistry" to LifecycleRegistry(process), "mStartedCounter" to 0, "mResumedCounter" to 0,
            "mPauseSent" to true, "mStopSent" to true)
        for ((name, value) in fresh) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        super.onCreate()
    }
}
