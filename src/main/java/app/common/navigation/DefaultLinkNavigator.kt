package app.common.navigation

/** The default [LinkNavigator]: opens the linked file with the app that views it ([FileOpener]). */
typealias DefaultLinkNavigator = FileOpener
