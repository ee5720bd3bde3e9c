package app.core

/**
 * Collects the fields of a form body (OkHttp's FormBody.Builder): case 1 adds a name and value
 * that it percent-encodes, case 2 adds them as already encoded, case 3 builds the [FormBody].
 */
class FormBuilder {
    private val names = ArrayList<String>()
    private val values = ArrayList<String>()

    fun invoke(code: Int, vararg args: Any?): Any? {
        return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                names.add(ParameterBuilder.encodeComponent(args[0] as String))
                values.add(ParameterBuilder.encodeComponent(args[1] as String))
                this
            }
            2 -> {
                names.add(args[0] as String)
                values.add(args[1] as String)
                this
            }
            3 -> FormBody(names, values)
            else -> null
        }
    }
}

/** A form body, `application/x-www-form-urlencoded` (OkHttp's FormBody): encoded names and values joined by & and =. */
class FormBody(names: List<String>, values: List<String>) : Frame() {
    private val encoded: ByteArray =
        names.indices.joinToString("&") { names[it] + "=" + values[it] }.toByteArray(Charsets.UTF_8)

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> encoded.size.toLong()
            2 -> CONTENT_TYPE
            5 -> (args[0] as FlushableByteChannel).dispatch(345, encoded, 0, encoded.size)
            else -> super.dispatch(i, *args)
        }
    }

    companion object {
        private val CONTENT_TYPE = ByteSource2.dispatch(8, "application/x-www-form-urlencoded") as ByteSource2
    }
}
