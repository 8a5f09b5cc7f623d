package q;

/** Stand-in for a press interaction (PressInteraction.Press) under its shortened name. */
public class m_2 {
}
