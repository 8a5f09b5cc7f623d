package emoji

import app.vpn.switcher.VpnSwitchCoordinator
import flatbuffer.MetadataList

/** Stand-in for emoji2's emoji metadata: item [index] of the metadata list its repository holds. */
class EmojiRasterizer(private val repository: VpnSwitchCoordinator, private val index: Int) {
    /** The flatbuffers table of this emoji's metadata item. */
    fun metadataItem(): MetadataList {
        val list = repository.first as MetadataList
        val vectorField = list.offset(6) + list.position
        val element = vectorField + list.buffer.getInt(vectorField) + 4 + index * 4
        return MetadataList(list.buffer, element + list.buffer.getInt(element))
    }

    /** The emoji's codepoint at [position] (field 16 of the item). */
    fun codepointAt(position: Int): Int {
        val item = metadataItem()
        val vectorField = item.offset(16) + item.position
        return item.buffer.getInt(vectorField + item.buffer.getInt(vectorField) + 4 + position * 4)
    }
}
