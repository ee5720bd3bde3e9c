/*
 * Holds an image URL and a link URL, either of which may be null. Field reads, construction,
 * equality, hashing and text form run through invokeLink, which picks a branch by the remainder of
 * the integer code against a key-derived modulus. The companion copy chooses each field from
 * either the existing instance or a supplied value, according to a bit mask.
 */
package app.core

class ImageLink(
    @JvmField val imageUrl: String?,
    @JvmField val linkUrl: String?,
) {
    private fun invokeLink(i: Int, vararg args: Any?): Any? {
        // Unmatched remainders return null, so the casts in equals, hashCode and toString depend
        // on their codes landing on the right branch.
        when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
            1 -> { 
                return this.imageUrl
            }
            2 -> { 
                return this.linkUrl
            }
            3 -> { 
                val imageUrl: String? = args[0] as String?
                val linkUrl: String? = args[1] as String?
                return ImageLink(imageUrl, linkUrl)
            }
            4 -> { 
                return this.imageUrl
            }
            5 -> { 
                return this.linkUrl
            }
            973 -> { 
                // Identity first, then type, then each field compared with ==, which treats two
                // nulls as equal.
                val other: Any? = args[0]
                if (this === other) return true
                if (other !is ImageLink) return false
                if (imageUrl != other.imageUrl) return false
                if (linkUrl != other.linkUrl) return false
                return true
            }
            1793 -> { 
                // Kotlin's hashCode on a nullable String gives 0 for null. Two null fields hash to
                // 31 * 0 + 0 = 0.
                var result: Int = imageUrl.hashCode()
                result = 31 * result + linkUrl.hashCode()
                return result
            }
            3138 -> { 
                // StringBuilder.append writes "null" for a null URL rather than failing.
                val builder = StringBuilder()
                    .append(
                        StringMixer.decode(
                            "",
                            (OffsetProvider.getKey() xor 0xffff96d6.toInt()).toShort(),
                            (OffsetProvider.getKey() xor 0xffffcdf2.toInt()).toShort()
                        )
                    ).append(imageUrl)
                val key = (NonceProvider.getKey() xor 0xffff81de.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    // Each code point moves back by key plus its position, so the separator
                    // between the two URLs is decoded at call time.
                    codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index))
                    index++
                }
                // Text form is prefix, imageUrl, decoded separator, linkUrl, then a closing
                // parenthesis.
                return builder.append(String(codes, 0, index)).append(linkUrl).append(')').toString()
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun copy(i: Int, vararg args: Any?): Any? {
            when (i % (NonceProvider.getKey() xor 0xcf39c92e.toInt())) {
                7 -> { 
                    val self: ImageLink = args[0] as ImageLink
                    val imageUrl: String? = args[1] as String?
                    val linkUrl: String? = args[2] as String?
                    val mask: Int = args[3] as Int
                    val handler: Any? = args[4]
                    // The chosen pair is handed to dispatch, and its result is cast to ImageLink.
                    return self.dispatch(52559, if ((mask and 0x1) != 0) self.imageUrl else imageUrl, if ((mask and 0x2) != 0) self.linkUrl else linkUrl) as ImageLink
                }
            }
            return null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return invokeLink(i, *args)
    }

    override fun equals(other: Any?): Boolean {
        return invokeLink(323817, other) as Boolean
    }

    override fun hashCode(): Int {
        return invokeLink(166969) as Int
    }

    override fun toString(): String {
        return invokeLink(33170) as String
    }
}
