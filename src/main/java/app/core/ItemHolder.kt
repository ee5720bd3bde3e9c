package app.core

/**
 * Generic interface bounded by BaseModel; it declares no members.
 */
interface ItemHolder<E : BaseModel> {

}
