package app.core

class EmptyCompanion
