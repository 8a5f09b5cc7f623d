/*
 * Immutable state for attaching an email through a code check: visibility, the typed email and
 * code, the current VerificationStep, a message and a masked email. Changes go through copy, which
 * builds a new instance from chosen old and new fields. canVerifyCode works out from codeInput and
 * status whether the code may be submitted. equals, hashCode and toString cover all six fields.
 */
package app.vpn.ui;

public final class EmailAttachUiState {
    public final boolean visible;
    public final String emailInput;
    public final String codeInput;
    public final VerificationStep status;
    public final String message;
    public final String maskedEmail;

    /**
     * Bit 1 of defaultsMask makes visible false, and bit 2 swaps emailInput for an empty string.
     * The other fields always start empty with VerificationStep.Idle. Example: mask 2 gives
     * visible true and emailInput "".
     */
    public EmailAttachUiState(String emailInput, int defaultsMask) {
        this((defaultsMask & 1) == 0, (defaultsMask & 2) != 0 ? "" : emailInput, "", VerificationStep.Idle, "", "");
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static EmailAttachUiState copy(EmailAttachUiState state, String emailInput, String codeInput,
            VerificationStep status, String message, String maskedEmail, int mask) {
        String newEmailInput = emailInput;
        // visible is always taken from state, because no mask bit covers it, so copy cannot change
        // visibility.
        boolean visible = state.visible;
        if ((mask & 2) != 0) {
            newEmailInput = state.emailInput;
        }
        if ((mask & 4) != 0) {
            codeInput = state.codeInput;
        }
        if ((mask & 8) != 0) {
            status = state.status;
        }
        if ((mask & 0x10) != 0) {
            message = state.message;
        }
        // Example: mask 0x06 keeps the old emailInput and codeInput, while status, message and
        // maskedEmail come from the arguments.
        String newMaskedEmail = (mask & 0x20) != 0 ? state.maskedEmail : maskedEmail;
        return new EmailAttachUiState(visible, newEmailInput, codeInput, status, message, newMaskedEmail);
    }

    public final boolean canVerifyCode() {
        // Returns true only when the text ha.m_2.J0 gives for codeInput has at least 4 characters
        // and status is CodeSent. Requesting, Verifying and every other step return false.
        if (ha.m_2.J0(codeInput).toString().length() >= 4) {
            VerificationStep codeSent = VerificationStep.CodeSent;
            VerificationStep current = this.status;
            if (current == codeSent && current != VerificationStep.Requesting && current != VerificationStep.Verifying) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailAttachUiState)) {
            return false;
        }
        EmailAttachUiState state = (EmailAttachUiState) other;
        if (visible != state.visible) {
            return false;
        }
        if (!z9.j_2.a(emailInput, state.emailInput)) {
            return false;
        }
        if (!z9.j_2.a(codeInput, state.codeInput)) {
            return false;
        }
        // status is compared by reference; the strings are compared through z9.j_2.a.
        if (status != state.status) {
            return false;
        }
        if (!z9.j_2.a(message, state.message)) {
            return false;
        }
        if (!z9.j_2.a(maskedEmail, state.maskedEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // visible contributes 1231 or 1237, the values Boolean.hashCode uses. The other fields
        // join in declaration order, with 31 passed to each step, and maskedEmail's hash is added
        // last.
        int inputsHash = d5.c0_2.u(d5.c0_2.u((visible ? 1231 : 1237) * 31, 31, emailInput), 31, codeInput);
        int messageHash = d5.c0_2.u((status.hashCode() + inputsHash) * 31, 31, message);
        return maskedEmail.hashCode() + messageHash;
    }

    @Override
    public final String toString() {
        return "EmailAttachUiState(visible=" + visible + ", emailInput=" + emailInput + ", codeInput=" + codeInput
                + ", status=" + status + ", message=" + message + ", maskedEmail=" + maskedEmail + ")";
    }

    public EmailAttachUiState(boolean visible, String emailInput, String codeInput, VerificationStep status,
            String message, String maskedEmail) {
        this.visible = visible;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.status = status;
        this.message = message;
        this.maskedEmail = maskedEmail;
    }
}
