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

    /** The rules that failed at the last check. */
    fun validationResults(): List<ListEntry> = visibleEntries

    // The login form's codes: 1 adds a rule, 4 tells whether every rule passed, 5 checks them all.
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> add(args[0] as ListEntry)
        4 -> isEmpty()
        5 -> filterVisible()
        else -> null
    }
}

/** A rule of the login form (CardFormValidator, SidInputValidator). */
typealias ListEntry = Dispatchable17

/** Checks the rule (code 2178): a rule that passes is not listed among the failed ones. */
val ListEntry.isHidden: Boolean get() = dispatch(2178) as Boolean
