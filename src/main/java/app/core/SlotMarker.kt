package app.core

// The key of one value in a ValueMap (the view-model creation extras): its type is the value's.
interface SlotMarker<T>
