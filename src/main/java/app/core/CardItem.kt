package app.core

/** A row model of the app's lists that the rows' delegates take by type (a calendar entry, a settings card). */
interface CardItem
