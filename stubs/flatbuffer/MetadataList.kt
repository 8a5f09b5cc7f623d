package flatbuffer

import java.nio.ByteBuffer

/** Stand-in for a flatbuffers table (the emoji metadata list and its items): fields by vtable offset. */
open class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of the field at [vtableOffset] from the table start, or 0 when it is absent. */
    fun offset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
