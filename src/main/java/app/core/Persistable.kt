package app.core

import java.io.Serializable

interface Persistable : Serializable
