package app.core

/** A top-page banner (image and link) as CardListFactory names it. */
typealias Banner = ImageLink
