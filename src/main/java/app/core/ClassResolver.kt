package app.core

/** The system's host name resolver that [HostResolver.SYSTEM] names (OkHttp's Dns.SYSTEM): the tree's [DnsResolver]. */
typealias ClassResolver = DnsResolver
