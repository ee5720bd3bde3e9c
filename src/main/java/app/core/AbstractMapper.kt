/*
 * Wraps an upstream holder with a function that maps base models to E; when the wrapped holder is
 * itself a mapper, that mapper's source is stored instead.
 */
package app.core

@Suppress("UNCHECKED_CAST")
abstract class AbstractMapper<B : BaseModel, E : B>(
    source: ItemHolder<B>,
    mapper: Dispatchable7<in BaseModel, out E>,
) : ItemHolder<E> {
    protected val source: ItemHolder<*> // 元のオペレーターです。

    protected val mapper: Dispatchable7<BaseModel, E>

    init {
        // 元がAbstractMapperの場合は、そのsourceをUpstreamとして取得
        this.source = if (source is AbstractMapper<*, *>) source.source else source
        this.mapper = mapper as Dispatchable7<BaseModel, E>
    }

    fun transform(`do`: BaseModel): E {
        return mapper.invoke(`do`)
    }

    // sourceのmapperは、今のmapperと別のoperationであっても、sourceを比較.
    fun isSameSource(source: ItemHolder<*>): Boolean {
        // True for this mapper itself or its stored upstream, compared by identity.
        return source === this || this.source === source
    }
}
