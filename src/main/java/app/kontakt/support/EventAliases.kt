package app.kontakt.support

/** The log transport's event under the shortened name the event builder returns. */
typealias i_2 = EventInternal

/** The log transport's encoded payload under its shortened name. */
typealias m_2 = OnboardingStep
