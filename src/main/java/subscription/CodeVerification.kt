package subscription

/** The answer to an e-mail code: verified, or rejected with the backend's reason. */
sealed interface CodeVerification

/** The code matched; payload is the ActivationResponse of the account the e-mail is now on. */
data class CodeVerified(@JvmField val payload: Any) : CodeVerification

/** The code was not accepted: invalid_code, code_expired, network, backend_unavailable... */
data class CodeRejected(@JvmField val reason: String) : CodeVerification

/** The account an e-mail verification attached the address to. */
data class ActivationResponse(@JvmField val account: ActivationAccount)

data class ActivationAccount(@JvmField val accountId: String, @JvmField val displayName: String)
