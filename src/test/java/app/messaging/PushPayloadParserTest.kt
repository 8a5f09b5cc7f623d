package app.messaging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A push becomes a project message only with a valid id, a known or absent type and no sensitive keys. */
class PushPayloadParserTest {
    private fun parse(vararg pairs: Pair<String, String>) = PushPayloadParser.parsePayload(mapOf(*pairs))

    @Test
    fun idIsTakenFromTheFirstNonBlankKey() {
        assertEquals(ProjectMessagePushPayload("m-1"), parse("type" to " Project_Message ", "message_id" to " ", "messageId" to " m-1 ", "id" to "m-2"))
        assertEquals(ProjectMessagePushPayload("m-2"), parse("id" to "m-2"))
    }

    @Test
    fun sensitiveForeignOrInvalidPayloadsAreRefused() {
        assertNull(parse("message_id" to "m-1", "Session.Token" to "x"))
        assertNull(parse("message_id" to "m-1", "title" to "Hello"))
        assertNull(parse("message_id" to "m-1", "type" to "promo_blast"))
        assertNull(parse("message_id" to "bad id/1"))
        assertNull(parse("type" to "message"))
        assertNull(parse())
    }
}
