package app.core

// The web-page settings injected into WebFragment, the main screen and the top page (built by the component from the context and Config; read by reflection on hidden names).
interface PageArgs
