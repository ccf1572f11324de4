package com.talvovan.app.utils

import androidx.databinding.ObservableArrayList

class ImprovedObservableArrayList<T> : ObservableArrayList<T>() {

    override fun removeAt(i: Int): T {
        return super.removeAt(i)
    }

    // Removes each element one by one; returns whether the first successful removal happened
    override fun removeAll(elements: Collection<T>): Boolean {
        // Becomes true on any successful removal. Each entry in elements removes one match, so
        // duplicates remove several.
        var ret = false
        for (o in elements) {
            if (!ret) ret = super.remove(o) else super.remove(o)
        }
        return ret
    }

    override val size: Int
        get() = super.size
}
