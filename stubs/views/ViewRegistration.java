package views;

/** Stand-in for a listener registration on a view under a renamed name: the listener is dropped on dispose. */
public class ViewRegistration {
    public Object listener;
}
