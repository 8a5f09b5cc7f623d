package text

import app.autoswitch.ProbeTargetCheck

/** Labels a probe check for logs as "targetId:reason", the reason being its error code or status. */
class LabelFunction(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val check = item as ProbeTargetCheck
        return check.target.id + ":" + (check.errorCode ?: check.status.name)
    }
}
