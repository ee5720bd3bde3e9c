package app.core

import org.conscrypt.ConscryptHostnameVerifier

object HostnameVerifierHolder : ConscryptHostnameVerifier
