package app.core.ui.view.page.dialog.model

/**
 * Where a [TreeNode] reports to; the document path is the default.
 */
enum class Callback2 {
    toDocumentPath,
    // the ad networks an ad's agent name maps to
    ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA, MU, NU, OTHER,
}
