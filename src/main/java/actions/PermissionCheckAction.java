package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.vpn.ui.AccessKeyClaimUiState;
import app.vpn.ui.ClaimPhase;
import app.vpn.ui.EmailAttachUiState;
import app.vpn.ui.VerificationStep;
import runtime.MutableBoolState;

/**
 * Click actions of the sheets' buttons and of the copy chip, picked by kind: 9 is the e-mail
 * sheet's button (confirms the code while one is pending, else sends a code), 10 the access-key
 * sheet's button (links the account once the key's preview is ready, else checks the key), 11 the
 * copy chip (puts its text on the clipboard and marks it copied).
 */
public final class PermissionCheckAction implements functions.Action0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionCheckAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 9:
                // first: the e-mail form state, second: confirm the code, third: send a code (the
                // sheet's callers hand them in the order the click's branches name them).
                if (((EmailAttachUiState) this.first).status == VerificationStep.CodeSent) {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.third).invoke();
                }
                break;
            case 10:
                // first: the access-key form state, second: link the account, third: check the key.
                if (((AccessKeyClaimUiState) this.first).status == ClaimPhase.PreviewReady) {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.third).invoke();
                }
                break;
            default:
                // first: the context, second: the text, third: the copied flag.
                String text = (String) this.second;
                ClipboardManager clipboard = ((Context) this.first).getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
                ((MutableBoolState) this.third).setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
