package contextmenu;

/** Stand-in for a text context menu provider under a renamed name: showMenu shows the request's menu until it is closed (a suspend function). */
public interface ContextMenuProvider {
    Object showMenu(ContextMenuRequest request, continuations.ContinuationImpl continuation);
}
