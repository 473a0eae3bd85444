package app.clientsearch

import kotlinx.coroutines.delay

// Waits before searching so that fast typing does not start a request for every key
suspend fun debounceClientSearch(owner: ClientSearchFragment, query: String) {
        delay(500L)
        // Checks again after the wait, since the screen may be gone.
        if (owner.isAdded() && owner.binding != null) {
            owner.fetchClients(1, if (query.isEmpty()) "" else query)
        }
}
