package app.core

// The page settings that the component builds from the context and the config and injects into the
// screens (WebFragment.args); no caller reads a member of it.
interface PageArgs
