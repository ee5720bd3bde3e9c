package app.core

/** The marker interface that BaseSession implements is the tree's [Marker]. */
typealias Marker10 = Marker
