/*
 * Finds and sets the SavedStateRegistryOwner stored as a view tag: lookup walks from this view up
 * through its View parents and returns the first owner found, or null if none is tagged.
 */
package androidx.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    return generateSequence(this) { view ->
        view.parent as? View
    }.mapNotNull { view ->
        view.registryOwnerOf()
    }.firstOrNull()
}

fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

private val registryOwnerOf: View.() -> SavedStateRegistryOwner? = {
    getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}
