package app.vpn.ui;

/**
 * Local UI steps of the verification flow.
 */
public enum VerificationStep {
    /**
     * Declaration order fixes each constant's ordinal.
     */
    Idle,
    Requesting,
    CodeSent,
    Verifying,
    Completed,
    Failed
}
