package app.core

/** The spinner's listener for touches outside its popup (ActionUpListener calls it by code). */
interface TouchListener : Dispatcher10
