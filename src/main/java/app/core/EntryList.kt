package app.core

class EntryList {

    val entries = mutableListOf<ListEntry>()
    var visibleEntries: List<ListEntry> = listOf()

    fun getAllEntries() = entries.toList()

    fun add(entry: ListEntry): EntryList = apply { this.entries += entry }

    fun isEmpty(): Boolean = visibleEntries.isEmpty()

    fun filterVisible() {
        visibleEntries = entries.filter { entry -> !entry.isHidden }
    }
}
