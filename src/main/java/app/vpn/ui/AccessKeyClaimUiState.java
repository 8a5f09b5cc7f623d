/*
 * Holds the immutable state of a token-claim form: whether it is shown, the typed token, a
 * ClaimPhase, a message, and a preview title and subtitle. The (String, int) constructor gives the
 * starting state, and copy builds a new instance that keeps some fields and replaces others. All
 * fields are final, so a state never changes after it is built.
 */
package app.vpn.ui;

public final class AccessKeyClaimUiState {
    public final String message;
    public final String previewSubtitle;
    public final String previewTitle;
    public final ClaimPhase status;
    public final String tokenInput;
    public final boolean visible;

    /**
     * Bit 1 of i hides the state (visible false), and bit 2 drops str so the token is empty.
     * Status starts as Idle and the three texts start empty. For example, i = 0 gives a visible
     * state holding str, and i = 3 gives a hidden state with an empty token.
     */
    public AccessKeyClaimUiState(String str, int i) {
        this((i & 1) == 0, (i & 2) != 0 ? "" : str, ClaimPhase.Idle, "", "", "");
    }

    /**
     * Bits 2, 16 and 32 keep the old tokenInput, previewTitle and previewSubtitle. claimPhase and
     * str2 are always taken as passed, and visible always comes from the source. For example, i =
     * 50 keeps all three and replaces only status and message. A null source, or a null string
     * that ends up kept, throws NullPointerException through getClass.
     */
    public static AccessKeyClaimUiState copy(AccessKeyClaimUiState accessKeyClaimUiState, String str, ClaimPhase claimPhase, String str2, String str3, String str4, int i) {
        if ((i & 2) != 0) {
            str = accessKeyClaimUiState.tokenInput;
        }
        if ((i & 16) != 0) {
            str3 = accessKeyClaimUiState.previewTitle;
        }
        if ((i & 32) != 0) {
            str4 = accessKeyClaimUiState.previewSubtitle;
        }
        accessKeyClaimUiState.getClass();
        str.getClass();
        str3.getClass();
        str4.getClass();
        return new AccessKeyClaimUiState(accessKeyClaimUiState.visible, str, claimPhase, str2, str3, str4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessKeyClaimUiState)) {
            return false;
        }
        AccessKeyClaimUiState accessKeyClaimUiState = (AccessKeyClaimUiState) obj;
        // status is compared with == because it is an enum constant.
        return this.visible == accessKeyClaimUiState.visible && z9.Intrinsics.a(this.tokenInput, accessKeyClaimUiState.tokenInput) && this.status == accessKeyClaimUiState.status && z9.Intrinsics.a(this.message, accessKeyClaimUiState.message) && z9.Intrinsics.a(this.previewTitle, accessKeyClaimUiState.previewTitle) && z9.Intrinsics.a(this.previewSubtitle, accessKeyClaimUiState.previewSubtitle);
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The fields are
        // folded in the same order that equals checks them.
        return this.previewSubtitle.hashCode() + d5.StringTemplates.u(d5.StringTemplates.u((this.status.hashCode() + d5.StringTemplates.u((this.visible ? 1231 : 1237) * 31, 31, this.tokenInput)) * 31, 31, this.message), 31, this.previewTitle);
    }

    public final String toString() {
        return "AccessKeyClaimUiState(visible=" + this.visible + ", tokenInput=" + this.tokenInput + ", status=" + this.status + ", message=" + this.message
                + ", previewTitle=" + this.previewTitle + ", previewSubtitle=" + this.previewSubtitle + ")";
    }

    public AccessKeyClaimUiState(boolean z, String str, ClaimPhase claimPhase, String str2, String str3, String str4) {
        // Only tokenInput is null-checked here; message and the preview strings are stored as
        // passed.
        str.getClass();
        this.visible = z;
        this.tokenInput = str;
        this.status = claimPhase;
        this.message = str2;
        this.previewTitle = str3;
        this.previewSubtitle = str4;
    }
}
