package app.core.ui.gate.base

/**
 * Base of the gates the splash passes before the app goes on (consent, ads); a gate holds its own
 * check (see app.splash3.OnboardingGate.ensureConsent).
 */
abstract class ConsentGate
