/*
 * Plain enum; its ordinals run from IDLE (0) to ERROR (4).
 */
package app.auth.register

/**
 * Where the check of a typed email (already registered or free) stands.
 */
enum class EmailValidationStatus {
    IDLE,
    CHECKING,
    AVAILABLE,
    EXISTS,
    ERROR
}
