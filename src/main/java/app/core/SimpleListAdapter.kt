package app.core

/** The view model that activity_simple_list binds (ActivitySimpleListBinding): its listeners and toolbar reach it by code. */
interface SimpleListAdapter : PageViewModel
