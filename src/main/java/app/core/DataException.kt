package app.core

import java.io.IOException

/** Thrown when an I/O error occurs. */
class DataException : IOException()
