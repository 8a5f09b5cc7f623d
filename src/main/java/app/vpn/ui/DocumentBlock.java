package app.vpn.ui;

/** One block of a legal document's section: a paragraph, a bullet list or the footer divider. */
public interface DocumentBlock extends UiEvent {
}
