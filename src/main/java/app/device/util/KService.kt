package app.device.util

/**
 * The app's second service slot in AppServices; nothing in the app calls a member of it.
 */
class KService
